/*
 * Pairs the paging metadata inherited from Paginated with a list of marketplace items, read and
 * written under the JSON key extensions. Deserialization goes straight to the concrete builder,
 * and builder() sets no defaults, so every value must be supplied before build.
 */
package io.toro.marketplace.core.market;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.toro.marketplace.core.response.Paginated;

import java.util.List;

/** Contains the metadata for pagination along with a list of matching items from the marketplace. */
@JsonDeserialize(builder = AutoValue_PaginatedMarketItem.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PaginatedMarketItem extends Paginated<MarketItem> {

  private static final long serialVersionUID = 3205334761733849582L;

  @Override
  @JsonProperty("extensions")
  public abstract List<MarketItem> items();

  public static PaginatedMarketItem.Builder builder() {
    return new AutoValue_PaginatedMarketItem.Builder();
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public abstract static class Builder
      extends Paginated.Builder<PaginatedMarketItem.Builder, MarketItem> {

    /**
     * Redeclared only to attach the extensions key to the setter Jackson calls when reading.
     */
    @Override
    @JsonProperty("extensions")
    public abstract PaginatedMarketItem.Builder items(List<MarketItem> items);

    public abstract PaginatedMarketItem build();
  }
}
