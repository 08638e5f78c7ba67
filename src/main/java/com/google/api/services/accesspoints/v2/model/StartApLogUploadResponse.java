package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Response for StartApLogUpload. */
public final class StartApLogUploadResponse extends GenericJson {

  /** Represents the log upload operation. */
  @Key public Operation operation;

  /** Represents the log upload operation. */
  public Operation getOperation() {
    // This is null until an operation is assigned, so callers should check it before use.
    return operation;
  }

  /** Represents the log upload operation. */
  public StartApLogUploadResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * This override narrows the return type so that set chains with setOperation.
   */
  @Override
  public StartApLogUploadResponse set(String fieldName, Object value) {
    return (StartApLogUploadResponse) super.set(fieldName, value);
  }

  @Override
  public StartApLogUploadResponse clone() {
    return (StartApLogUploadResponse) super.clone();
  }
}
