/*
 * Builds a PUT request to v1/devices/{deviceId}/secondaryPsk that carries an
 * UpdateSecondaryPskRequest body and types the reply as UpdateSecondaryPskResponse. The protected
 * constructor takes an AccessPoints$Devices resource, uses its accessPoints client and requires a
 * deviceId. The option setter overrides only cast the parent's return back to this class for
 * chaining, and deviceId is the one field the class adds.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateSecondaryPskRequest;
import com.google.api.services.accesspoints.model.UpdateSecondaryPskResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdateSecondaryPsk extends AccessPointsRequest<UpdateSecondaryPskResponse> {

  private static final String REST_PATH = "v1/devices/{deviceId}/secondaryPsk";

  @Key
  private String deviceId;

  /**
   * Creates a PUT request that updates the secondary PSK of a device.
   *
   * @param deviceId required, must not be null
   * @param content  the {@link UpdateSecondaryPskRequest}
   */
  protected AccessPoints$Devices$UpdateSecondaryPsk(AccessPoints$Devices devices, String deviceId, UpdateSecondaryPskRequest content) {
    // Sends the UpdateSecondaryPskRequest body as given; UpdateSecondaryPskResponse.class names
    // the type the parent parses the reply into.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateSecondaryPskResponse.class);
    // The null check on deviceId happens only here; setDeviceId does not repeat it.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be " + "specified.");
  }

  /**
   * All overrides through set delegate to the parent and cast to UpdateSecondaryPsk, which holds
   * only while the parent returns this same instance; a chain can then still reach setDeviceId.
   */
  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setAlt(String alt) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setCallback(String callback) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setFields(String fields) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setKey(String key) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.setUploadProtocol(uploadProtocol);
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Replaces the path id with any value and returns this to continue a chain.
   */
  public AccessPoints$Devices$UpdateSecondaryPsk setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdateSecondaryPsk set(String parameterName, Object value) {
    // Generic parameter setter, narrowed like the typed overrides.
    return (AccessPoints$Devices$UpdateSecondaryPsk) super.set(parameterName, value);
  }
}
