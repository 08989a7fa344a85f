/*
 * Holds one billing line: a type, a name and a price, mapped to JSON through the Jackson property
 * names on its accessors. Values come only from the nested Builder, whose build checks every
 * property before it calls the private constructor. Equality and hashing cover all three
 * properties and accept any BillingItem, not only this class.
 */
package io.toro.marketplace.core.invoice;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable billing item. All three properties are required, so no accessor ever returns null.
 */
final class AutoValue_BillingItem extends BillingItem {

  /**
   * The fields are final and set once. equals and hashCode dereference them without null checks,
   * relying on build having refused nulls.
   */
  private final String type;
  private final String name;
  private final Double price;
  private static final long serialVersionUID = -7041106631580521325L;

  /**
   * The constructor is private, so Builder.build is the only way to create an instance.
   */
  private AutoValue_BillingItem(
      String type,
      String name,
      Double price) {
    this.type = type;
    this.name = name;
    this.price = price;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("price")
  @Override
  public Double price() {
    return price;
  }

  @Override
  public String toString() {
    return "BillingItem{"
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so another BillingItem implementation with
    // equal values also counts as equal.
    if (o instanceof BillingItem) {
      BillingItem that = (BillingItem) o;
      return type.equals(that.type())
          && name.equals(that.name())
          && price.equals(that.price());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property's hash. Starting from 1, the
    // first step gives 1000003 before the type's hash goes in, so the order of the properties
    // affects the result.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    return h;
  }

  /**
   * Holds the values unchecked until build. Each setter returns this so that calls chain.
   */
  static final class Builder extends BillingItem.Builder {
    private String type;
    private String name;
    private Double price;
    Builder() {
    }
    @Override
    public BillingItem.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public BillingItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public BillingItem.Builder price(Double price) {
      this.price = price;
      return this;
    }
    @Override
    public BillingItem build() {
      // Collects every absent property before throwing, each with a leading space. With type and
      // price unset, the message is "Missing required properties: type price".
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (name == null) {
        missing += " name";
      }
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BillingItem(
          type,
          name,
          price);
    }
  }
}
