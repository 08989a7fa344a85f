/*
 * Tests OAuthToken's JSON mapping, the builder's check for required properties, and the unit
 * conversion in expiresIn. The token fields use snake_case JSON keys and the client details use
 * camelCase. A token read from JSON must equal one built in code and must survive a write and read
 * round trip.
 */
package io.toro.marketplace.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class OAuthTokenTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void readsAndWritesTokenJson() throws Exception {
    // The key unknown is ignored instead of failing the read.
    OAuthToken token = mapper.readValue("""
        {"access_token":"abc","token_type":"bearer","refresh_token":"def","expires_in":3600,
         "applicationCode":"ac","applicationName":"an","productKey":"pk","userAgent":"ua",
         "ipAddress":"127.0.0.1","unknown":1}""", OAuthToken.class);

    OAuthToken built = OAuthToken.builder().accessToken("abc").tokenType("bearer")
        .refreshToken("def").expiresIn(3600).applicationCode("ac").applicationName("an")
        .productKey("pk").userAgent("ua").ipAddress("127.0.0.1").build();
    assertEquals(built, token);
    // Neither the JSON nor the builder sets scope, yet it reads as "read", so scope has a default.
    assertEquals("read", token.scope());

    JsonNode written = mapper.readTree(mapper.writeValueAsString(token));
    assertEquals("abc", written.get("access_token").asText());
    assertEquals(3600, written.get("expires_in").asLong());
    // The scope default is left out of the written JSON.
    assertFalse(written.has("scope"));
    assertEquals(token, mapper.treeToValue(written, OAuthToken.class));
  }

  @Test
  public void buildNamesEachMissingProperty() {
    // tokenType and the client details are optional. Only the three named properties are required,
    // and they are listed in this order.
    IllegalStateException missing =
        assertThrows(IllegalStateException.class, () -> OAuthToken.builder().build());
    assertEquals("Missing required properties: accessToken refreshToken expiresIn",
        missing.getMessage());
  }

  @Test
  public void expiresInConvertsSecondsAndTruncates() {
    OAuthToken token =
        OAuthToken.builder().accessToken("a").refreshToken("r").expiresIn(90).build();
    assertEquals(90_000, token.expiresIn(TimeUnit.MILLISECONDS));
    // 90 seconds is 1.5 minutes, which truncates to 1.
    assertEquals(1, token.expiresIn(TimeUnit.MINUTES));
  }

}
