package com.google.api.services.accesspoints.v2.model;

import unnamed.cgt;

/**
 * Model definition for UpdateStructureIdResponse.
 */
public final class UpdateStructureIdResponse extends cgt {

  /**
   * The class declares no fields of its own. This override only narrows the return type.
   */
  @Override
  public UpdateStructureIdResponse set(String fieldName, Object value) {
    return (UpdateStructureIdResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateStructureIdResponse clone() {
    return (UpdateStructureIdResponse) super.clone();
  }

}
