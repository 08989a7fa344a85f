/*
 * Invoice value type: its getters are bound to the JSON keys invoice_id, credit, debit,
 * invoiceDate and invoiceNo. The Builder's setters use the same keys, so one JSON shape serves
 * both reading and writing. Jackson deserializes through the concrete AutoValue_Invoice.Builder
 * and ignores unknown keys on both the type and its builder.
 */
package io.toro.marketplace.core.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Date;

@JsonDeserialize(builder = AutoValue_Invoice.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Invoice implements Serializable {
  private static final long serialVersionUID = 1111880565726191343L;
  public static Builder builder() { return new AutoValue_Invoice.Builder(); }
  @JsonProperty("invoice_id") public abstract Integer getId();
  @JsonProperty("credit") public abstract Double getCredit();
  @JsonProperty("debit") public abstract Double getDebit();
  @JsonProperty("invoiceDate") public abstract Date getDate();
  @JsonProperty("invoiceNo") public abstract String getNumber();
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static abstract class Builder {
    /**
     * Setter names drop the getters' get prefix. The JsonProperty keys, not the method names, tie
     * each setter to its getter.
     */
    @JsonProperty("invoice_id") public abstract Builder id(Integer id);
    @JsonProperty("credit") public abstract Builder credit(Double credit);
    @JsonProperty("debit") public abstract Builder debit(Double debit);
    @JsonProperty("invoiceDate") public abstract Builder date(Date date);
    @JsonProperty("invoiceNo") public abstract Builder number(String number);
    public abstract Invoice build();
  }
}
