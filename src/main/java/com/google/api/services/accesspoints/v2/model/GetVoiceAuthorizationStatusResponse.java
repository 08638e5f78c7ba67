package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetVoiceAuthorizationStatusResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetVoiceAuthorizationStatusResponse extends GenericJson {

  /**
 * Whether voice authorization has been given.
 * May be null.
 */
  @Key public Boolean hasAuthorization;
  /**
   * This is a boxed Boolean with three states: true, false, or null when unset. Using it directly
   * in a condition throws NullPointerException when it is null.
   */
  public Boolean getHasAuthorization() {
    return hasAuthorization;
  }
  /**
   * Null is accepted and resets the field to unset. Returns this.
   */
  public GetVoiceAuthorizationStatusResponse setHasAuthorization(Boolean hasAuthorization) {
    this.hasAuthorization = hasAuthorization;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetVoiceAuthorizationStatusResponse set(String fieldName, Object value) {
    return (GetVoiceAuthorizationStatusResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetVoiceAuthorizationStatusResponse clone() {
    return (GetVoiceAuthorizationStatusResponse) super.clone();
  }
}
