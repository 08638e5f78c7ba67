package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetHardwareBundleSetupInfoResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetHardwareBundleSetupInfoResponse extends GenericJson {

  /**
 * Setup info of the hardware bundle.
 * May be null.
 */
  @Key public List<HardwareBundleSetupInfo> setupInfo;
  /**
   * Hands back the same list instance held here, so changes made through it alter this response.
   */
  public List<HardwareBundleSetupInfo> getSetupInfo() {
    return setupInfo;
  }
  /**
   * Stores the given reference without copying and returns this for chaining. Null is accepted.
   */
  public GetHardwareBundleSetupInfoResponse setSetupInfo(List<HardwareBundleSetupInfo> setupInfo) {
    this.setupInfo = setupInfo;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetHardwareBundleSetupInfoResponse set(String fieldName, Object value) {
    return (GetHardwareBundleSetupInfoResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetHardwareBundleSetupInfoResponse clone() {
    // The cast relies on the superclass clone returning an object of this class.
    return (GetHardwareBundleSetupInfoResponse) super.clone();
  }
}
