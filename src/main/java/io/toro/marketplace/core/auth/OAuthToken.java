/*
 * Defines the OAuth token value type: abstract accessors tagged with their JSON keys, plus a
 * Builder that Jackson uses to deserialize token responses while ignoring unknown keys. Both the
 * static builder() and Jackson's creator start from a builder whose scope is preset to "read".
 * Tokens built by hand or from JSON therefore carry that scope unless it is overwritten. The
 * concrete builder's build() enforces which values are required.
 */
package io.toro.marketplace.core.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

@JsonDeserialize(builder = OAuthToken.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class OAuthToken implements Serializable {
  private static final long serialVersionUID = -5768678348603627431L;
  @JsonProperty("access_token") public abstract String accessToken();
  @Nullable @JsonProperty("token_type") public abstract String tokenType();
  @JsonProperty("refresh_token") public abstract String refreshToken();
  @JsonProperty("expires_in") public abstract long expiresIn();
  /**
   * Treats the stored expiry as seconds and converts it with TimeUnit.convert, which truncates
   * toward zero. For example, 90 seconds in MINUTES gives 1, and 3600 in MILLISECONDS gives
   * 3600000.
   */
  public long expiresIn(TimeUnit unit) { return unit.convert(expiresIn(), TimeUnit.SECONDS); }
  public abstract String scope();
  @Nullable @JsonProperty("applicationCode") public abstract String applicationCode();
  @Nullable @JsonProperty("applicationName") public abstract String applicationName();
  @Nullable @JsonProperty("productKey") public abstract String productKey();
  @Nullable @JsonProperty("userAgent") public abstract String userAgent();
  @Nullable @JsonProperty("ipAddress") public abstract String ipAddress();
  /**
   * The "read" preset is what keeps build() from reporting scope as missing when the caller never
   * supplies one.
   */
  public static Builder builder() { return new AutoValue_OAuthToken.Builder().scope("read"); }
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static abstract class Builder {
    /**
     * Private factory that Jackson calls to begin deserialization. Going through builder() gives
     * JSON-built tokens the same "read" default scope.
     */
    @JsonCreator private static Builder create() { return OAuthToken.builder(); }
    @JsonProperty("access_token") public abstract Builder accessToken(String accessToken);
    @JsonProperty("token_type") public abstract Builder tokenType(String tokenType);
    @JsonProperty("refresh_token") public abstract Builder refreshToken(String refreshToken);
    @JsonProperty("expires_in") public abstract Builder expiresIn(long expiresIn);
    public abstract Builder scope(String scope);
    @JsonProperty("productKey") public abstract Builder productKey(String productKey);
    @JsonProperty("applicationCode") public abstract Builder applicationCode(String applicationCode);
    @JsonProperty("applicationName") public abstract Builder applicationName(String applicationName);
    @JsonProperty("userAgent") public abstract Builder userAgent(String userAgent);
    @JsonProperty("ipAddress") public abstract Builder ipAddress(String ipAddress);
    public abstract OAuthToken build();
  }
}
