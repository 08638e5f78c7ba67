package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Defines a feature based on a particular firmware update.
 *
 * Title, both descriptions and version are independent strings, and none of them is checked.
 */
public final class Features extends GenericJson {

  /**
   *             A human-readable description of a feature that was introduced in a release.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   *             A human-readable description of a feature that was introduced in a release, using
   * HTML markup.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String descriptionHtml;

  /**
   *             The title of the feature.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String title;

  /**
   *             Firmware version associated with the feature.
   * 
   * The value may be {@code null}.
   */
  @Key
  private String version;

  /*
                A human-readable description of a feature that was introduced in a release.
   * @return value or {@code null} for none
   */
  public final String getDescription() {
    return description;
  }

  /*
                A human-readable description of a feature that was introduced in a release.
   * @param description description or {@code null} for none
   */
  public final Features setDescription(String description) {
    // Setting the plain description leaves descriptionHtml untouched. A caller changing one
    // updates the other too if both are shown.
    this.description = description;
    return this;
  }

  /*
                A human-readable description of a feature that was introduced in a release, using HTML
   * markup.
   * @return value or {@code null} for none
   */
  public final String getDescriptionHtml() {
    return descriptionHtml;
  }

  /*
                A human-readable description of a feature that was introduced in a release, using HTML
   * markup.
   * @param descriptionHtml descriptionHtml or {@code null} for none
   */
  public final Features setDescriptionHtml(String descriptionHtml) {
    // Stored as given; the markup is not parsed or escaped here, so whatever renders it handles
    // that.
    this.descriptionHtml = descriptionHtml;
    return this;
  }

  /*
                The title of the feature.
   * @return value or {@code null} for none
   */
  public final String getTitle() {
    return title;
  }

  /*
                The title of the feature.
   * @param title title or {@code null} for none
   */
  public final Features setTitle(String title) {
    this.title = title;
    return this;
  }

  /*
                Firmware version associated with the feature.
   * @return value or {@code null} for none
   */
  public final String getVersion() {
    return version;
  }

  /*
                Firmware version associated with the feature.
   * @param version version or {@code null} for none
   */
  public final Features setVersion(String version) {
    // The version is free text, so ordering by this string compares characters, not numbers. For
    // example, "10" sorts before "9".
    this.version = version;
    return this;
  }

  @Override
  public final Features set(String fieldName, Object value) {
    return (Features) super.set(fieldName, value);
  }

  @Override
  public final Features clone() {
    return (Features) super.clone();
  }
}
