/*
 * Runs a short demonstration of the market types. It parses a one-item page of market items from
 * JSON, converts it to a zero-based data page and back to a response, then parses an OAuth token
 * and prints its lifetime in minutes. Each step prints its result, so the output shows the
 * one-based response page next to the zero-based data page.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import io.toro.common.data.Page;
import io.toro.marketplace.core.auth.OAuthToken;
import io.toro.marketplace.core.market.MarketItem;
import io.toro.marketplace.core.market.PaginatedMarketItem;
import io.toro.marketplace.core.response.PageToPaginatedMarketItem;
import io.toro.marketplace.core.response.PaginatedToPage;

import java.util.concurrent.TimeUnit;

/** Reads a page of market items and a token from JSON, and converts the page both ways. */
public class Example {

  public static void main(String[] args) throws Exception {
    ObjectMapper mapper = new ObjectMapper();

    // The items sit under the JSON key extensions. Keys absent from the item, such as tags or
    // dependencies, keep their builder defaults.
    PaginatedMarketItem response = mapper.readValue(
        "{\"page\":1,\"totalPages\":1,\"size\":10,\"totalElements\":1,\"extensions\":["
            + "{\"id\":\"42\",\"type\":\"widget\",\"version\":\"1.0\",\"name\":\"Clock\","
            + "\"description\":\"Shows the time\"}]}",
        PaginatedMarketItem.class);
    System.out.println("Parsed:    " + response);

    // Response page 1 becomes data page number 0, because the data page counts from zero.
    Page<MarketItem> page = new PaginatedToPage<MarketItem>().apply(response);
    System.out.println("Data page: number " + page.getNumber() + " of " + page.getTotalPages()
        + ", " + page.getContent().size() + " item(s)");

    // Converting back adds one to the number again, so back carries page 1.
    PaginatedMarketItem back = new PageToPaginatedMarketItem().apply(page);
    System.out.println("Converted: " + mapper.writeValueAsString(back));

    // expires_in is in seconds, so 3600 seconds prints as 60 minutes.
    OAuthToken token = mapper.readValue(
        "{\"access_token\":\"abc\",\"token_type\":\"bearer\",\"refresh_token\":\"def\","
            + "\"expires_in\":3600}",
        OAuthToken.class);
    System.out.println("Token:     " + token + ", expires in "
        + token.expiresIn(TimeUnit.MINUTES) + " minutes");
  }

}
