package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CoverPhoto.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class CoverPhoto extends GenericJson {

  /**
   * Height of the photo image.
   * The value may be {@code null}.
   */
  @Key
  private Integer imageHeight;

  /**
   * ID of the photo image.
   * The value may be {@code null}.
   */
  @Key
  private String imageId;

  /**
   * A URL of the photo image.
   * The value may be {@code null}.
   */
  @Key
  private String imageUrl;

  /**
   * Width of the photo image.
   * The value may be {@code null}.
   */
  @Key
  private Integer imageWidth;

  /**
   * True if the photo is animated.
   * The value may be {@code null}.
   */
  @Key
  private Boolean isAnimated;

  /**
   * True if the cover photo is a default one.
   * The value may be {@code null}.
   */
  @Key
  private Boolean isDefault;

  /**
   * Metadata about the cover photo.
   * The value may be {@code null}.
   */
  @Key
  private PersonFieldMetadata metadata;

  /**
   * Height of the photo image.
   * @return value or {@code null} for none
   */
  public final Integer getImageHeight() {
    // Boxed Integer, so null means unknown height, not zero; unboxing a null throws
    // NullPointerException.
    return imageHeight;
  }

  /**
   * Height of the photo image.
   * @param imageHeight imageHeight or {@code null} for none
   */
  public final CoverPhoto setImageHeight(Integer imageHeight) {
    // No range check: zero or negative heights are stored as given.
    this.imageHeight = imageHeight;
    return this;
  }

  /**
   * ID of the photo image.
   * @return value or {@code null} for none
   */
  public final String getImageId() {
    return imageId;
  }

  /**
   * ID of the photo image.
   * @param imageId imageId or {@code null} for none
   */
  public final CoverPhoto setImageId(String imageId) {
    this.imageId = imageId;
    return this;
  }

  /**
   * A URL of the photo image.
   * @return value or {@code null} for none
   */
  public final String getImageUrl() {
    return imageUrl;
  }

  /**
   * A URL of the photo image.
   * @param imageUrl imageUrl or {@code null} for none
   */
  public final CoverPhoto setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Width of the photo image.
   * @return value or {@code null} for none
   */
  public final Integer getImageWidth() {
    // Width and height are set independently, so an aspect ratio needs both non-null and a nonzero
    // height.
    return imageWidth;
  }

  /**
   * Width of the photo image.
   * @param imageWidth imageWidth or {@code null} for none
   */
  public final CoverPhoto setImageWidth(Integer imageWidth) {
    // No range check is made; any int or null is kept.
    this.imageWidth = imageWidth;
    return this;
  }

  /**
   * True if the photo is animated.
   * @return value or {@code null} for none
   */
  public final Boolean getIsAnimated() {
    // Boxed Boolean: null is not the same as false and throws NullPointerException on unboxing.
    return isAnimated;
  }

  /**
   * True if the photo is animated.
   * @param isAnimated isAnimated or {@code null} for none
   */
  public final CoverPhoto setIsAnimated(Boolean isAnimated) {
    this.isAnimated = isAnimated;
    return this;
  }

  /**
   * True if the cover photo is a default one.
   * @return value or {@code null} for none
   */
  public final Boolean getIsDefault() {
    // Null means the default state is unknown, not that the photo is custom.
    return isDefault;
  }

  /**
   * True if the cover photo is a default one.
   * @param isDefault isDefault or {@code null} for none
   */
  public final CoverPhoto setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Metadata about the cover photo.
   * @return value or {@code null} for none
   */
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  /**
   * Metadata about the cover photo.
   * @param metadata metadata or {@code null} for none
   */
  public final CoverPhoto setMetadata(PersonFieldMetadata metadata) {
    // Holds the caller's metadata object itself, not a copy.
    this.metadata = metadata;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final CoverPhoto set(String fieldName, Object value) {
    return (CoverPhoto) super.set(fieldName, value);
  }

  @Override
  public final CoverPhoto clone() {
    return (CoverPhoto) super.clone();
  }

}
