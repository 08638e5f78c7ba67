/*
 * Pairs a profile url string with PersonFieldMetadata as a JSON model; setters store what they
 * receive and return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class ProfileUrl extends GenericJson {

  @Key private PersonFieldMetadata metadata;

  @Key private String url;

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final ProfileUrl setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final String getUrl() {
    return url;
  }

  /**
   * Any string, including null, is stored as given, with no format check here.
   */
  public final ProfileUrl setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public final ProfileUrl set(String fieldName, Object value) {
    return (ProfileUrl) super.set(fieldName, value);
  }

  @Override
  public final ProfileUrl clone() {
    // The cast relies on the base copy keeping the ProfileUrl class.
    return (ProfileUrl) super.clone();
  }
}
