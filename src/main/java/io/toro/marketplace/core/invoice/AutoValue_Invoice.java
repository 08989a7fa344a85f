/*
 * Immutable invoice holding an id, credit and debit amounts, a date and an invoice number, all of
 * them required. The nested Builder serves both the abstract type's builder() and Jackson
 * deserialization. It gathers values through chained setters, and build() refuses to construct an
 * invoice while any of the five is null. Accessors expose the JSON keys invoice_id, credit, debit,
 * invoiceDate and invoiceNo. equals and hashCode cover all five fields.
 */
package io.toro.marketplace.core.invoice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

final class AutoValue_Invoice extends Invoice {

  private final Integer id;
  private final Double credit;
  private final Double debit;
  private final Date date;
  private final String number;
  private static final long serialVersionUID = 1111880565726191343L;

  /**
   * Called only from build(), after every argument has been checked non-null.
   */
  private AutoValue_Invoice(
      Integer id,
      Double credit,
      Double debit,
      Date date,
      String number) {
    this.id = id;
    this.credit = credit;
    this.debit = debit;
    this.date = date;
    this.number = number;
  }

  @JsonProperty("invoice_id")
  @Override
  public Integer getId() {
    return id;
  }

  @JsonProperty("credit")
  @Override
  public Double getCredit() {
    return credit;
  }

  @JsonProperty("debit")
  @Override
  public Double getDebit() {
    return debit;
  }

  @JsonProperty("invoiceDate")
  @Override
  public Date getDate() {
    return date;
  }

  @JsonProperty("invoiceNo")
  @Override
  public String getNumber() {
    return number;
  }

  @Override
  public String toString() {
    return "Invoice{"
        + "id=" + id + ", "
        + "credit=" + credit + ", "
        + "debit=" + debit + ", "
        + "date=" + date + ", "
        + "number=" + number
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Invoice through its getters. Fields are dereferenced without null
    // checks because build() forbids nulls. Double.equals compares bit patterns, so a credit of
    // 0.0 differs from -0.0, while NaN equals NaN.
    if (o instanceof Invoice) {
      Invoice that = (Invoice) o;
      return id.equals(that.getId())
          && credit.equals(that.getCredit())
          && debit.equals(that.getDebit())
          && date.equals(that.getDate())
          && number.equals(that.getNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field, in the same order as equals, so equal invoices
    // always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= credit.hashCode();
    h *= 1000003;
    h ^= debit.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    h *= 1000003;
    h ^= number.hashCode();
    return h;
  }

  static final class Builder extends Invoice.Builder {
    private Integer id;
    private Double credit;
    private Double debit;
    private Date date;
    private String number;
    Builder() {
    }
    /**
     * Takes each value from an existing invoice, so a modified copy can be built from it.
     */
    Builder(Invoice source) {
      this.id = source.getId();
      this.credit = source.getCredit();
      this.debit = source.getDebit();
      this.date = source.getDate();
      this.number = source.getNumber();
    }
    @Override
    public Invoice.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Invoice.Builder credit(Double credit) {
      this.credit = credit;
      return this;
    }
    @Override
    public Invoice.Builder debit(Double debit) {
      this.debit = debit;
      return this;
    }
    @Override
    public Invoice.Builder date(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public Invoice.Builder number(String number) {
      this.number = number;
      return this;
    }
    @Override
    public Invoice build() {
      // Gathers the name of every null field before throwing once. An untouched builder yields
      // "Missing required properties: id credit debit date number".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (credit == null) {
        missing += " credit";
      }
      if (debit == null) {
        missing += " debit";
      }
      if (date == null) {
        missing += " date";
      }
      if (number == null) {
        missing += " number";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Invoice(
          id,
          credit,
          debit,
          date,
          number);
    }
  }
}
