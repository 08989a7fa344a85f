/*
 * Billing line item with a type, name and price, read from and written to JSON under those same
 * keys. Jackson deserializes it through the AutoValue_BillingItem.Builder class named in the
 * annotation and skips unknown keys. builder() returns a fresh instance of that same builder
 * class.
 */
package io.toro.marketplace.core.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonDeserialize(builder = AutoValue_BillingItem.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BillingItem implements Serializable {
  private static final long serialVersionUID = -7041106631580521325L;
  public static Builder builder() { return new AutoValue_BillingItem.Builder(); }
  @JsonProperty("type") public abstract String type();
  @JsonProperty("name") public abstract String name();
  @JsonProperty("price") public abstract Double price();
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static abstract class Builder {
    @JsonProperty("type") public abstract Builder type(String type);
    @JsonProperty("name") public abstract Builder name(String name);
    @JsonProperty("price") public abstract Builder price(Double price);
    public abstract BillingItem build();
  }
}
