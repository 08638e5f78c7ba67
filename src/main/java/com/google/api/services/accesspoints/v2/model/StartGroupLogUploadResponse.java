package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Response for StartGroupLogUpload. */
public final class StartGroupLogUploadResponse extends GenericJson {

  /** Represents the log upload operation. */
  @Key public Operation operation;

  /** Represents the log upload operation. */
  public Operation getOperation() {
    // This returns null when no operation has been assigned.
    return operation;
  }

  /** Represents the log upload operation. */
  public StartGroupLogUploadResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * This narrows the return type so that set chains with the typed setter.
   */
  @Override
  public StartGroupLogUploadResponse set(String fieldName, Object value) {
    return (StartGroupLogUploadResponse) super.set(fieldName, value);
  }

  @Override
  public StartGroupLogUploadResponse clone() {
    return (StartGroupLogUploadResponse) super.clone();
  }
}
