package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetPsksResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetPsksResponse extends GenericJson {

  /**
 * Guest PSK.
 * May be null.
 */
  @Key public String guestPsk;
  /**
   * Guest and primary PSKs are independent fields, so either may be null while the other is set.
   */
  public String getGuestPsk() {
    return guestPsk;
  }
  public GetPsksResponse setGuestPsk(String guestPsk) {
    this.guestPsk = guestPsk;
    return this;
  }

  /**
 * State of the operation.
 * May be null.
 */
  @Key public String operationState;
  /**
   * The operation state is held alongside the PSKs, but nothing here ties their values together.
   */
  public String getOperationState() {
    return operationState;
  }
  public GetPsksResponse setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  /**
 * Primary PSK.
 * May be null.
 */
  @Key public String primaryPsk;
  public String getPrimaryPsk() {
    return primaryPsk;
  }
  /**
   * Stores the string unchanged, with no length or format check, and returns this.
   */
  public GetPsksResponse setPrimaryPsk(String primaryPsk) {
    this.primaryPsk = primaryPsk;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetPsksResponse set(String fieldName, Object value) {
    return (GetPsksResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetPsksResponse clone() {
    return (GetPsksResponse) super.clone();
  }
}
