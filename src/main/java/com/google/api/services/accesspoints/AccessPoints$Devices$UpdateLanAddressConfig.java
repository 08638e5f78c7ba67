/*
 * Builds a PUT request to v1/devices/{deviceId}/lanAddressConfig whose body is a LanAddressConfig
 * model object itself rather than a separate request wrapper, with the reply typed
 * UpdateLanAddressResponse. The protected constructor takes the AccessPoints$Devices resource,
 * passes its accessPoints client to AccessPointsRequest and requires a deviceId. Overridden option
 * setters only cast the parent's result back to this class so options chain freely, and deviceId
 * is the only field added.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.LanAddressConfig;
import com.google.api.services.accesspoints.model.UpdateLanAddressResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdateLanAddressConfig extends AccessPointsRequest<UpdateLanAddressResponse> {

  private static final String REST_PATH = "v1/devices/{deviceId}/lanAddressConfig";

  /**
   * Holds the id placed into the path; set by the constructor and replaceable through setDeviceId.
   */
  @Key
  private String deviceId;

  /**
   * Creates a PUT request that updates the LAN address configuration of a device.
   *
   * @param deviceId required, must not be null
   * @param content  the {@link LanAddressConfig}
   */
  protected AccessPoints$Devices$UpdateLanAddressConfig(AccessPoints$Devices devices, String deviceId, LanAddressConfig content) {
    // The LanAddressConfig is sent as the request body exactly as passed in, while
    // UpdateLanAddressResponse.class tells the parent what type to parse the reply into.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateLanAddressResponse.class);
    // Only construction checks for null; the setter further down does not.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be " + "specified.");
  }

  /**
   * From here through set, each method delegates to the parent and casts the return to this class;
   * the cast is valid only as long as the parent returns the same object, which is what lets
   * chained calls keep the concrete type.
   */
  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setAlt(String alt) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setCallback(String callback) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setFields(String fields) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setKey(String key) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.setUploadProtocol(uploadProtocol);
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Overwrites the path id with any value, null included, and returns this for chaining.
   */
  public AccessPoints$Devices$UpdateLanAddressConfig setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdateLanAddressConfig set(String parameterName, Object value) {
    // Same cast-and-return pattern for arbitrary name/value parameters.
    return (AccessPoints$Devices$UpdateLanAddressConfig) super.set(parameterName, value);
  }
}
