// Stand-in for the maker's io.toro.common.data library, which no registry serves: only the members
// that this project calls, written from its callers.
package io.toro.common.data;

import java.util.Collections;
import java.util.List;

/**
 * One page of content. The number is zero-based.
 */
public interface Page<T> {

  int getNumber();

  int getSize();

  int getTotalPages();

  long getTotalElements();

  List<T> getContent();

  static <T> Page<T> empty() {
    return new DefaultPage<>(Collections.emptyList(), Pageable.create(0, 0), 0);
  }

}
