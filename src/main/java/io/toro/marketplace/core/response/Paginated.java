/*
 * A serializable base type for paged responses, with JSON names for the counts. The converters in
 * this package treat page as one-based and use size as the page size.
 */
package io.toro.marketplace.core.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public abstract class Paginated<T> implements Serializable {

  private static final long serialVersionUID = -2699257411556942278L;

  @JsonProperty(value = "page")
  public abstract int page();

  @JsonProperty(value = "totalPages")
  public abstract int totalPages();

  @JsonProperty(value = "size")
  public abstract int size();

  @JsonProperty(value = "totalElements")
  public abstract long totalElements();

  public abstract List<T> items();

  /**
   * B is the concrete builder type itself, so every setter returns the subclass builder. This
   * keeps subclass-specific setters and build() available after chained calls.
   */
  public abstract static class Builder<B extends Builder<B, T>, T> {

    @JsonProperty(value = "page")
    public abstract B page(int page);

    @JsonProperty(value = "totalPages")
    public abstract B totalPages(int totalPages);

    @JsonProperty(value = "size")
    public abstract B size(int size);

    @JsonProperty(value = "totalElements")
    public abstract B totalElements(long totalElements);

    public abstract B items(List<T> items);

  }

}
