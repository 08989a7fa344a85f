/*
 * Checks that Product.create gives values equal by name and key, with matching hash codes and a
 * fixed toString format. It also checks that a null key differs from a present key and that a null
 * name is refused.
 */
package io.toro.marketplace.core.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProductTest {

  @Test
  public void createsProductsThatAreEqualByValue() {
    Product product = Product.create("Integrate", "integrate");
    assertEquals(Product.create("Integrate", "integrate"), product);
    assertEquals(Product.create("Integrate", "integrate").hashCode(), product.hashCode());
    assertEquals("Product{name=Integrate, key=integrate}", product.toString());

    Product keyless = Product.create("Integrate", null);
    assertEquals(Product.create("Integrate", null), keyless);
    assertNotEquals(product, keyless);

    assertThrows(NullPointerException.class, () -> Product.create(null, "k"));
  }

}
