/*
 * Builds a GET call that fetches one device by id and yields a HalfcourtGetDeviceResponse. The
 * constructor fixes the verb, path template and result type and stores the required id. Besides
 * the chainable option setters, it publishes HEAD variants of building and executing the same
 * request, which reach the same URL without a response body.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.HalfcourtGetDeviceResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * Gets information about an access point device.
 */
public class AccessPoints$Devices$Get extends AccessPointsRequest<HalfcourtGetDeviceResponse> {

    private static final String REST_PATH = "v1/devices/{deviceId}";

    /**
     * Gets information about an access point device.
     *
     * @param devices the devices resource that owns the client
     * @param deviceId deviceId cannot be null.
     */
    protected AccessPoints$Devices$Get(AccessPoints$Devices devices, String deviceId) {
        // A GET carries no body, so null is passed for the content.
        super(devices.accessPoints, "GET", REST_PATH, null, HalfcourtGetDeviceResponse.class);
        // The null check happens here at construction; setDeviceId does not repeat it.
        this.deviceId = Preconditions.checkNotNull(deviceId,
                "Required parameter deviceId must be specified.");
    }

    /**
     * Declared public and delegating straight to the parent, so callers can send a HEAD request
     * for the same device path and read only the status and headers.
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
     * Like the setters that follow, it forwards to the parent and casts back to this class, so
     * fluent chains stay typed as a device Get.
     */
    @Override
    public AccessPoints$Devices$Get set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$Get) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Get setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Get) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Get setAlt(String alt) {
        return (AccessPoints$Devices$Get) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Get setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Get) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Get setCallback(String callback) {
        return (AccessPoints$Devices$Get) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Get setFields(String fields) {
        return (AccessPoints$Devices$Get) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Get setKey(String key) {
        return (AccessPoints$Devices$Get) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Get setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Get) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Get setPp(Boolean pp) {
        return (AccessPoints$Devices$Get) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Get setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Get) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Get setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Get) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Get setUploadType(String uploadType) {
        return (AccessPoints$Devices$Get) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Get setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Get) super.setUploadProtocol(uploadProtocol);
    }

    /** deviceId cannot be null. */
    @Key
    private String deviceId;

    /** deviceId cannot be null.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /** deviceId cannot be null. */
    public AccessPoints$Devices$Get setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Name-based setter; the cast keeps the returned type as this request so chains can continue
     * on it.
     */
    @Override
    public AccessPoints$Devices$Get set(String parameterName, Object value) {
        return (AccessPoints$Devices$Get) super.set(parameterName, value);
    }

}
