package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Photo of the target group
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class TargetGroupPhoto extends GenericJson {

  /**
   * Photo URL
   * The value may be {@code null}.
   */
  @Key
  public String url;

  /**
   * Photo URL
   * @return value or {@code null} for none
   */
  public final String getUrl() {
    return url;
  }

  /**
   * Photo URL
   * @param url url or {@code null} for none
   */
  public final TargetGroupPhoto setUrl(String url) {
    // The URL string is stored as given; no parsing or format check happens, so malformed or empty
    // values pass through.
    this.url = url;
    return this;
  }

  @Override
  public final TargetGroupPhoto set(String fieldName, Object value) {
    return (TargetGroupPhoto) super.set(fieldName, value);
  }

  @Override
  public final TargetGroupPhoto clone() {
    // The cast requires the superclass copy to be a TargetGroupPhoto.
    return (TargetGroupPhoto) super.clone();
  }

}
