// Stand-in for the maker's io.toro.common.data library, which no registry serves: only the members
// that this project calls, written from its callers.
package io.toro.common.data;

/**
 * A zero-based page number and a page size.
 */
public final class Pageable {

  private final int page;
  private final int size;

  private Pageable(int page, int size) {
    this.page = page;
    this.size = size;
  }

  public static Pageable create(int page, int size) {
    return new Pageable(page, size);
  }

  public int getPage() {
    return page;
  }

  public int getSize() {
    return size;
  }

}
