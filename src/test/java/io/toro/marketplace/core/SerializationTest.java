/*
 * Checks that each value type survives Java serialization. Every value is written to a byte array
 * with ObjectOutputStream, read back, and compared with equals. The values include a market item
 * with a nested dependency, a page holding that item, and a product with a null key, so nested
 * objects and null fields are covered as well.
 */
package io.toro.marketplace.core;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import io.toro.marketplace.core.auth.OAuthToken;
import io.toro.marketplace.core.invoice.BillingItem;
import io.toro.marketplace.core.invoice.Invoice;
import io.toro.marketplace.core.market.MarketItem;
import io.toro.marketplace.core.market.PaginatedMarketItem;
import io.toro.marketplace.core.notification.Notification;
import io.toro.marketplace.core.product.Product;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.junit.Test;

public class SerializationTest {

  @Test
  public void everyValueReadsBackEqual() throws Exception {
    // Sets only the four required properties; the rest keep their builder defaults.
    MarketItem dependency = MarketItem.builder().id("2").version("1.0").name("Lib")
        .description("d").build();
    // toBuilder copies the dependency's values, so the item shares version, name and description
    // and differs in id, type and collections.
    MarketItem item = dependency.toBuilder().id("1").type(MarketItem.Type.WIDGET)
        .compatibleProducts(ImmutableSet.of("esb")).dependencies(ImmutableList.of(dependency))
        .build();
    Object[] values = {
        OAuthToken.builder().accessToken("a").refreshToken("r").expiresIn(60).build(),
        Invoice.builder().id(1).credit(2.0).debit(0.5).date(new Date()).number("INV-1").build(),
        BillingItem.builder().type("plan").name("Pro").price(9.5).build(),
        item,
        PaginatedMarketItem.builder().page(1).totalPages(1).size(1).totalElements(1)
            .items(ImmutableList.of(item)).build(),
        Notification.builder().id(7L).description("d").name("n").applicationName("app")
            .organizationName("org").message("m").ipAddress("ip").viewed(true).avatar("av")
            .build(),
        Product.create("Integrate", null),
    };

    for (Object value : values) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Closing the stream flushes its buffer. Reading bytes.toByteArray() before that could give
      // an incomplete stream.
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
        out.writeObject(value);
      }
      try (ObjectInputStream in =
          new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
        // Deserialization creates a new instance, so this passes only if equality works by value.
        assertEquals(value, in.readObject());
      }
    }
  }

}
