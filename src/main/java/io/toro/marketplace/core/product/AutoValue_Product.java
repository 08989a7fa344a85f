/*
 * Holds a product name and an optional key, with equality by value. ProductTest reaches this
 * package-level constructor through Product.create. Equality and hashing treat a null key as a
 * value of its own.
 */
package io.toro.marketplace.core.product;

import javax.annotation.Nullable;

/**
 * Immutable product. Product has no builder, so the constructor refuses a null name itself.
 */
final class AutoValue_Product extends Product {

  private final String name;
  private final String key;
  private static final long serialVersionUID = 800219475810255639L;

  AutoValue_Product(
      String name,
      @Nullable String key) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The key may stay null, and key() then returns null as well.
    this.key = key;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "Product{"
        + "name=" + name + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Product) {
      Product that = (Product) o;
      return name.equals(that.name())
          && (key == null ? that.key() == null : key.equals(that.key()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // A null key adds 0 to the hash, which keeps two keyless products with the same name equal in
    // hash as well.
    h ^= (key == null) ? 0 : key.hashCode();
    return h;
  }
}
