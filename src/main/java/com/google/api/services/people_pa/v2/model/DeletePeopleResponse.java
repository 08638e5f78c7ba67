package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeletePeopleResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DeletePeopleResponse extends GenericJson {

  /**
   * Revert token to undo the delete operation.
   * The value may be {@code null}.
   */
  @Key
  private String revertToken;

  /**
   * Revert token to undo the delete operation.
   * @return value or {@code null} for none
   */
  public final String getRevertToken() {
    // Null means no token is present, so the delete cannot be undone from this response.
    return revertToken;
  }

  /**
   * Revert token to undo the delete operation.
   * @param revertToken revertToken or {@code null} for none
   */
  public final DeletePeopleResponse setRevertToken(String revertToken) {
    // Stored as an opaque string, without checks.
    this.revertToken = revertToken;
    return this;
  }

  @Override
  public final DeletePeopleResponse set(String fieldName, Object value) {
    return (DeletePeopleResponse) super.set(fieldName, value);
  }

  @Override
  public final DeletePeopleResponse clone() {
    return (DeletePeopleResponse) super.clone();
  }

}
