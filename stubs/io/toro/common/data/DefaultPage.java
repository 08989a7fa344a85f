// Stand-in for the maker's io.toro.common.data library, which no registry serves: only the members
// that this project calls, written from its callers.
package io.toro.common.data;

import java.util.List;

/**
 * A page whose number and size come from the pageable, and whose total pages are computed from the
 * total and the size.
 */
public class DefaultPage<T> implements Page<T> {

  private final List<T> content;
  private final Pageable pageable;
  private final long total;

  public DefaultPage(List<T> content, Pageable pageable, long total) {
    this.content = content;
    this.pageable = pageable;
    this.total = total;
  }

  @Override
  public int getNumber() {
    return pageable.getPage();
  }

  @Override
  public int getSize() {
    return pageable.getSize();
  }

  @Override
  public int getTotalPages() {
    return getSize() == 0 ? 0 : (int) ((total + getSize() - 1) / getSize());
  }

  @Override
  public long getTotalElements() {
    return total;
  }

  @Override
  public List<T> getContent() {
    return content;
  }

}
