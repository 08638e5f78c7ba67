package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for CheckJetstreamAppVersionResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CheckJetstreamAppVersionResponse extends GenericModel {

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
   * clone_2 and clone both delegate to clone_3, so copying has a single implementation.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final CheckJetstreamAppVersionResponse clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public final CheckJetstreamAppVersionResponse set_2(String fieldName, Object value) {
    return (CheckJetstreamAppVersionResponse) super.set_2(fieldName, value);
  }

  /**
   * The cast relies on super.clone_3() returning an instance of this class.
   */
  @Override
  public final CheckJetstreamAppVersionResponse clone_3() {
    return (CheckJetstreamAppVersionResponse) super.clone_3();
  }

}
