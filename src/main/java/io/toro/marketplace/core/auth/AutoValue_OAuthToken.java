/*
 * Immutable OAuth token value: ten final fields, set once by a private constructor that only the
 * nested Builder calls. The Builder collects values through chained setters, or copies them from
 * an existing token. Its build() refuses to create a token while the access token, refresh token,
 * expiry or scope is missing. Accessors carry the same JSON keys as the abstract type, mixing
 * snake_case OAuth names with camelCase client fields. equals and hashCode compare the five
 * optional strings null-safely and use the required values directly.
 */
package io.toro.marketplace.core.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_OAuthToken extends OAuthToken {

  private final String accessToken;
  private final String tokenType;
  private final String refreshToken;
  /**
   * Held as a primitive long; the Builder keeps a boxed Long instead so it can tell an unset
   * expiry apart from zero.
   */
  private final long expiresIn;
  private final String scope;
  private final String applicationCode;
  private final String applicationName;
  private final String productKey;
  private final String userAgent;
  private final String ipAddress;
  private static final long serialVersionUID = -5768678348603627431L;

  /**
   * Performs no checks of its own. build() is the only caller and has already ensured the four
   * required values are non-null, which equals and hashCode depend on.
   */
  private AutoValue_OAuthToken(
      String accessToken,
      @Nullable String tokenType,
      String refreshToken,
      long expiresIn,
      String scope,
      @Nullable String applicationCode,
      @Nullable String applicationName,
      @Nullable String productKey,
      @Nullable String userAgent,
      @Nullable String ipAddress) {
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.refreshToken = refreshToken;
    this.expiresIn = expiresIn;
    this.scope = scope;
    this.applicationCode = applicationCode;
    this.applicationName = applicationName;
    this.productKey = productKey;
    this.userAgent = userAgent;
    this.ipAddress = ipAddress;
  }

  @JsonProperty("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @Nullable
  @JsonProperty("token_type")
  @Override
  public String tokenType() {
    return tokenType;
  }

  @JsonProperty("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @JsonProperty("expires_in")
  @Override
  public long expiresIn() {
    return expiresIn;
  }

  @Override
  public String scope() {
    return scope;
  }

  @Nullable
  @JsonProperty("applicationCode")
  @Override
  public String applicationCode() {
    return applicationCode;
  }

  @Nullable
  @JsonProperty("applicationName")
  @Override
  public String applicationName() {
    return applicationName;
  }

  @Nullable
  @JsonProperty("productKey")
  @Override
  public String productKey() {
    return productKey;
  }

  @Nullable
  @JsonProperty("userAgent")
  @Override
  public String userAgent() {
    return userAgent;
  }

  @Nullable
  @JsonProperty("ipAddress")
  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @Override
  public String toString() {
    return "OAuthToken{"
        + "accessToken=" + accessToken + ", "
        + "tokenType=" + tokenType + ", "
        + "refreshToken=" + refreshToken + ", "
        + "expiresIn=" + expiresIn + ", "
        + "scope=" + scope + ", "
        + "applicationCode=" + applicationCode + ", "
        + "applicationName=" + applicationName + ", "
        + "productKey=" + productKey + ", "
        + "userAgent=" + userAgent + ", "
        + "ipAddress=" + ipAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OAuthToken and reads the other side through its accessors rather than its
    // fields, so two implementations holding the same values compare equal.
    if (o instanceof OAuthToken) {
      OAuthToken that = (OAuthToken) o;
      // accessToken, refreshToken and scope are dereferenced directly because build() never lets
      // them be null. The optional strings use a null-safe test, so two absent values count as
      // equal.
      return accessToken.equals(that.accessToken())
          && (tokenType == null ? that.tokenType() == null : tokenType.equals(that.tokenType()))
          && refreshToken.equals(that.refreshToken())
          && expiresIn == that.expiresIn()
          && scope.equals(that.scope())
          && (applicationCode == null ? that.applicationCode() == null : applicationCode.equals(that.applicationCode()))
          && (applicationName == null ? that.applicationName() == null : applicationName.equals(that.applicationName()))
          && (productKey == null ? that.productKey() == null : productKey.equals(that.productKey()))
          && (userAgent == null ? that.userAgent() == null : userAgent.equals(that.userAgent()))
          && (ipAddress == null ? that.ipAddress() == null : ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, in the same
    // order as equals, so equal tokens always get equal hashes. An absent optional field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= accessToken.hashCode();
    h *= 1000003;
    h ^= (tokenType == null) ? 0 : tokenType.hashCode();
    h *= 1000003;
    h ^= refreshToken.hashCode();
    h *= 1000003;
    // Folds the 64-bit expiry into 32 bits by XORing its high half onto its low half, as
    // Long.hashCode does. For 3600 the high half is zero, so the field contributes 3600.
    h = h ^ (int) ((expiresIn >>> 32) ^ expiresIn);
    h *= 1000003;
    h ^= scope.hashCode();
    h *= 1000003;
    h ^= (applicationCode == null) ? 0 : applicationCode.hashCode();
    h *= 1000003;
    h ^= (applicationName == null) ? 0 : applicationName.hashCode();
    h *= 1000003;
    h ^= (productKey == null) ? 0 : productKey.hashCode();
    h *= 1000003;
    h ^= (userAgent == null) ? 0 : userAgent.hashCode();
    h *= 1000003;
    h ^= (ipAddress == null) ? 0 : ipAddress.hashCode();
    return h;
  }

  /**
   * Mutable and unsynchronized. Every setter overwrites the previous value and returns this for
   * chaining, and nothing is validated until build().
   */
  static final class Builder extends OAuthToken.Builder {
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    /**
     * Boxed so that null can mean the expiry was never set, which build() reports as missing. The
     * long setter autoboxes into it.
     */
    private Long expiresIn;
    private String scope;
    private String applicationCode;
    private String applicationName;
    private String productKey;
    private String userAgent;
    private String ipAddress;
    Builder() {
    }
    /**
     * Seeds every field from an existing token, so a caller can change a few values and build a
     * new instance. The source's primitive expiry is boxed here, so it always counts as set.
     */
    Builder(OAuthToken source) {
      this.accessToken = source.accessToken();
      this.tokenType = source.tokenType();
      this.refreshToken = source.refreshToken();
      this.expiresIn = source.expiresIn();
      this.scope = source.scope();
      this.applicationCode = source.applicationCode();
      this.applicationName = source.applicationName();
      this.productKey = source.productKey();
      this.userAgent = source.userAgent();
      this.ipAddress = source.ipAddress();
    }
    @Override
    public OAuthToken.Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public OAuthToken.Builder tokenType(@Nullable String tokenType) {
      this.tokenType = tokenType;
      return this;
    }
    @Override
    public OAuthToken.Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public OAuthToken.Builder expiresIn(long expiresIn) {
      this.expiresIn = expiresIn;
      return this;
    }
    @Override
    public OAuthToken.Builder scope(String scope) {
      this.scope = scope;
      return this;
    }
    @Override
    public OAuthToken.Builder applicationCode(@Nullable String applicationCode) {
      this.applicationCode = applicationCode;
      return this;
    }
    @Override
    public OAuthToken.Builder applicationName(@Nullable String applicationName) {
      this.applicationName = applicationName;
      return this;
    }
    @Override
    public OAuthToken.Builder productKey(@Nullable String productKey) {
      this.productKey = productKey;
      return this;
    }
    @Override
    public OAuthToken.Builder userAgent(@Nullable String userAgent) {
      this.userAgent = userAgent;
      return this;
    }
    @Override
    public OAuthToken.Builder ipAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public OAuthToken build() {
      // Collects every missing required name before failing, so one exception lists them all. With
      // accessToken and expiresIn unset, the message is "Missing required properties: accessToken
      // expiresIn".
      String missing = "";
      if (accessToken == null) {
        missing += " accessToken";
      }
      if (refreshToken == null) {
        missing += " refreshToken";
      }
      if (expiresIn == null) {
        missing += " expiresIn";
      }
      if (scope == null) {
        missing += " scope";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional fields may still be null here; the required ones are now known to be non-null.
      return new AutoValue_OAuthToken(
          accessToken,
          tokenType,
          refreshToken,
          expiresIn,
          scope,
          applicationCode,
          applicationName,
          productKey,
          userAgent,
          ipAddress);
    }
  }
}
