/*
 * Turns a one-based paginated response back into a zero-based page that carries its size and total
 * element count. A null input throws IllegalArgumentException.
 */
package io.toro.marketplace.core.response;

import com.google.common.base.Preconditions;

import io.toro.common.data.DefaultPage;
import io.toro.common.data.Page;
import io.toro.common.data.Pageable;

import java.util.Collections;
import java.util.function.Function;

public class PaginatedToPage<T> implements Function<Paginated<T>, Page<T>> {

  @Override
  public Page<T> apply(Paginated<T> input) {

    Preconditions.checkArgument(input != null, "null input");

    // A page beyond the last gives an empty page. For example, page 4 with 3 total pages, or page
    // 1 with 0 total pages, both return Page.empty().
    if (input.page() > input.totalPages()) {
      return Page.empty();
    }

    int page = input.page() - 1;
    Pageable pageable = Pageable.create(page, input.size());

    return
        new DefaultPage<>(
            Collections.unmodifiableList(input.items()),
            pageable, input.totalElements());

  }

}
