/*
 * Tests JSON reading and writing for Invoice and BillingItem. Each test reads JSON that has an
 * extra unknown key and compares the result with a value built in code. It then writes the value
 * and compares JSON trees, which must not contain the unknown key. The last test shows that a
 * missing required field fails the read with the builder's message.
 */
package io.toro.marketplace.core.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.junit.Test;

public class InvoiceTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void readsAndWritesInvoiceJson() throws Exception {
    // Invoice uses the keys invoice_id, invoiceDate and invoiceNo, and the date is in epoch
    // milliseconds.
    String json = """
        {"invoice_id":5,"credit":1.5,"debit":0.0,"invoiceDate":1700000000000,
         "invoiceNo":"INV-1","zz":1}""";
    Invoice invoice = mapper.readValue(json, Invoice.class);

    assertEquals(Invoice.builder().id(5).credit(1.5).debit(0.0).date(new Date(1700000000000L))
        .number("INV-1").build(), invoice);
    // Comparing parsed trees ignores key order and spacing. The written JSON must match the input
    // without zz.
    assertEquals(mapper.readTree(json.replace(",\"zz\":1", "")),
        mapper.readTree(mapper.writeValueAsString(invoice)));
  }

  @Test
  public void readsAndWritesBillingItemJson() throws Exception {
    BillingItem item = mapper.readValue(
        "{\"type\":\"plan\",\"name\":\"Pro\",\"price\":9.5,\"zz\":[1]}", BillingItem.class);

    assertEquals(BillingItem.builder().type("plan").name("Pro").price(9.5).build(), item);
    assertEquals(mapper.readTree("{\"type\":\"plan\",\"name\":\"Pro\",\"price\":9.5}"),
        mapper.readTree(mapper.writeValueAsString(item)));
  }

  @Test
  public void jsonMissingAFieldFailsNamingIt() {
    JsonMappingException invoice = assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"invoice_id\":5,\"credit\":1.5,\"debit\":0,"
            + "\"invoiceDate\":1700000000000}", Invoice.class));
    // The message names the builder property number, not the JSON key invoiceNo. The message is
    // also passed as the failure text.
    assertTrue(invoice.getMessage(), invoice.getMessage()
        .contains("Missing required properties: number"));

    JsonMappingException item = assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"type\":\"plan\",\"name\":\"Pro\"}", BillingItem.class));
    assertTrue(item.getMessage(), item.getMessage().contains("Missing required properties: price"));
  }

}
