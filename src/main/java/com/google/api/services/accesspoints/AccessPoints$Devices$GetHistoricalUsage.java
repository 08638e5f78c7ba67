/*
 * Builds a GET request for one access point's usage history over a date and time window, and
 * parses the reply into GetHistoricalUsageResponse. The constructor binds the request to the
 * client held by the devices resource and fixes the URI template. The @Key fields then act as
 * parameters: accessPointId fills the {accessPointId} path slot, and the dateRange values and
 * granularity, when set, go out as query parameters. Each setter returns this, so a caller chains
 * setters and then runs the request through the superclass.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetHistoricalUsageResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * Fetches historical usage of an access point.
 */
public class AccessPoints$Devices$GetHistoricalUsage
        extends AccessPointsRequest<GetHistoricalUsageResponse>
{

    private static final String REST_PATH = "v1/devices/{accessPointId}/historicalUsage";

    /**
     * Takes its client from devices.accessPoints, so every request built from one devices resource
     * shares that client and its settings.
     */
    protected AccessPoints$Devices$GetHistoricalUsage(AccessPoints$Devices devices, String accessPointId)
    {
        // GET with null content, so no request body is sent and the response body is parsed into
        // GetHistoricalUsageResponse.
        super(devices.accessPoints, "GET", REST_PATH, null, GetHistoricalUsageResponse.class);
        // accessPointId is the only parameter checked in the constructor. It passes through
        // Preconditions.checkNotNull with a required-parameter message and is then stored in the
        // field the path template reads.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Public HEAD variant that delegates to the superclass. It uses this request's URL and
     * parameters but returns the raw HttpResponse instead of a parsed response object.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException
    {
        return super.executeUsingHead();
    }

    /**
     * Builds the HEAD form of the request without sending it, so headers or settings can be
     * inspected or changed before execution.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException
    {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * This setter and the other standard-parameter setters below only narrow the return type by
     * casting the superclass result. That keeps a chain such as setKey(k).setFields(f) typed as
     * this class, so the request-specific setters remain reachable after it.
     */
    @Override
    public AccessPoints$Devices$GetHistoricalUsage set$Xgafv(String $Xgafv)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setAccessToken(String accessToken)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setAlt(String alt)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setBearerToken(String bearerToken)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setCallback(String callback)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setFields(String fields)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setKey(String key)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setOauthToken(String oauthToken)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setPp(Boolean pp)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setPrettyPrint(Boolean prettyPrint)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setQuotaUser(String quotaUser)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setUploadType(String uploadType)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage setUploadProtocol(String uploadProtocol)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.setUploadProtocol(uploadProtocol);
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
    public AccessPoints$Devices$GetHistoricalUsage setAccessPointId(String accessPointId)
    {
        // Replaces the id given to the constructor. The path is expanded from the field's value at
        // build time, so the last value set is the one sent.
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Start date of the date range.
     */
    @Key("dateRange.startDate")
    private String dateRangeStartDate;

    /**
     * Start date of the date range.
     */
    public String getDateRangeStartDate()
    {
        return dateRangeStartDate;
    }

    /**
     * Start date of the date range.
     */
    public AccessPoints$Devices$GetHistoricalUsage setDateRangeStartDate(String dateRangeStartDate)
    {
        // Goes out under the dotted key dateRange.startDate. A null value leaves the parameter out
        // of the URL entirely.
        this.dateRangeStartDate = dateRangeStartDate;
        return this;
    }

    /**
     * End date of the date range.
     */
    @Key("dateRange.endDate")
    private String dateRangeEndDate;

    /**
     * End date of the date range.
     */
    public String getDateRangeEndDate()
    {
        return dateRangeEndDate;
    }

    /**
     * End date of the date range.
     */
    public AccessPoints$Devices$GetHistoricalUsage setDateRangeEndDate(String dateRangeEndDate)
    {
        this.dateRangeEndDate = dateRangeEndDate;
        return this;
    }

    /**
     * Start time of the date range.
     */
    @Key("dateRange.startTime")
    private String dateRangeStartTime;

    /**
     * Start time of the date range.
     */
    public String getDateRangeStartTime()
    {
        return dateRangeStartTime;
    }

    /**
     * Start time of the date range.
     */
    public AccessPoints$Devices$GetHistoricalUsage setDateRangeStartTime(String dateRangeStartTime)
    {
        // Stored and sent as an unparsed String; nothing here checks its format, and the server
        // interprets it together with the other three dateRange values.
        this.dateRangeStartTime = dateRangeStartTime;
        return this;
    }

    /**
     * End time of the date range.
     */
    @Key("dateRange.endTime")
    private String dateRangeEndTime;

    /**
     * End time of the date range.
     */
    public String getDateRangeEndTime()
    {
        return dateRangeEndTime;
    }

    /**
     * End time of the date range.
     */
    public AccessPoints$Devices$GetHistoricalUsage setDateRangeEndTime(String dateRangeEndTime)
    {
        this.dateRangeEndTime = dateRangeEndTime;
        return this;
    }

    /**
     * Granularity of the historical usage.
     */
    @Key
    private Long granularity;

    /**
     * Granularity of the historical usage.
     */
    public Long getGranularity()
    {
        return granularity;
    }

    /**
     * Granularity of the historical usage.
     */
    public AccessPoints$Devices$GetHistoricalUsage setGranularity(Long granularity)
    {
        // Boxed Long, so null means unset and the parameter is omitted rather than sent as 0.
        this.granularity = granularity;
        return this;
    }

    @Override
    public AccessPoints$Devices$GetHistoricalUsage set(String parameterName, Object value)
    {
        return (AccessPoints$Devices$GetHistoricalUsage) super.set(parameterName, value);
    }

}
