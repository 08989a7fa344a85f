/*
 * Tests the two converters between the one-based PaginatedMarketItem response and the zero-based
 * data Page. Each direction shifts the page number by one and carries size, totals and content
 * across. Reading a response also makes its items read-only. A response page past the last gives
 * an empty page, and both converters refuse null.
 */
package io.toro.marketplace.core.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.toro.common.data.DefaultPage;
import io.toro.common.data.Page;
import io.toro.common.data.Pageable;
import io.toro.marketplace.core.market.MarketItem;
import io.toro.marketplace.core.market.PaginatedMarketItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PageConversionTest {

  private static MarketItem item(String id) {
    return MarketItem.builder().id(id).version("1.0").name("n").description("d").build();
  }

  /**
   * Every response here has size 2 and 3 elements, which gives 2 pages.
   */
  private static PaginatedMarketItem response(int page, int totalPages, List<MarketItem> items) {
    return PaginatedMarketItem.builder().page(page).totalPages(totalPages).size(2)
        .totalElements(3).items(items).build();
  }

  @Test
  public void zeroBasedDataPageBecomesOneBasedResponse() {
    List<MarketItem> items = List.of(item("a"), item("b"));
    // DefaultPage computes the total pages as (3 + 2 - 1) / 2 = 2, and page 0 becomes response
    // page 1.
    PaginatedMarketItem response = new PageToPaginatedMarketItem()
        .apply(new DefaultPage<>(items, Pageable.create(0, 2), 3));

    assertEquals(response(1, 2, items), response);
  }

  @Test
  public void oneBasedResponseBecomesZeroBasedReadOnlyDataPage() {
    Page<MarketItem> page =
        new PaginatedToPage<MarketItem>().apply(response(2, 2, new ArrayList<>(List.of(item("c")))));

    // Response page 2 becomes number 1.
    assertEquals(1, page.getNumber());
    assertEquals(2, page.getSize());
    assertEquals(2, page.getTotalPages());
    assertEquals(3, page.getTotalElements());
    assertEquals(List.of(item("c")), page.getContent());
    assertThrows(UnsupportedOperationException.class, () -> page.getContent().add(item("d")));
  }

  @Test
  public void pagePastTheLastIsEmptyAndNullIsRefused() {
    // Page 3 of 2 is past the end, so the converter drops the item and reports 0 elements.
    Page<MarketItem> past =
        new PaginatedToPage<MarketItem>().apply(response(3, 2, List.of(item("e"))));
    assertTrue(past.getContent().isEmpty());
    assertEquals(0, past.getTotalElements());

    // Both converters throw IllegalArgumentException on null.
    assertThrows(IllegalArgumentException.class, () -> new PaginatedToPage<>().apply(null));
    assertThrows(IllegalArgumentException.class,
        () -> new PageToPaginatedMarketItem().apply(null));
  }

}
