/*
 * Builds one POST call aimed at a single device's enableLocalSpeedTest path that yields an
 * EnableLocalSpeedTestResponse. The constructor fixes the verb, path template and result type and
 * stores the required device id. The option setters and the generic set forward to the parent and
 * narrow their return type, so callers can chain options in any order before running the request.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.EnableLocalSpeedTestResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$EnableLocalSpeedTest
		extends AccessPointsRequest<EnableLocalSpeedTestResponse> {

	  private static final String REST_PATH = "v1/devices/{deviceId}/enableLocalSpeedTest";

	  /**
	   * Create a request for the method "devices.enableLocalSpeedTest".
	   *
	   * @param devices the devices resource that owns the client
	   * @param deviceId deviceId cannot be null.
	   */
	  protected AccessPoints$Devices$EnableLocalSpeedTest(AccessPoints$Devices devices, String deviceId) {
	    // Passing null as the content argument means this POST sends no request object, and the
	    // response class is the type the call produces, matching the generic parameter.
	    super(devices.accessPoints, "POST", REST_PATH, null, EnableLocalSpeedTestResponse.class);
	    // Only the constructor routes the id through checkNotNull with a required-parameter
	    // message; setDeviceId below stores whatever it is given.
	    this.deviceId = Preconditions.checkNotNull(deviceId,
	        "Required parameter deviceId must be specified.");
	  }

	  /**
	   * Each override here delegates to the parent setter and casts the result to this class, so a
	   * chain such as setFields(...).setDeviceId(...) still compiles.
	   */
	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest set$Xgafv(java.lang.String $Xgafv) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.set$Xgafv($Xgafv);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setAccessToken(java.lang.String accessToken) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setAccessToken(accessToken);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setAlt(java.lang.String alt) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setAlt(alt);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setBearerToken(java.lang.String bearerToken) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setBearerToken(bearerToken);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setCallback(java.lang.String callback) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setCallback(callback);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setFields(java.lang.String fields) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setFields(fields);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setKey(java.lang.String key) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setKey(key);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setOauthToken(java.lang.String oauthToken) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setOauthToken(oauthToken);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setPp(java.lang.Boolean pp) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setPp(pp);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setPrettyPrint(java.lang.Boolean prettyPrint) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setPrettyPrint(prettyPrint);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setQuotaUser(java.lang.String quotaUser) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setQuotaUser(quotaUser);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setUploadType(java.lang.String uploadType) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setUploadType(uploadType);
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest setUploadProtocol(java.lang.String uploadProtocol) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.setUploadProtocol(uploadProtocol);
	  }

	  /** deviceId cannot be null. */
	  @Key
	  private java.lang.String deviceId;

	  /** deviceId cannot be null.
	   */
	  public java.lang.String getDeviceId() {
	    return deviceId;
	  }

	  /** deviceId cannot be null. */
	  public AccessPoints$Devices$EnableLocalSpeedTest setDeviceId(java.lang.String deviceId) {
	    this.deviceId = deviceId;
	    return this;
	  }

	  @Override
	  public AccessPoints$Devices$EnableLocalSpeedTest set(String parameterName, Object value) {
	    return (AccessPoints$Devices$EnableLocalSpeedTest) super.set(parameterName, value);
	  }

	}
