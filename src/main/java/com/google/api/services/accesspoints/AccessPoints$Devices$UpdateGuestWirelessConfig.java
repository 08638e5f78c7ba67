/*
 * Builds a PUT request to v1/devices/{deviceId}/guestWirelessConfig whose body is an
 * UpdateGuestWirelessConfigRequest and whose reply is typed UpdateGuestWirelessConfigResponse. The
 * protected constructor takes the enclosing AccessPoints$Devices resource, reuses its accessPoints
 * client and requires a deviceId. Each inherited option setter is overridden only to cast the
 * parent's result back to this class, so options can be chained in any order. The deviceId field
 * is the only state this class adds, and it fills the path placeholder of the same name.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigRequest;
import com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdateGuestWirelessConfig extends AccessPointsRequest<UpdateGuestWirelessConfigResponse> {

  private static final String REST_PATH = "v1/devices/{deviceId}/guestWirelessConfig";

  @Key
  private String deviceId;

  /**
   * Creates a PUT request that updates the guest wireless configuration of a device.
   *
   * @param deviceId required, must not be null
   * @param content  the {@link UpdateGuestWirelessConfigRequest}
   */
  protected AccessPoints$Devices$UpdateGuestWirelessConfig(AccessPoints$Devices devices, String deviceId, UpdateGuestWirelessConfigRequest content) {
    // Hands the parent the client owned by the devices resource, the verb, the path template, the
    // body object as given and the class the reply is parsed into.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateGuestWirelessConfigResponse.class);
    // The not-null check runs only here; setDeviceId later stores any value, null included.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be " + "specified.");
  }

  /**
   * Every override from here through set follows one pattern: call the parent setter, then cast
   * its return to this class, so a chain like setFields(...).setQuotaUser(...) keeps the concrete
   * type. The cast holds only while the parent returns this same object.
   */
  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setAlt(String alt) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setCallback(String callback) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setFields(String fields) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setKey(String key) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.setUploadProtocol(uploadProtocol);
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Replaces the path id without a null check and returns this for chaining.
   */
  public AccessPoints$Devices$UpdateGuestWirelessConfig setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdateGuestWirelessConfig set(String parameterName, Object value) {
    // Generic name/value setter, narrowed to this class like the typed setters so it can sit
    // anywhere in a chain.
    return (AccessPoints$Devices$UpdateGuestWirelessConfig) super.set(parameterName, value);
  }
}
