/*
 * Builds a PUT request to v1/devices/{accessPointId}/prioritizedClientDevice whose body is a
 * PrioritizedClientDevice and whose reply is typed UpdatePrioritizedClientDeviceResponse. It is
 * created through an AccessPoints$Devices resource, reuses that resource's accessPoints client and
 * requires an accessPointId. The option setter overrides add no logic beyond casting the parent's
 * return to this class so that calls chain. The accessPointId field is the only state added and
 * supplies the matching path placeholder.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.PrioritizedClientDevice;
import com.google.api.services.accesspoints.model.UpdatePrioritizedClientDeviceResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdatePrioritizedClientDevice extends AccessPointsRequest<UpdatePrioritizedClientDeviceResponse> {

  private static final String REST_PATH = "v1/devices/{accessPointId}/prioritizedClientDevice";

  /**
   * Identifies the access point in the path; set by the constructor and replaceable via
   * setAccessPointId.
   */
  @Key
  private String accessPointId;

  /**
   * Creates a PUT request that updates the prioritized client device of an access point.
   *
   * @param accessPointId required, must not be null
   * @param content       the {@link PrioritizedClientDevice}
   */
  protected AccessPoints$Devices$UpdatePrioritizedClientDevice(AccessPoints$Devices devices, String accessPointId, PrioritizedClientDevice content) {
    // The PrioritizedClientDevice is passed up as the body without checks; the response class
    // fixes the type the parent parses the reply into.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdatePrioritizedClientDeviceResponse.class);
    // The id is null-checked once at construction; later replacement through the setter skips the
    // check.
    this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be " + "specified.");
  }

  /**
   * Each override from here through set calls the parent method and casts the result back to this
   * class, so a chain such as setKey(...).setFields(...) keeps the concrete type; this works only
   * if the parent returns the same object.
   */
  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setAlt(String alt) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setCallback(String callback) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setFields(String fields) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setKey(String key) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.setUploadProtocol(uploadProtocol);
  }

  public String getAccessPointId() {
    return accessPointId;
  }

  /**
   * Stores the new id as given, null included, and returns this for chaining.
   */
  public AccessPoints$Devices$UpdatePrioritizedClientDevice setAccessPointId(String accessPointId) {
    this.accessPointId = accessPointId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdatePrioritizedClientDevice set(String parameterName, Object value) {
    // Narrows the generic name/value setter the same way as the typed ones.
    return (AccessPoints$Devices$UpdatePrioritizedClientDevice) super.set(parameterName, value);
  }
}
