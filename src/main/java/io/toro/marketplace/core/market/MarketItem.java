/*
 * Defines the abstract marketplace item, its builder and two enums, and ties JSON reading and
 * writing to them. Jackson reads input into a builder obtained from builder(), which presets
 * defaults, so only id, version, name and description must appear in the input. Writing uses the
 * accessor annotations. Type maps between the string keys used in JSON and enum constants, falling
 * back to UNRECOGNIZED. Status parses filter text, falling back to ALL.
 */
package io.toro.marketplace.core.market;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Enums;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * An item from the marketplace, such as a widget, template or API schema.
 */
@JsonDeserialize(builder = MarketItem.Builder.class)
public abstract class MarketItem implements Serializable {

  private static final long serialVersionUID = -3089776161616356310L;

  @JsonProperty("id")
  public abstract String id();

  @JsonProperty("type")
  public abstract Type type();

  @JsonProperty("version")
  public abstract String version();

  @JsonProperty("name")
  public abstract String name();

  @JsonProperty("description")
  public abstract String description();

  @Nullable
  @JsonProperty("iconUrl")
  public abstract URI iconUrl();

  /** Filename in the store. */
  @JsonProperty("filename")
  public abstract String filename();

  /** Author is the company or user who uploaded this item. */
  @Nullable
  @JsonProperty("author")
  public abstract String author();

  /** Avatar of the company or user who uploaded this item. */
  @Nullable
  @JsonProperty("authorAvatar")
  public abstract URI authorAvatar();

  @Nullable
  @JsonProperty("publishedDate")
  public abstract Long publishDate();

  /** Ids of the products this item is compatible with. */
  @Nullable
  @JsonProperty("products")
  public abstract Set<String> compatibleProducts();

  @JsonProperty("downloaded")
  public abstract boolean downloaded();

  @JsonProperty("downloadCount")
  public abstract int downloadCount();

  @JsonProperty("dependencies")
  public abstract Collection<MarketItem> dependencies();

  @JsonProperty("tags")
  public abstract Collection<String> tags();

  @JsonProperty("availableVersions")
  public abstract Collection<String> availableVersions();

  @Nullable
  @JsonProperty("referencedApiVersion")
  public abstract String referencedApiVersion();

  /**
   * Starts a builder holding this item's current values. Changing one property and building yields
   * a modified copy while this item stays unchanged.
   */
  public Builder toBuilder() {
    return new AutoValue_MarketItem.Builder(this);
  }

  /**
   * Presets every required property except id, version, name and description. A build with nothing
   * else set fails naming exactly those four.
   */
  public static Builder builder() {
    return new AutoValue_MarketItem.Builder()
        .compatibleProducts(ImmutableSet.of())
        .iconUrl(null)
        .filename("")
        .type(Type.UNRECOGNIZED)
        .downloaded(Boolean.FALSE)
        .downloadCount(0)
        .dependencies(ImmutableList.of())
        .tags(ImmutableList.of())
        .availableVersions(ImmutableList.of());
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public abstract static class Builder {

    /**
     * Gives Jackson a way to obtain an instance of this abstract builder. Routing through
     * builder() means JSON without type, filename, downloaded, downloadCount or the collections
     * still gets the defaults.
     */
    @JsonCreator
    private static Builder create() {
      return MarketItem.builder();
    }

    @JsonProperty("id")
    public abstract Builder id(String id);

    @JsonProperty("type")
    public abstract Builder type(Type type);

    /**
     * Converts a key through Type.fromName, which matches exactly and is case-sensitive. For
     * example, "schema" gives API_SCHEMA, while "Schema" or null gives UNRECOGNIZED.
     */
    public Builder type(String type) {
      return type(Type.fromName(type));
    }

    @JsonProperty("version")
    public abstract Builder version(String version);

    @JsonProperty("name")
    public abstract Builder name(String name);

    @JsonProperty("description")
    public abstract Builder description(String description);

    @JsonProperty("iconUrl")
    public abstract Builder iconUrl(URI iconUrl);

    @JsonProperty("filename")
    public abstract Builder filename(String filename);

    @JsonProperty("author")
    public abstract Builder author(String author);

    @JsonProperty("authorAvatar")
    public abstract Builder authorAvatar(URI authorAvatar);

    /**
     * The parameter name differs from the accessor; the shared JSON key publishedDate is what
     * links them.
     */
    @JsonProperty("publishedDate")
    public abstract Builder publishDate(Long publishedDate);

    @JsonProperty("products")
    public abstract Builder compatibleProducts(Set<String> products);

    @JsonProperty("downloaded")
    public abstract Builder downloaded(boolean downloaded);

    @JsonProperty("downloadCount")
    public abstract Builder downloadCount(int downloadCount);

    @JsonProperty("dependencies")
    public abstract Builder dependencies(Collection<MarketItem> dependencies);

    @JsonProperty("tags")
    public abstract Builder tags(Collection<String> tags);

    @JsonProperty("availableVersions")
    public abstract Builder availableVersions(Collection<String> availableVersions);

    @JsonProperty("referencedApiVersion")
    public abstract Builder referencedApiVersion(String referencedApiVersion);

    public abstract MarketItem build();
  }

  /** The status of an item in the eyes of the user using it. */
  public enum Status {
    ALL,
    INSTALLED,
    OUTSTANDING;

    /**
     * Upper-cases the input before lookup, so matching ignores case: "installed" gives INSTALLED
     * and any unknown text gives ALL. val must not be null, or toUpperCase throws
     * NullPointerException.
     */
    public static Status fromValue(String val) {
      return Enums.getIfPresent(Status.class, val.toUpperCase()).or(ALL);
    }
  }

  /** Item types recognized by the marketplace. */
  public enum Type {

    ACCELERATOR("accelerator", "Accelerator"),
    API_SCHEMA("schema", "API Schema"),
    INTEGRATE_PACKAGE("integrate-package", "Integrate Package"),
    PAGE("page", "Page"),
    SCRIPT("script", "Script"),
    TEMPLATE("template", "Template"),
    WIDGET("widget", "Widgets"),
    UNRECOGNIZED("unrecognized", "Unrecognized");

    /**
     * key is the form used in JSON and by fromName. friendlyName is display text only and plays no
     * part in parsing.
     */
    private final String key;
    private final String friendlyName;

    Type(String key, String friendlyName) {
      this.key = key;
      this.friendlyName = friendlyName;
    }

    /**
     * Scans all constants in declaration order, comparing keys exactly, and returns UNRECOGNIZED
     * instead of throwing. null never matches because equals is called on the stored key.
     */
    public static Type fromName(String name) {
      for (Type type : Type.values()) {
        if (type.key.equals(name)) {
          return type;
        }
      }
      return UNRECOGNIZED;
    }

    public String getFriendlyName() {
      return this.friendlyName;
    }

    /**
     * Jackson writes a constant as its key, e.g. API_SCHEMA as "schema", which is the same form
     * fromName accepts.
     */
    @JsonValue
    public String getKey() {
      return key;
    }
  }
}
