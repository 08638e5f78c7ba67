package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for VisualCard.
 */
public final class VisualCard extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String description;

  /** The value may be {@code null}. */
  @Key
  public String descriptionHtml;

  /** The value may be {@code null}. */
  @Key
  public String imageUrl;

  /** The value may be {@code null}. */
  @Key
  public String title;

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public VisualCard setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescriptionHtml() {
    return descriptionHtml;
  }

  /**
   * @param descriptionHtml descriptionHtml or {@code null} for none
   */
  public VisualCard setDescriptionHtml(String descriptionHtml) {
    // Stored exactly as given. No escaping or checking of the markup is done here.
    this.descriptionHtml = descriptionHtml;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public VisualCard setImageUrl(String imageUrl) {
    // Stored as a plain String, with no URL parsing or validation.
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public VisualCard setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public VisualCard set(String fieldName, Object value) {
    return (VisualCard) super.set(fieldName, value);
  }

  /**
   * Narrows the inherited clone's return type so callers need no cast.
   */
  @Override
  public VisualCard clone() {
    return (VisualCard) super.clone();
  }

}
