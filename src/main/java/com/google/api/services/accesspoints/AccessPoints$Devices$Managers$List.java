/*
 * Builds a GET request to v1/devices/{deviceId}/managers with no body and parses the reply as a
 * HalfcourtListManagersResponse. It shares its path with the create request and differs only in
 * HTTP method, body and reply type. AccessPoints$Devices$Managers.list constructs and initializes
 * it. The device ID lives in an @Key field named like the path placeholder.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.HalfcourtListManagersResponse;

import java.io.IOException;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

public class AccessPoints$Devices$Managers$List extends AccessPointsRequest<HalfcourtListManagersResponse> {

    /**
     * This is the same template as the create request; the GET method set in the constructor is
     * what distinguishes a list from a create.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/managers";

    @Key
    private String deviceId;

    protected AccessPoints$Devices$Managers$List(AccessPoints$Devices$Managers caller, String deviceId) {
        // The client comes from the AccessPoints instance held by the Devices handle behind the
        // Managers caller; null is passed because this GET sends no body.
        super(caller.devices.accessPoints, "GET", REST_PATH, null, HalfcourtListManagersResponse.class);
        // The ID passes through Preconditions.checkNotNull with a required-parameter message
        // before it is stored.
        this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * As in the devices list request, only the GET request classes here re-declare this; it
     * delegates to the superclass unchanged.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * Setter overrides forward to the superclass and cast back, so setFields(...).setDeviceId(...)
     * compiles as one chain; the cast depends on the superclass returning this object.
     */
    @Override
    public AccessPoints$Devices$Managers$List set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$Managers$List) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Managers$List setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Managers$List) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Managers$List setAlt(String alt) {
        return (AccessPoints$Devices$Managers$List) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Managers$List setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Managers$List) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Managers$List setCallback(String callback) {
        return (AccessPoints$Devices$Managers$List) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Managers$List setFields(String fields) {
        return (AccessPoints$Devices$Managers$List) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Managers$List setKey(String key) {
        return (AccessPoints$Devices$Managers$List) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Managers$List setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Managers$List) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Managers$List setPp(Boolean pp) {
        return (AccessPoints$Devices$Managers$List) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Managers$List setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Managers$List) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Managers$List setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Managers$List) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Managers$List setUploadType(String uploadType) {
        return (AccessPoints$Devices$Managers$List) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Managers$List setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Managers$List) super.setUploadProtocol(uploadProtocol);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Assigns directly, without the constructor's checkNotNull, and returns this for chaining.
     */
    public AccessPoints$Devices$Managers$List setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Narrowed catch-all setter for parameters that have no dedicated method.
     */
    @Override
    public AccessPoints$Devices$Managers$List set(String parameterName, Object value) {
        return (AccessPoints$Devices$Managers$List) super.set(parameterName, value);
    }
}
