/*
 * Builds a PUT request to v1/devices/{accessPointId}/lightingSettings that sends a
 * LightingSettings object as the body and types the reply as UpdateLightingResponse. The protected
 * constructor is reached through an AccessPoints$Devices resource, takes its accessPoints client
 * and requires an accessPointId. Every option setter override simply casts the parent's return
 * back to this class for chaining, and accessPointId is the only state the class adds.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.LightingSettings;
import com.google.api.services.accesspoints.model.UpdateLightingResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdateLightingSettings extends AccessPointsRequest<UpdateLightingResponse> {

  private static final String REST_PATH = "v1/devices/{accessPointId}/lightingSettings";

  /**
   * The id substituted into the path; fixed at construction unless setAccessPointId replaces it.
   */
  @Key
  private String accessPointId;

  /**
   * Creates a PUT request that updates the lighting settings of an access point.
   *
   * @param accessPointId required, must not be null
   * @param content       the {@link LightingSettings}
   */
  protected AccessPoints$Devices$UpdateLightingSettings(AccessPoints$Devices devices, String accessPointId, LightingSettings content) {
    // Passes up the client taken from the devices resource, the PUT verb, the path template, the
    // LightingSettings body unchanged and the reply class used for parsing.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateLightingResponse.class);
    // The null check applies to the constructor argument only.
    this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be " + "specified.");
  }

  /**
   * All overrides through set share one shape: delegate to the parent, then cast to
   * UpdateLightingSettings so a chain keeps access to setAccessPointId; the cast relies on the
   * parent returning this same instance.
   */
  @Override
  public AccessPoints$Devices$UpdateLightingSettings set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setAlt(String alt) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setCallback(String callback) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setFields(String fields) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setKey(String key) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdateLightingSettings) super.setUploadProtocol(uploadProtocol);
  }

  public String getAccessPointId() {
    return accessPointId;
  }

  /**
   * No validation here, unlike the constructor; returns this so calls can chain.
   */
  public AccessPoints$Devices$UpdateLightingSettings setAccessPointId(String accessPointId) {
    this.accessPointId = accessPointId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdateLightingSettings set(String parameterName, Object value) {
    // Generic parameter setter, narrowed like the typed setters.
    return (AccessPoints$Devices$UpdateLightingSettings) super.set(parameterName, value);
  }
}
