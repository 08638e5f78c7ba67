package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for DeletePersonPhotoResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeletePersonPhotoResponse extends GenericJson {

  /**
   * The class has no fields of its own; these overrides exist only to give the results this type.
   */
  @Override
  public final DeletePersonPhotoResponse set(String fieldName, Object value) {
    return (DeletePersonPhotoResponse) super.set(fieldName, value);
  }

  @Override
  public final DeletePersonPhotoResponse clone() {
    return (DeletePersonPhotoResponse) super.clone();
  }

}
