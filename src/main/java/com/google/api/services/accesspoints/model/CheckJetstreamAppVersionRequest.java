package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CheckJetstreamAppVersionRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CheckJetstreamAppVersionRequest extends GenericJson {

  /**
   * The locale of the JetstreamApp
   * The value may be {@code null}.
   */
  @Key
  private String locale;

  /**
   * The type of the device running the JetstreamApp
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The version of the JetstreamApp
   * The value may be {@code null}.
   */
  @Key
  private String version;

  /**
   * The locale of the JetstreamApp
   * @return value or {@code null} for none
   */
  public final String getLocale() {
    return locale;
  }

  /**
   * The locale of the JetstreamApp
   * @param locale locale or {@code null} for none
   */
  public final CheckJetstreamAppVersionRequest setLocale(String locale) {
    // Stored as given; no locale format is checked here.
    this.locale = locale;
    return this;
  }

  /**
   * The type of the device running the JetstreamApp
   * @return value or {@code null} for none
   */
  public final String getType() {
    return type;
  }

  /**
   * The type of the device running the JetstreamApp
   * @param type type or {@code null} for none
   */
  public final CheckJetstreamAppVersionRequest setType(String type) {
    // Free text; nothing here restricts the device type to known values.
    this.type = type;
    return this;
  }

  /**
   * The version of the JetstreamApp
   * @return value or {@code null} for none
   */
  public final String getVersion() {
    return version;
  }

  /**
   * The version of the JetstreamApp
   * @param version version or {@code null} for none
   */
  public final CheckJetstreamAppVersionRequest setVersion(String version) {
    // Kept as a string with no format check, so "1.2" and "1.2.0" stay distinct values.
    this.version = version;
    return this;
  }

  @Override
  public final CheckJetstreamAppVersionRequest set(String fieldName, Object value) {
    return (CheckJetstreamAppVersionRequest) super.set(fieldName, value);
  }

  @Override
  public final CheckJetstreamAppVersionRequest clone() {
    return (CheckJetstreamAppVersionRequest) super.clone();
  }

}
