/*
 * Builds a GET request on the relative path v1/devices and parses the reply as a
 * HalfcourtListDevicesResponse. The request sends no body. The constructor takes the client from
 * the AccessPoints$Devices handle that creates it. Every setter below forwards to the superclass
 * and narrows the returned type, so calls can be chained. The path has no placeholders, so the
 * class has no @Key fields.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.HalfcourtListDevicesResponse;

import java.io.IOException;

public class AccessPoints$Devices$List extends AccessPointsRequest<HalfcourtListDevicesResponse> {

    /**
     * The path has no placeholders, so nothing has to be filled in before the request is sent.
     */
    private static final String REST_PATH = "v1/devices";

    protected AccessPoints$Devices$List(AccessPoints$Devices caller) {
        // The null argument is the request body, which this GET leaves empty;
        // HalfcourtListDevicesResponse.class is the type the reply is parsed into.
        super(caller.accessPoints, "GET", REST_PATH, null, HalfcourtListDevicesResponse.class);
    }

    /**
     * Only the GET request classes in this document re-declare this method; it delegates
     * unchanged, so its behavior is whatever the superclass HEAD variant does.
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
     * Each setter override calls the superclass setter and casts the result back to this class, so
     * a chain such as setFields(...).setQuotaUser(...) keeps this type; the cast relies on the
     * superclass returning this same object.
     */
    @Override
    public AccessPoints$Devices$List set$Xgafv(String $Xgafv) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$List setAccessToken(String accessToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$List setAlt(String alt) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$List setBearerToken(String bearerToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$List setCallback(String callback) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$List setFields(String fields) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$List setKey(String key) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$List setOauthToken(String oauthToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$List setPp(Boolean pp) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$List setPrettyPrint(Boolean prettyPrint) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$List setQuotaUser(String quotaUser) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$List setUploadType(String uploadType) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$List setUploadProtocol(String uploadProtocol) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Catch-all for parameters that have no dedicated setter, narrowed the same way as the setters
     * above.
     */
    @Override
    public AccessPoints$Devices$List set(String parameterName, Object value) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$List) super.set(parameterName, value);
    }
}
