/*
 * Builds a GET request that fetches realtime metrics for one access point and parses the reply
 * into GetRealtimeMetricsResponse. The constructor binds the request to the client of the devices
 * resource and stores the required id. That id fills the path and is the only request-specific
 * parameter. The remaining overrides delegate to the superclass, with covariant returns so setters
 * chain on this type.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetRealtimeMetricsResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * Fetches realtime metrics for an access point.
 */
public class AccessPoints$Devices$GetRealtimeMetrics
        extends AccessPointsRequest<GetRealtimeMetricsResponse>
{

    private static final String REST_PATH = "v1/devices/{accessPointId}/realtimeMetrics";

    protected AccessPoints$Devices$GetRealtimeMetrics(AccessPoints$Devices devices, String accessPointId)
    {
        // GET with null content, sent through the client held by devices.accessPoints. The
        // response body is parsed into GetRealtimeMetricsResponse.
        super(devices.accessPoints, "GET", REST_PATH, null, GetRealtimeMetricsResponse.class);
        // The id passes through Preconditions.checkNotNull with a required-parameter message. It
        // must hold a value before the path can be expanded.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Public HEAD variant delegating to the superclass. It returns the raw HttpResponse with no
     * parsed metrics.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException
    {
        return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without executing it, for inspection or adjustment first.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException
    {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * The cast-and-return setters keep chains typed as this class, so a chain can end at
     * setAccessPointId or set.
     */
    @Override
    public AccessPoints$Devices$GetRealtimeMetrics set$Xgafv(String $Xgafv)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setAccessToken(String accessToken)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setAlt(String alt)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setBearerToken(String bearerToken)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setCallback(String callback)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setFields(String fields)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setKey(String key)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setOauthToken(String oauthToken)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setPp(Boolean pp)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setPrettyPrint(Boolean prettyPrint)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setQuotaUser(String quotaUser)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setUploadType(String uploadType)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics setUploadProtocol(String uploadProtocol)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.setUploadProtocol(uploadProtocol);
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
    public AccessPoints$Devices$GetRealtimeMetrics setAccessPointId(String accessPointId)
    {
        // Overwrites the id from the constructor. The value present at URL build time is the one
        // placed in the path.
        this.accessPointId = accessPointId;
        return this;
    }

    @Override
    public AccessPoints$Devices$GetRealtimeMetrics set(String parameterName, Object value)
    {
        return (AccessPoints$Devices$GetRealtimeMetrics) super.set(parameterName, value);
    }

}
