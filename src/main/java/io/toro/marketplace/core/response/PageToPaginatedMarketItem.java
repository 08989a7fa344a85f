/*
 * Turns a zero-based page of market items into the paginated response, copying the page counts,
 * page size and content. A null input throws IllegalArgumentException.
 */
package io.toro.marketplace.core.response;

import com.google.common.base.Preconditions;

import io.toro.common.data.Page;
import io.toro.marketplace.core.market.MarketItem;
import io.toro.marketplace.core.market.PaginatedMarketItem;

import java.util.function.Function;

public class PageToPaginatedMarketItem
    implements Function<Page<MarketItem>, PaginatedMarketItem> {

  @Override
  public PaginatedMarketItem apply(Page<MarketItem> input) {

    Preconditions.checkArgument(input != null, "null input");

    // Shifts to one-based numbering: the first page, number 0, is reported as page 1.
    int page = input.getNumber() + 1;

    return
        PaginatedMarketItem.builder()
            .page(page)
            .totalPages(input.getTotalPages())
            .size(input.getSize())
            .totalElements(input.getTotalElements())
            .items(input.getContent())
            .build();

  }

}
