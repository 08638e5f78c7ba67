package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Its only field is a nested FieldTypesResponse; a null one means the response carried no field
 * types.
 */
public final class GetConfigurationResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public FieldTypesResponse fieldTypesResponse;

  /**
   * @return value or {@code null} for none
   */
  public final FieldTypesResponse getFieldTypesResponse() {
    return fieldTypesResponse;
  }

  /**
   * @param fieldTypesResponse fieldTypesResponse or {@code null} for none
   */
  public final GetConfigurationResponse setFieldTypesResponse(FieldTypesResponse fieldTypesResponse) {
    // Stores the object as given; no copy is taken, so both holders share it.
    this.fieldTypesResponse = fieldTypesResponse;
    return this;
  }

  @Override
  public final GetConfigurationResponse set(String fieldName, Object value) {
    return (GetConfigurationResponse) super.set(fieldName, value);
  }

  @Override
  public final GetConfigurationResponse clone() {
    return (GetConfigurationResponse) super.clone();
  }

}
