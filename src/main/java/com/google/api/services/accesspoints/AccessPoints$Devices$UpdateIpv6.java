/*
 * Builds a PUT request to v1/devices/{accessPointId}/ipv6 carrying an UpdateIpv6EnabledRequest
 * body, with the reply typed UpdateIpv6EnabledResponse. Construction goes through the
 * AccessPoints$Devices resource, whose accessPoints client is passed up, and needs a non-null
 * accessPointId. The overridden option setters only narrow the parent's return type for chaining,
 * and accessPointId is the one field this class adds.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateIpv6EnabledRequest;
import com.google.api.services.accesspoints.model.UpdateIpv6EnabledResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$UpdateIpv6 extends AccessPointsRequest<UpdateIpv6EnabledResponse> {

  private static final String REST_PATH = "v1/devices/{accessPointId}/ipv6";

  @Key
  private String accessPointId;

  /**
   * Creates a PUT request that updates the IPv6 setting of an access point.
   *
   * @param accessPointId required, must not be null
   * @param content       the {@link UpdateIpv6EnabledRequest}
   */
  protected AccessPoints$Devices$UpdateIpv6(AccessPoints$Devices devices, String accessPointId, UpdateIpv6EnabledRequest content) {
    // The content object is passed up without any check; only the id on the next line is
    // validated.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateIpv6EnabledResponse.class);
    // The id is checked once, here; setAccessPointId can later replace it without that check.
    this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be " + "specified.");
  }

  /**
   * Each override through set casts the parent's return back to UpdateIpv6, which holds only if
   * the parent returns this same instance; chained calls can then still reach setAccessPointId.
   */
  @Override
  public AccessPoints$Devices$UpdateIpv6 set$Xgafv(String $Xgafv) {
    return (AccessPoints$Devices$UpdateIpv6) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setAccessToken(String accessToken) {
    return (AccessPoints$Devices$UpdateIpv6) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setAlt(String alt) {
    return (AccessPoints$Devices$UpdateIpv6) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setBearerToken(String bearerToken) {
    return (AccessPoints$Devices$UpdateIpv6) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setCallback(String callback) {
    return (AccessPoints$Devices$UpdateIpv6) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setFields(String fields) {
    return (AccessPoints$Devices$UpdateIpv6) super.setFields(fields);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setKey(String key) {
    return (AccessPoints$Devices$UpdateIpv6) super.setKey(key);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setOauthToken(String oauthToken) {
    return (AccessPoints$Devices$UpdateIpv6) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setPp(Boolean pp) {
    return (AccessPoints$Devices$UpdateIpv6) super.setPp(pp);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setPrettyPrint(Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateIpv6) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setQuotaUser(String quotaUser) {
    return (AccessPoints$Devices$UpdateIpv6) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setUploadType(String uploadType) {
    return (AccessPoints$Devices$UpdateIpv6) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 setUploadProtocol(String uploadProtocol) {
    return (AccessPoints$Devices$UpdateIpv6) super.setUploadProtocol(uploadProtocol);
  }

  public String getAccessPointId() {
    return accessPointId;
  }

  /**
   * Accepts null or any string without checks and returns this so a chain can continue.
   */
  public AccessPoints$Devices$UpdateIpv6 setAccessPointId(String accessPointId) {
    this.accessPointId = accessPointId;
    return this;
  }

  @Override
  public AccessPoints$Devices$UpdateIpv6 set(String parameterName, Object value) {
    // Narrows the generic parameter setter the same way as the typed ones.
    return (AccessPoints$Devices$UpdateIpv6) super.set(parameterName, value);
  }
}
