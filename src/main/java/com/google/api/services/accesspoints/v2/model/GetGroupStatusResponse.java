package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetGroupStatusResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetGroupStatusResponse extends GenericJson {

  /**
 * List of access points in the group and their statuses
 * May be null.
 */
  @Key public List<ApStatus> apStatuses;
  /**
   * Returns the stored list itself, not a copy, so edits by the caller change this response. It is
   * null until assigned.
   */
  public List<ApStatus> getApStatuses() {
    return apStatuses;
  }
  /**
   * Keeps the caller's list reference and returns this so calls can be chained. Passing null
   * clears the field.
   */
  public GetGroupStatusResponse setApStatuses(List<ApStatus> apStatuses) {
    this.apStatuses = apStatuses;
    return this;
  }

  /**
 * Status of WAN connection.
 * May be null.
 */
  @Key public String wanConnectionStatus;
  public String getWanConnectionStatus() {
    return wanConnectionStatus;
  }
  public GetGroupStatusResponse setWanConnectionStatus(String wanConnectionStatus) {
    this.wanConnectionStatus = wanConnectionStatus;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetGroupStatusResponse set(String fieldName, Object value) {
    // The cast holds only if the superclass returns this same object. Any other type would throw
    // ClassCastException.
    return (GetGroupStatusResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetGroupStatusResponse clone() {
    return (GetGroupStatusResponse) super.clone();
  }
}
