/*
 * Describes a notification about activity as a value with JSON mappings for both reading and
 * writing. Code creates one through builder(), which fills in the current time as the date.
 * Jackson deserializes through the concrete builder named below and ignores unknown keys. Property
 * names in JSON differ in places from the Java names: id maps to activityId, date to activityDate,
 * and organizationName to organisationName.
 */
package io.toro.marketplace.core.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

/**
 * Jackson instantiates the builder itself instead of calling builder(), so a JSON document without
 * activityDate leaves the date null.
 */
@JsonDeserialize(builder = AutoValue_Notification.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Notification implements Serializable {

  private static final long serialVersionUID = -6236053796996661406L;

  /**
   * Presets the date to the moment of the call. A later date(...) call replaces it, and date(null)
   * clears it.
   */
  public static Builder builder() {
    return
        new AutoValue_Notification.Builder()
            .date(new Date());
  }

  @JsonProperty(value = "activityId")
  public abstract Long id();

  @JsonProperty(value = "description")
  public abstract String description();

  @JsonProperty(value = "name")
  public abstract String name();

  @JsonProperty(value = "applicationName")
  public abstract String applicationName();

  @JsonProperty(value = "organisationName")
  public abstract String organizationName();

  @JsonProperty(value = "message")
  public abstract String message();

  /**
   * The only optional property. build() checks every other property.
   */
  @Nullable
  @JsonProperty(value = "activityDate")
  public abstract Date date();

  @JsonProperty(value = "ipAddress")
  public abstract String ipAddress();

  @JsonProperty(value = "viewed")
  public abstract boolean viewed();

  @JsonProperty(value = "avatar")
  public abstract String avatar();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public abstract static class Builder {

    @JsonProperty(value = "activityId")
    public abstract Builder id(Long id);

    @JsonProperty(value = "description")
    public abstract Builder description(String description);

    @JsonProperty(value = "name")
    public abstract Builder name(String name);

    @JsonProperty(value = "applicationName")
    public abstract Builder applicationName(String applicationName);

    @JsonProperty(value = "organisationName")
    public abstract Builder organizationName(String organizationName);

    @JsonProperty(value = "message")
    public abstract Builder message(String message);

    /**
     * The keys on these setters must match the accessor keys above, or a serialized notification
     * will not read back.
     */
    @JsonProperty(value = "activityDate")
    public abstract Builder date(Date date);

    @JsonProperty(value = "ipAddress")
    public abstract Builder ipAddress(String ipAddress);

    @JsonProperty(value = "viewed")
    public abstract Builder viewed(boolean viewed);

    @JsonProperty(value = "avatar")
    public abstract Builder avatar(String avatar);

    public abstract Notification build();

  }

}
