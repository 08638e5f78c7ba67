package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds only a url string; nothing here checks that it is well formed.
 */
public final class RawContactPhoto extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String url;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getUrl() {
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public final RawContactPhoto setUrl(java.lang.String url) {
    // Null is accepted and clears the url; the setter returns this for chaining.
    this.url = url;
    return this;
  }

  @Override
  public final RawContactPhoto set(String fieldName, Object value) {
    return (RawContactPhoto) super.set(fieldName, value);
  }

  @Override
  public final RawContactPhoto clone() {
    return (RawContactPhoto) super.clone();
  }

}
