/*
 * An immutable Notification implementation together with the mutable builder that creates it.
 * Values are set through the builder, one setter per property, and build() checks that every
 * property except the date has been set before it calls the private constructor. Because of that
 * check, every instance holds non-null values for all properties other than the date. equals,
 * hashCode and the accessors all rely on that. The JSON names on the accessors repeat the ones
 * declared on Notification, so serialized keys such as activityId and organisationName stay the
 * same whichever type Jackson inspects.
 */
package io.toro.marketplace.core.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_Notification extends Notification {

  private final Long id;
  private final String description;
  private final String name;
  private final String applicationName;
  private final String organizationName;
  private final String message;
  private final Date date;
  private final String ipAddress;
  private final boolean viewed;
  private final String avatar;
  /**
   * Same value as the one declared on Notification.
   */
  private static final long serialVersionUID = -6236053796996661406L;

  /**
   * Private, so build() is the only way to create an instance, and its null checks run first.
   */
  private AutoValue_Notification(
      Long id,
      String description,
      String name,
      String applicationName,
      String organizationName,
      String message,
      @Nullable Date date,
      String ipAddress,
      boolean viewed,
      String avatar) {
    this.id = id;
    this.description = description;
    this.name = name;
    this.applicationName = applicationName;
    this.organizationName = organizationName;
    this.message = message;
    this.date = date;
    this.ipAddress = ipAddress;
    this.viewed = viewed;
    this.avatar = avatar;
  }

  @JsonProperty(value = "activityId")
  @Override
  public Long id() {
    return id;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "applicationName")
  @Override
  public String applicationName() {
    return applicationName;
  }

  /**
   * The JSON key uses the spelling organisationName while the Java accessor is organizationName.
   * The builder setter uses the same key, so both must change together.
   */
  @JsonProperty(value = "organisationName")
  @Override
  public String organizationName() {
    return organizationName;
  }

  @JsonProperty(value = "message")
  @Override
  public String message() {
    return message;
  }

  @JsonProperty(value = "activityDate")
  @Nullable
  @Override
  public Date date() {
    return date;
  }

  @JsonProperty(value = "ipAddress")
  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @JsonProperty(value = "viewed")
  @Override
  public boolean viewed() {
    return viewed;
  }

  @JsonProperty(value = "avatar")
  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    // Uses the Java property names, not the JSON keys, so id prints as id rather than activityId.
    return "Notification{"
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "name=" + name + ", "
        + "applicationName=" + applicationName + ", "
        + "organizationName=" + organizationName + ", "
        + "message=" + message + ", "
        + "date=" + date + ", "
        + "ipAddress=" + ipAddress + ", "
        + "viewed=" + viewed + ", "
        + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Notification, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      // No null guards are needed here except for date, because build() rejects a missing value
      // for every other property.
      return (this.id.equals(that.id()))
          && (this.description.equals(that.description()))
          && (this.name.equals(that.name()))
          && (this.applicationName.equals(that.applicationName()))
          && (this.organizationName.equals(that.organizationName()))
          && (this.message.equals(that.message()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.ipAddress.equals(that.ipAddress()))
          && (this.viewed == that.viewed())
          && (this.avatar.equals(that.avatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property's hash. The property
    // order is fixed, so equal notifications always produce the same hash.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= applicationName.hashCode();
    h *= 1000003;
    h ^= organizationName.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= ipAddress.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= viewed ? 1231 : 1237;
    h *= 1000003;
    h ^= avatar.hashCode();
    return h;
  }

  /**
   * Collects values in any order until build() is called. Every setter returns this so calls can
   * be chained.
   */
  static final class Builder extends Notification.Builder {
    private Long id;
    private String description;
    private String name;
    private String applicationName;
    private String organizationName;
    private String message;
    private Date date;
    private String ipAddress;
    /**
     * Boxed, so an unset flag (null) can be told apart from an explicit false and reported by
     * build().
     */
    private Boolean viewed;
    private String avatar;
    Builder() {
    }
    /**
     * Starts from an existing notification's values, so a caller can change a few properties and
     * build a new instance.
     */
    Builder(Notification source) {
      this.id = source.id();
      this.description = source.description();
      this.name = source.name();
      this.applicationName = source.applicationName();
      this.organizationName = source.organizationName();
      this.message = source.message();
      this.date = source.date();
      this.ipAddress = source.ipAddress();
      this.viewed = source.viewed();
      this.avatar = source.avatar();
    }
    @Override
    public Notification.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Notification.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Notification.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Notification.Builder applicationName(String applicationName) {
      this.applicationName = applicationName;
      return this;
    }
    @Override
    public Notification.Builder organizationName(String organizationName) {
      this.organizationName = organizationName;
      return this;
    }
    @Override
    public Notification.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public Notification.Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }
    @Override
    public Notification.Builder ipAddress(String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public Notification.Builder viewed(boolean viewed) {
      this.viewed = viewed;
      return this;
    }
    @Override
    public Notification.Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public Notification build() {
      // Collects the name of each unset property, each with a leading space. For example, if only
      // id and avatar are missing, the message is "Missing required properties: id avatar". date
      // is not checked, so it may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.applicationName == null) {
        missing += " applicationName";
      }
      if (this.organizationName == null) {
        missing += " organizationName";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.ipAddress == null) {
        missing += " ipAddress";
      }
      if (this.viewed == null) {
        missing += " viewed";
      }
      if (this.avatar == null) {
        missing += " avatar";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // viewed is unboxed here; the check above has already ruled out null.
      return new AutoValue_Notification(
          this.id,
          this.description,
          this.name,
          this.applicationName,
          this.organizationName,
          this.message,
          this.date,
          this.ipAddress,
          this.viewed,
          this.avatar);
    }
  }

}
