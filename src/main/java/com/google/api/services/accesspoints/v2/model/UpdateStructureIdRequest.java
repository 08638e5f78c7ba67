package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStructureIdRequest.
 */
public final class UpdateStructureIdRequest extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String structureId;

  /**
   * @return value or {@code null} for none
   */
  public String getStructureId() {
    return structureId;
  }

  /**
   * @param structureId structureId or {@code null} for none
   */
  public UpdateStructureIdRequest setStructureId(String structureId) {
    // Stored as given, with no format check. Null clears the field.
    this.structureId = structureId;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStructureIdRequest set(String fieldName, Object value) {
    return (UpdateStructureIdRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateStructureIdRequest clone() {
    return (UpdateStructureIdRequest) super.clone();
  }

}
