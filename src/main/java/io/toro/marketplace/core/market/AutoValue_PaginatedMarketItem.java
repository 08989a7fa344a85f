/*
 * Holds one immutable page of marketplace items together with its paging counts, created through a
 * nested builder that requires all five values. Setters store values, build verifies that none is
 * unset and calls the private constructor, and equals and hashCode cover all five values.
 */
package io.toro.marketplace.core.market;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_PaginatedMarketItem extends PaginatedMarketItem {
  private final int page;

  private final int totalPages;

  private final int size;

  private final long totalElements;

  /**
   * Written to JSON under the key extensions rather than items, and stored as the reference the
   * builder received.
   */
  private final List<MarketItem> items;

  private static final long serialVersionUID = 3205334761733849582L;

  private AutoValue_PaginatedMarketItem(
      int page,
      int totalPages,
      int size,
      long totalElements,
      List<MarketItem> items) {
    this.page = page;
    this.totalPages = totalPages;
    this.size = size;
    this.totalElements = totalElements;
    this.items = items;
  }

  @JsonProperty("page")
  @Override
  public int page() {
    return page;
  }

  @JsonProperty("totalPages")
  @Override
  public int totalPages() {
    return totalPages;
  }

  @JsonProperty("size")
  @Override
  public int size() {
    return size;
  }

  @JsonProperty("totalElements")
  @Override
  public long totalElements() {
    return totalElements;
  }

  @JsonProperty("extensions")
  @Override
  public List<MarketItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "PaginatedMarketItem{"
        + "page=" + page + ", "
        + "totalPages=" + totalPages + ", "
        + "size=" + size + ", "
        + "totalElements=" + totalElements + ", "
        + "items=" + items
        + "}";
  }

  /**
   * Compares against any PaginatedMarketItem through its accessors. items is never null on this
   * side because build rejects a missing list.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaginatedMarketItem) {
      PaginatedMarketItem that = (PaginatedMarketItem) o;
      return this.page == that.page()
          && this.totalPages == that.totalPages()
          && this.size == that.size()
          && this.totalElements == that.totalElements()
          && this.items.equals(that.items());
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR step for each value as the item class, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= page;
    h *= 1000003;
    h ^= totalPages;
    h *= 1000003;
    h ^= size;
    h *= 1000003;
    // Folds the 64-bit count into 32 bits as Long.hashCode does: it XORs the high and low halves
    // and the compound assignment keeps the low 32 bits. For totalElements 5 the high half is 0,
    // so the value XORed in is 5.
    h ^= (totalElements >>> 32) ^ totalElements;
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

  static final class Builder extends PaginatedMarketItem.Builder {
    /**
     * Boxed so build can tell an unset value from zero, since page 0 is a legitimate set value.
     */
    private Integer page;
    private Integer totalPages;
    private Integer size;
    private Long totalElements;
    private List<MarketItem> items;
    Builder() {
    }
    /**
     * Copies all five values from an existing page. The three ints and the long are autoboxed, so
     * they always count as set.
     */
    Builder(PaginatedMarketItem source) {
      this.page = source.page();
      this.totalPages = source.totalPages();
      this.size = source.size();
      this.totalElements = source.totalElements();
      this.items = source.items();
    }
    @Override
    public PaginatedMarketItem.Builder page(int page) {
      this.page = page;
      return this;
    }
    @Override
    public PaginatedMarketItem.Builder totalPages(int totalPages) {
      this.totalPages = totalPages;
      return this;
    }
    @Override
    public PaginatedMarketItem.Builder size(int size) {
      this.size = size;
      return this;
    }
    @Override
    public PaginatedMarketItem.Builder totalElements(long totalElements) {
      this.totalElements = totalElements;
      return this;
    }
    @Override
    public PaginatedMarketItem.Builder items(List<MarketItem> items) {
      this.items = items;
      return this;
    }
    /**
     * Every property is required and none has a default. With nothing set the message is "Missing
     * required properties: page totalPages size totalElements items".
     */
    @Override
    public PaginatedMarketItem build() {
      String missing = "";
      if (this.page == null) {
        missing += " page";
      }
      if (this.totalPages == null) {
        missing += " totalPages";
      }
      if (this.size == null) {
        missing += " size";
      }
      if (this.totalElements == null) {
        missing += " totalElements";
      }
      if (this.items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaginatedMarketItem(
          this.page,
          this.totalPages,
          this.size,
          this.totalElements,
          this.items);
    }
  }

}
