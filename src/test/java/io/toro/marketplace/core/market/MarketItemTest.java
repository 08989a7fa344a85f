/*
 * Tests MarketItem and PaginatedMarketItem: builder defaults and required properties, JSON mapping
 * in both directions, and the key lookups of the Type and Status enums. The helper required sets
 * the four properties the builder insists on, so each test adds only what it checks. Reading JSON
 * ignores unknown keys and keeps the builder's defaults for absent ones. Every written value must
 * read back equal.
 */
package io.toro.marketplace.core.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import io.toro.marketplace.core.market.MarketItem.Status;
import io.toro.marketplace.core.market.MarketItem.Type;

import org.junit.Test;

public class MarketItemTest {

  private final ObjectMapper mapper = new ObjectMapper();

  private static MarketItem.Builder required(String id) {
    return MarketItem.builder().id(id).version("1.0").name("Name " + id).description("About");
  }

  @Test
  public void buildsWithDefaultsAndCopiesThroughToBuilder() {
    MarketItem item = required("1").build();
    // When unset, type defaults to UNRECOGNIZED, filename to an empty string, and each collection
    // to an empty one rather than null.
    assertEquals(Type.UNRECOGNIZED, item.type());
    assertEquals("", item.filename());
    assertEquals(ImmutableSet.of(), item.compatibleProducts());
    assertTrue(item.dependencies().isEmpty());
    assertTrue(item.tags().isEmpty());
    assertTrue(item.availableVersions().isEmpty());

    MarketItem renamed = item.toBuilder().name("Other").build();
    assertEquals("Other", renamed.name());
    // Restoring the name gives a value equal to the original, so toBuilder copies every other
    // property.
    assertEquals(item, renamed.toBuilder().name("Name 1").build());

    IllegalStateException missing =
        assertThrows(IllegalStateException.class, () -> MarketItem.builder().build());
    assertEquals("Missing required properties: id version name description",
        missing.getMessage());
  }

  @Test
  public void readsAndWritesJsonKeepingDefaultsForAbsentKeys() throws Exception {
    // JSON keys differ from the accessor names: publishedDate fills publishDate and products fills
    // compatibleProducts. type holds the key string, not the enum name.
    MarketItem item = mapper.readValue("""
        {"id":"1","type":"integrate-package","version":"1.0","name":"Name 1",
         "description":"About","publishedDate":1700000000000,"products":["esb"],"zz":{},
         "dependencies":[{"id":"2","version":"1.0","name":"Name 2","description":"About"}]}""",
        MarketItem.class);

    assertEquals(required("1").type(Type.INTEGRATE_PACKAGE).publishDate(1700000000000L)
        .compatibleProducts(ImmutableSet.of("esb"))
        .dependencies(ImmutableList.of(required("2").build())).build(), item);
    // The written JSON must carry the same keys as the read, or the read-back value would differ.
    assertEquals(item, mapper.readValue(mapper.writeValueAsString(item), MarketItem.class));
  }

  @Test
  public void typeMapsKeysBothWays() {
    assertEquals(Type.API_SCHEMA, Type.fromName("schema"));
    // fromName is case-sensitive. An unknown name and null both map to UNRECOGNIZED instead of
    // throwing.
    assertEquals(Type.UNRECOGNIZED, Type.fromName("Schema"));
    assertEquals(Type.UNRECOGNIZED, Type.fromName(null));
    assertEquals("integrate-package", Type.INTEGRATE_PACKAGE.getKey());
    assertEquals("Integrate Package", Type.INTEGRATE_PACKAGE.getFriendlyName());
    // The builder also accepts type as a key string and maps an unknown one to UNRECOGNIZED.
    assertEquals(Type.WIDGET, required("1").type("widget").build().type());
    assertEquals(Type.UNRECOGNIZED, required("1").type("gadget").build().type());
  }

  @Test
  public void statusIsCaseInsensitiveAndFallsBackToAll() {
    assertEquals(Status.INSTALLED, Status.fromValue("installed"));
    // An unknown status falls back to ALL instead of failing.
    assertEquals(Status.ALL, Status.fromValue("pending"));
  }

  @Test
  public void readsAndWritesPageJson() throws Exception {
    // The page's items come from the key extensions.
    PaginatedMarketItem page = mapper.readValue("""
        {"page":1,"totalPages":3,"size":1,"totalElements":3,"zz":0,
         "extensions":[{"id":"1","version":"1.0","name":"Name 1","description":"About"}]}""",
        PaginatedMarketItem.class);

    assertEquals(PaginatedMarketItem.builder().page(1).totalPages(3).size(1).totalElements(3)
        .items(ImmutableList.of(required("1").build())).build(), page);
    assertEquals(page, mapper.readValue(mapper.writeValueAsString(page), PaginatedMarketItem.class));

    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> PaginatedMarketItem.builder().page(1).totalPages(1).totalElements(0).build());
    // page, totalPages and totalElements were set, so only size and items are named, in that
    // order.
    assertEquals("Missing required properties: size items", missing.getMessage());
  }

}
