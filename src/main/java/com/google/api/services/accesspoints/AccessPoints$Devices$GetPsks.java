/*
 * Builds a GET request that fetches the PSKs of one access point and parses the reply into
 * GetPsksResponse. The constructor binds the request to the client of the devices resource and
 * stores the required id. That id is its only request-specific parameter, used to fill the path.
 * The other methods delegate to the superclass and return this class so that calls can be chained.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetPsksResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * Fetches PSKs for an access point.
 */
public class AccessPoints$Devices$GetPsks extends AccessPointsRequest<GetPsksResponse>
{

    private static final String REST_PATH = "v1/devices/{accessPointId}/psks";

    /**
     * Takes the shared client from devices.accessPoints, so the request uses whatever settings
     * that client carries.
     */
    protected AccessPoints$Devices$GetPsks(AccessPoints$Devices devices, String accessPointId)
    {
        // GET with null content: no body is sent, and the response is parsed into GetPsksResponse.
        super(devices.accessPoints, "GET", REST_PATH, null, GetPsksResponse.class);
        // The required id passes through Preconditions.checkNotNull with a required-parameter
        // message before being stored for path expansion.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Public HEAD form delegating to the superclass. It returns the unparsed HttpResponse rather
     * than a GetPsksResponse.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException
    {
        return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException
    {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * This override and the standard-parameter overrides below only cast the superclass result.
     * Chained calls then keep this class's type.
     */
    @Override
    public AccessPoints$Devices$GetPsks set$Xgafv(String $Xgafv)
    {
        return (AccessPoints$Devices$GetPsks) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$GetPsks setAccessToken(String accessToken)
    {
        return (AccessPoints$Devices$GetPsks) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$GetPsks setAlt(String alt)
    {
        return (AccessPoints$Devices$GetPsks) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$GetPsks setBearerToken(String bearerToken)
    {
        return (AccessPoints$Devices$GetPsks) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$GetPsks setCallback(String callback)
    {
        return (AccessPoints$Devices$GetPsks) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$GetPsks setFields(String fields)
    {
        return (AccessPoints$Devices$GetPsks) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$GetPsks setKey(String key)
    {
        return (AccessPoints$Devices$GetPsks) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$GetPsks setOauthToken(String oauthToken)
    {
        return (AccessPoints$Devices$GetPsks) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$GetPsks setPp(Boolean pp)
    {
        return (AccessPoints$Devices$GetPsks) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$GetPsks setPrettyPrint(Boolean prettyPrint)
    {
        return (AccessPoints$Devices$GetPsks) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$GetPsks setQuotaUser(String quotaUser)
    {
        return (AccessPoints$Devices$GetPsks) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$GetPsks setUploadType(String uploadType)
    {
        return (AccessPoints$Devices$GetPsks) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$GetPsks setUploadProtocol(String uploadProtocol)
    {
        return (AccessPoints$Devices$GetPsks) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * The access point ID.
     */
    @Key
    private String accessPointId;

    /**
     * The access point ID.
     */
    public String getAccessPointId()
    {
        return accessPointId;
    }

    /**
     * The access point ID.
     */
    public AccessPoints$Devices$GetPsks setAccessPointId(String accessPointId)
    {
        // Replaces the constructor's id. Path expansion reads the field when the URL is built, so
        // the latest value is used.
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Generic setter for any named parameter. With only one request-specific field, other names
     * are handled by the superclass, and the cast preserves chaining.
     */
    @Override
    public AccessPoints$Devices$GetPsks set(String parameterName, Object value)
    {
        return (AccessPoints$Devices$GetPsks) super.set(parameterName, value);
    }

}
