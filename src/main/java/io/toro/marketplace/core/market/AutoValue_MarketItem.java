/*
 * Holds one immutable marketplace item and creates it through a nested builder that refuses to
 * build while a required property is unset. Values flow from setter calls, or from a copy of an
 * existing item, into the builder's fields; build checks them and passes them to the private
 * constructor, which is the only way an instance is made. The accessors carry the JSON keys used
 * when an item is written. equals and hashCode compare property by property, so two items with the
 * same data act as the same key in sets and maps.
 */
package io.toro.marketplace.core.market;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Concrete value type for MarketItem. Every field is final and set once in the constructor, so an
 * instance never changes after build. The collections it holds are the references passed in, not
 * copies.
 */
@SuppressWarnings("all")
final class AutoValue_MarketItem extends MarketItem {
  private final String id;

  private final MarketItem.Type type;

  private final String version;

  private final String name;

  private final String description;

  private final URI iconUrl;

  private final String filename;

  private final String author;

  private final URI authorAvatar;

  private final Long publishDate;

  /**
   * Null is allowed here, unlike the three plain collections below. equals treats null as
   * different from an empty set, although both add 0 to hashCode.
   */
  private final Set<String> compatibleProducts;

  /**
   * Stored as primitives here, while the builder keeps boxed Boolean and Integer so it can tell an
   * unset value from false or zero.
   */
  private final boolean downloaded;

  private final int downloadCount;

  /**
   * Each dependency is itself a full MarketItem, so equals and hashCode descend into nested items
   * through the collection's own equals and hashCode. For the default lists these compare element
   * by element.
   */
  private final Collection<MarketItem> dependencies;

  private final Collection<String> tags;

  private final Collection<String> availableVersions;

  private final String referencedApiVersion;

  private static final long serialVersionUID = -3089776161616356310L;

  /**
   * Private, so Builder.build is the only caller. It receives values already checked for the
   * required properties and does no checks of its own, which lets each nullable parameter arrive
   * as null.
   */
  private AutoValue_MarketItem(
      String id,
      MarketItem.Type type,
      String version,
      String name,
      String description,
      @Nullable URI iconUrl,
      String filename,
      @Nullable String author,
      @Nullable URI authorAvatar,
      @Nullable Long publishDate,
      @Nullable Set<String> compatibleProducts,
      boolean downloaded,
      int downloadCount,
      Collection<MarketItem> dependencies,
      Collection<String> tags,
      Collection<String> availableVersions,
      @Nullable String referencedApiVersion) {
    this.id = id;
    this.type = type;
    this.version = version;
    this.name = name;
    this.description = description;
    this.iconUrl = iconUrl;
    this.filename = filename;
    this.author = author;
    this.authorAvatar = authorAvatar;
    this.publishDate = publishDate;
    this.compatibleProducts = compatibleProducts;
    this.downloaded = downloaded;
    this.downloadCount = downloadCount;
    this.dependencies = dependencies;
    this.tags = tags;
    this.availableVersions = availableVersions;
    this.referencedApiVersion = referencedApiVersion;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("type")
  @Override
  public MarketItem.Type type() {
    return type;
  }

  @JsonProperty("version")
  @Override
  public String version() {
    return version;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  @JsonProperty("iconUrl")
  public URI iconUrl() {
    return iconUrl;
  }

  @JsonProperty("filename")
  @Override
  public String filename() {
    return filename;
  }

  @Nullable
  @Override
  @JsonProperty("author")
  public String author() {
    return author;
  }

  @Nullable
  @Override
  @JsonProperty("authorAvatar")
  public URI authorAvatar() {
    return authorAvatar;
  }

  /**
   * The JSON key is publishedDate while the accessor is publishDate. The builder setter uses the
   * same key, so a written item reads back into the same property.
   */
  @Nullable
  @Override
  @JsonProperty("publishedDate")
  public Long publishDate() {
    return publishDate;
  }

  /**
   * Written under the key products, matching the builder's compatibleProducts setter.
   */
  @Nullable
  @Override
  @JsonProperty("products")
  public Set<String> compatibleProducts() {
    return compatibleProducts;
  }

  @JsonProperty("downloaded")
  @Override
  public boolean downloaded() {
    return downloaded;
  }

  @JsonProperty("downloadCount")
  @Override
  public int downloadCount() {
    return downloadCount;
  }

  @JsonProperty("dependencies")
  @Override
  public Collection<MarketItem> dependencies() {
    return dependencies;
  }

  @JsonProperty("tags")
  @Override
  public Collection<String> tags() {
    return tags;
  }

  @JsonProperty("availableVersions")
  @Override
  public Collection<String> availableVersions() {
    return availableVersions;
  }

  @Nullable
  @Override
  @JsonProperty("referencedApiVersion")
  public String referencedApiVersion() {
    return referencedApiVersion;
  }

  /**
   * Uses the Java property names rather than the JSON keys, so publishDate and compatibleProducts
   * appear under those names here.
   */
  @Override
  public String toString() {
    return "MarketItem{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "version=" + version + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "iconUrl=" + iconUrl + ", "
        + "filename=" + filename + ", "
        + "author=" + author + ", "
        + "authorAvatar=" + authorAvatar + ", "
        + "publishDate=" + publishDate + ", "
        + "compatibleProducts=" + compatibleProducts + ", "
        + "downloaded=" + downloaded + ", "
        + "downloadCount=" + downloadCount + ", "
        + "dependencies=" + dependencies + ", "
        + "tags=" + tags + ", "
        + "availableVersions=" + availableVersions + ", "
        + "referencedApiVersion=" + referencedApiVersion
        + "}";
  }

  /**
   * Accepts any MarketItem, not only this class, and reads the other side through its accessors. A
   * different MarketItem subclass with equal values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarketItem) {
      MarketItem that = (MarketItem) o;
      // Required properties are dereferenced directly because build rejects null for them. The
      // nullable ones use the null-check form, so two nulls match and null never equals a non-null
      // value.
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.version.equals(that.version())
          && this.name.equals(that.name())
          && this.description.equals(that.description())
          && (this.iconUrl == null ? that.iconUrl() == null : this.iconUrl.equals(that.iconUrl()))
          && this.filename.equals(that.filename())
          && (this.author == null ? that.author() == null : this.author.equals(that.author()))
          && (this.authorAvatar == null ? that.authorAvatar() == null : this.authorAvatar.equals(that.authorAvatar()))
          && (this.publishDate == null ? that.publishDate() == null : this.publishDate.equals(that.publishDate()))
          && (this.compatibleProducts == null ? that.compatibleProducts() == null : this.compatibleProducts.equals(that.compatibleProducts()))
          && this.downloaded == that.downloaded()
          && this.downloadCount == that.downloadCount()
          && this.dependencies.equals(that.dependencies())
          && this.tags.equals(that.tags())
          && this.availableVersions.equals(that.availableVersions())
          && (this.referencedApiVersion == null ? that.referencedApiVersion() == null : this.referencedApiVersion.equals(that.referencedApiVersion()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each property multiplies by the constant 1000003 and XORs in that
   * property's hash. int overflow wraps silently. Nulls contribute 0, which keeps the result
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h *= 1000003;
    h ^= filename.hashCode();
    h *= 1000003;
    h ^= (author == null) ? 0 : author.hashCode();
    h *= 1000003;
    h ^= (authorAvatar == null) ? 0 : authorAvatar.hashCode();
    h *= 1000003;
    h ^= (publishDate == null) ? 0 : publishDate.hashCode();
    h *= 1000003;
    h ^= (compatibleProducts == null) ? 0 : compatibleProducts.hashCode();
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this matches hashing
    // the boxed value.
    h ^= downloaded ? 1231 : 1237;
    h *= 1000003;
    // The int serves as its own hash, as Integer.hashCode does.
    h ^= downloadCount;
    h *= 1000003;
    h ^= dependencies.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    h *= 1000003;
    h ^= availableVersions.hashCode();
    h *= 1000003;
    h ^= (referencedApiVersion == null) ? 0 : referencedApiVersion.hashCode();
    return h;
  }

  /**
   * Collects values one setter at a time. Each setter returns this so calls chain, and nothing is
   * validated until build.
   */
  static final class Builder extends MarketItem.Builder {
    private String id;
    private MarketItem.Type type;
    private String version;
    private String name;
    private String description;
    private URI iconUrl;
    private String filename;
    private String author;
    private URI authorAvatar;
    private Long publishDate;
    private Set<String> compatibleProducts;
    /**
     * Boxed so null can mean never set. build reports these as missing even though the built item
     * stores primitives.
     */
    private Boolean downloaded;
    private Integer downloadCount;
    private Collection<MarketItem> dependencies;
    private Collection<String> tags;
    private Collection<String> availableVersions;
    private String referencedApiVersion;
    Builder() {
    }
    /**
     * Copies every property of an existing item, nulls included, for toBuilder. downloaded and
     * downloadCount are autoboxed from primitives, so a copied builder always has them set.
     */
    Builder(MarketItem source) {
      this.id = source.id();
      this.type = source.type();
      this.version = source.version();
      this.name = source.name();
      this.description = source.description();
      this.iconUrl = source.iconUrl();
      this.filename = source.filename();
      this.author = source.author();
      this.authorAvatar = source.authorAvatar();
      this.publishDate = source.publishDate();
      this.compatibleProducts = source.compatibleProducts();
      this.downloaded = source.downloaded();
      this.downloadCount = source.downloadCount();
      this.dependencies = source.dependencies();
      this.tags = source.tags();
      this.availableVersions = source.availableVersions();
      this.referencedApiVersion = source.referencedApiVersion();
    }
    @Override
    public MarketItem.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public MarketItem.Builder type(MarketItem.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public MarketItem.Builder version(String version) {
      this.version = version;
      return this;
    }
    @Override
    public MarketItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public MarketItem.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public MarketItem.Builder iconUrl(@Nullable URI iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public MarketItem.Builder filename(String filename) {
      this.filename = filename;
      return this;
    }
    @Override
    public MarketItem.Builder author(@Nullable String author) {
      this.author = author;
      return this;
    }
    @Override
    public MarketItem.Builder authorAvatar(@Nullable URI authorAvatar) {
      this.authorAvatar = authorAvatar;
      return this;
    }
    @Override
    public MarketItem.Builder publishDate(@Nullable Long publishDate) {
      this.publishDate = publishDate;
      return this;
    }
    @Override
    public MarketItem.Builder compatibleProducts(@Nullable Set<String> compatibleProducts) {
      this.compatibleProducts = compatibleProducts;
      return this;
    }
    @Override
    public MarketItem.Builder downloaded(boolean downloaded) {
      this.downloaded = downloaded;
      return this;
    }
    @Override
    public MarketItem.Builder downloadCount(int downloadCount) {
      this.downloadCount = downloadCount;
      return this;
    }
    @Override
    public MarketItem.Builder dependencies(Collection<MarketItem> dependencies) {
      this.dependencies = dependencies;
      return this;
    }
    @Override
    public MarketItem.Builder tags(Collection<String> tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public MarketItem.Builder availableVersions(Collection<String> availableVersions) {
      this.availableVersions = availableVersions;
      return this;
    }
    @Override
    public MarketItem.Builder referencedApiVersion(@Nullable String referencedApiVersion) {
      this.referencedApiVersion = referencedApiVersion;
      return this;
    }
    @Override
    public MarketItem build() {
      // Gathers the names of unset properties in declaration order. For example, with only id and
      // tags unset the exception message is "Missing required properties: id tags".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.version == null) {
        missing += " version";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.filename == null) {
        missing += " filename";
      }
      if (this.downloaded == null) {
        missing += " downloaded";
      }
      if (this.downloadCount == null) {
        missing += " downloadCount";
      }
      if (this.dependencies == null) {
        missing += " dependencies";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.availableVersions == null) {
        missing += " availableVersions";
      }
      // Throws before anything is constructed, so a half-filled item is never created. The check
      // passes only when no name was appended above.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // downloaded and downloadCount are auto-unboxed here, which cannot throw because the checks
      // above ruled out null.
      return new AutoValue_MarketItem(
          this.id,
          this.type,
          this.version,
          this.name,
          this.description,
          this.iconUrl,
          this.filename,
          this.author,
          this.authorAvatar,
          this.publishDate,
          this.compatibleProducts,
          this.downloaded,
          this.downloadCount,
          this.dependencies,
          this.tags,
          this.availableVersions,
          this.referencedApiVersion);
    }
  }

}
