/*
 * An abstract serializable product with a required name and an optional key; create() builds an
 * instance from both.
 */
package io.toro.marketplace.core.product;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class Product implements Serializable {

  private static final long serialVersionUID = 800219475810255639L;

  public abstract String name();

  @Nullable
  public abstract String key();

  public static Product create(String name, String key) {
    return new AutoValue_Product(name, key);
  }

}
