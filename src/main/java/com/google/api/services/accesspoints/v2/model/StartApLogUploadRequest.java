package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Request for StartApLogUpload. */
public final class StartApLogUploadRequest extends GenericJson {

  /** ID of the report the uploaded logs belong to. */
  @Key public String reportId;

  /** Test mode of the call. */
  @Key public String testMode;

  /** ID of the report the uploaded logs belong to. */
  public String getReportId() {
    return reportId;
  }

  /** ID of the report the uploaded logs belong to. */
  public StartApLogUploadRequest setReportId(String reportId) {
    // The report ID is stored as given. A null or empty value is not rejected here.
    this.reportId = reportId;
    return this;
  }

  /** Test mode of the call. */
  public String getTestMode() {
    return testMode;
  }

  /** Test mode of the call. */
  public StartApLogUploadRequest setTestMode(String testMode) {
    // Test mode is a free-form string, and this class enforces no set of allowed values.
    this.testMode = testMode;
    return this;
  }

  @Override
  public StartApLogUploadRequest set(String fieldName, Object value) {
    return (StartApLogUploadRequest) super.set(fieldName, value);
  }

  @Override
  public StartApLogUploadRequest clone() {
    return (StartApLogUploadRequest) super.clone();
  }
}
