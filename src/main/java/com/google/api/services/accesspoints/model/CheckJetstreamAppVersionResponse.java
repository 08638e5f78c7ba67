package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CheckJetstreamAppVersionResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CheckJetstreamAppVersionResponse extends GenericJson {

  /**
   * Whether the version is allowed for this app
   * The value may be {@code null}.
   */
  @Key
  private Boolean allowedVersion;

  /**
   * A message describing this response
   * The value may be {@code null}.
   */
  @Key
  private String message;

  /**
   * The url returned with this response
   * The value may be {@code null}.
   */
  @Key
  private String url;

  /**
   * Whether the version is allowed for this app
   * @return value or {@code null} for none
   */
  public final Boolean getAllowedVersion() {
    // Null for none is distinct from false; Boolean.TRUE.equals avoids the NullPointerException
    // that unboxing null throws.
    return allowedVersion;
  }

  /**
   * Whether the version is allowed for this app
   * @param allowedVersion allowedVersion or {@code null} for none
   */
  public final CheckJetstreamAppVersionResponse setAllowedVersion(Boolean allowedVersion) {
    this.allowedVersion = allowedVersion;
    return this;
  }

  /**
   * A message describing this response
   * @return value or {@code null} for none
   */
  public final String getMessage() {
    return message;
  }

  /**
   * A message describing this response
   * @param message message or {@code null} for none
   */
  public final CheckJetstreamAppVersionResponse setMessage(String message) {
    // Free text; nothing here constrains its content or length.
    this.message = message;
    return this;
  }

  /**
   * The url returned with this response
   * @return value or {@code null} for none
   */
  public final String getUrl() {
    return url;
  }

  /**
   * The url returned with this response
   * @param url url or {@code null} for none
   */
  public final CheckJetstreamAppVersionResponse setUrl(String url) {
    // Kept as a plain string; nothing here parses or checks it as a URL.
    this.url = url;
    return this;
  }

  @Override
  public final CheckJetstreamAppVersionResponse set(String fieldName, Object value) {
    return (CheckJetstreamAppVersionResponse) super.set(fieldName, value);
  }

  @Override
  public final CheckJetstreamAppVersionResponse clone() {
    return (CheckJetstreamAppVersionResponse) super.clone();
  }

}
