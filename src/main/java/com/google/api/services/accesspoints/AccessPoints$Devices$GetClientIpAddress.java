/*
 * Builds a GET call for one access point's getClientIpAddress path that yields a
 * GetClientIpAddressResponse. The constructor sets the verb, path template and result type and
 * stores the required access point id, which fills the path. Option setters and the generic set
 * forward to the parent and narrow their return type for chaining, and HEAD variants of building
 * and executing are exposed publicly.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetClientIpAddressResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/* Gets the client IP address for an access point. */
public class AccessPoints$Devices$GetClientIpAddress
		extends AccessPointsRequest<GetClientIpAddressResponse> {

	  private static final String REST_PATH = "v1/devices/{accessPointId}/getClientIpAddress";

	  /**
	   * Create a request for the method "devices.getClientIpAddress".
	   *
	   * @param devices the devices resource that owns the client
	   * @param accessPointId accessPointId cannot be null.
	   */
	  protected AccessPoints$Devices$GetClientIpAddress(AccessPoints$Devices devices, String accessPointId) {
	    // No content is passed because the request is a GET; the response class fixes the type the
	    // call produces.
	    super(devices.accessPoints, "GET", REST_PATH, null, GetClientIpAddressResponse.class);
	    // The id is checked for null only here; setAccessPointId stores its argument unchecked, so
	    // an id changed after construction is not checked again.
	    this.accessPointId = Preconditions.checkNotNull(accessPointId,
	        "Required parameter accessPointId must be specified.");
	  }

	  /**
	   * Public pass-through to the parent's HEAD execution, using the same URL as the GET, but the
	   * reply has no body to parse into GetClientIpAddressResponse.
	   */
	  @Override
	  public HttpResponse executeUsingHead() throws IOException {
	    return super.executeUsingHead();
	  }

	  /**
	   * Returns the prepared HEAD request without sending it, so a caller can adjust headers or
	   * timeouts before executing.
	   */
	  @Override
	  public HttpRequest buildHttpRequestUsingHead() throws IOException {
	    return super.buildHttpRequestUsingHead();
	  }

	  /**
	   * These setter overrides change only the static return type: each one delegates and casts to
	   * this class.
	   */
	  @Override
	  public AccessPoints$Devices$GetClientIpAddress set$Xgafv(java.lang.String $Xgafv) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.set$Xgafv($Xgafv);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setAccessToken(java.lang.String accessToken) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setAccessToken(accessToken);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setAlt(java.lang.String alt) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setAlt(alt);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setBearerToken(java.lang.String bearerToken) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setBearerToken(bearerToken);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setCallback(java.lang.String callback) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setCallback(callback);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setFields(java.lang.String fields) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setFields(fields);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setKey(java.lang.String key) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setKey(key);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setOauthToken(java.lang.String oauthToken) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setOauthToken(oauthToken);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setPp(java.lang.Boolean pp) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setPp(pp);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setPrettyPrint(java.lang.Boolean prettyPrint) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setPrettyPrint(prettyPrint);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setQuotaUser(java.lang.String quotaUser) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setQuotaUser(quotaUser);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setUploadType(java.lang.String uploadType) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setUploadType(uploadType);
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress setUploadProtocol(java.lang.String uploadProtocol) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.setUploadProtocol(uploadProtocol);
	  }

	  /** accessPointId cannot be null. */
	  @Key
	  private java.lang.String accessPointId;

	  /** accessPointId cannot be null.
	   */
	  public java.lang.String getAccessPointId() {
	    return accessPointId;
	  }

	  /** accessPointId cannot be null. */
	  public AccessPoints$Devices$GetClientIpAddress setAccessPointId(java.lang.String accessPointId) {
	    // Replaces the id that the path expands from, so calling this after construction points
	    // the request at another access point.
	    this.accessPointId = accessPointId;
	    return this;
	  }

	  @Override
	  public AccessPoints$Devices$GetClientIpAddress set(String parameterName, Object value) {
	    return (AccessPoints$Devices$GetClientIpAddress) super.set(parameterName, value);
	  }

	}
