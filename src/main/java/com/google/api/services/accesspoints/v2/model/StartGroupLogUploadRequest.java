package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Request for StartGroupLogUpload. */
public final class StartGroupLogUploadRequest extends GenericJson {

  /** ID of the report the uploaded logs belong to. */
  @Key public String reportId;

  /** Test mode of the call. */
  @Key public String testMode;

  /** ID of the report the uploaded logs belong to. */
  public String getReportId() {
    return reportId;
  }

  /** ID of the report the uploaded logs belong to. */
  public StartGroupLogUploadRequest setReportId(String reportId) {
    // This request has the same fields as the AP log upload request, but it is a separate type and
    // the two are not interchangeable.
    this.reportId = reportId;
    return this;
  }

  /** Test mode of the call. */
  public String getTestMode() {
    return testMode;
  }

  /** Test mode of the call. */
  public StartGroupLogUploadRequest setTestMode(String testMode) {
    // Test mode is stored unchecked as a string and stays null when unset.
    this.testMode = testMode;
    return this;
  }

  @Override
  public StartGroupLogUploadRequest set(String fieldName, Object value) {
    return (StartGroupLogUploadRequest) super.set(fieldName, value);
  }

  @Override
  public StartGroupLogUploadRequest clone() {
    return (StartGroupLogUploadRequest) super.clone();
  }
}
