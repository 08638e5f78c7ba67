/*
 * Builds a GET request that fetches a bundle of status data for one access point and parses the
 * reply into GetInsightsResponse. The constructor binds the request to the client held by the
 * devices resource and stores the required id that fills the path. Most optional fields are
 * Boolean flags that select which sections to retrieve. The clientFeatures group and the
 * apSpeedTestResults group are sent under dotted parameter names. Fields left null are omitted
 * from the URL, and setters return this so that flags can be chained before execution.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetInsightsResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * A bundle of information about the access point.
 */
public class AccessPoints$Devices$GetInsights extends AccessPointsRequest<GetInsightsResponse>
{

    private static final String REST_PATH = "v1/devices/{accessPointId}/insights";

    /**
     * The devices argument supplies devices.accessPoints, the client shared by all requests built
     * from that resource.
     */
    protected AccessPoints$Devices$GetInsights(AccessPoints$Devices devices, String accessPointId)
    {
        // GET with null content, so no body is sent and the response is parsed into
        // GetInsightsResponse.
        super(devices.accessPoints, "GET", REST_PATH, null, GetInsightsResponse.class);
        // The required id passes through Preconditions.checkNotNull with a required-parameter
        // message before it is stored.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Public HEAD form delegating to the superclass. It returns the raw HttpResponse and parses no
     * GetInsightsResponse.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException
    {
        return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so it can be examined or adjusted first.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException
    {
        return super.buildHttpRequestUsingHead();
    }

    /**
     * The cast-and-return overrides narrow each standard parameter setter to this class. Chains
     * mixing standard and insight-specific setters then compile without casts by the caller.
     */
    @Override
    public AccessPoints$Devices$GetInsights set$Xgafv(String $Xgafv)
    {
        return (AccessPoints$Devices$GetInsights) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$GetInsights setAccessToken(String accessToken)
    {
        return (AccessPoints$Devices$GetInsights) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$GetInsights setAlt(String alt)
    {
        return (AccessPoints$Devices$GetInsights) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$GetInsights setBearerToken(String bearerToken)
    {
        return (AccessPoints$Devices$GetInsights) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$GetInsights setCallback(String callback)
    {
        return (AccessPoints$Devices$GetInsights) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$GetInsights setFields(String fields)
    {
        return (AccessPoints$Devices$GetInsights) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$GetInsights setKey(String key)
    {
        return (AccessPoints$Devices$GetInsights) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$GetInsights setOauthToken(String oauthToken)
    {
        return (AccessPoints$Devices$GetInsights) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$GetInsights setPp(Boolean pp)
    {
        return (AccessPoints$Devices$GetInsights) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$GetInsights setPrettyPrint(Boolean prettyPrint)
    {
        return (AccessPoints$Devices$GetInsights) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$GetInsights setQuotaUser(String quotaUser)
    {
        return (AccessPoints$Devices$GetInsights) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$GetInsights setUploadType(String uploadType)
    {
        return (AccessPoints$Devices$GetInsights) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$GetInsights setUploadProtocol(String uploadProtocol)
    {
        return (AccessPoints$Devices$GetInsights) super.setUploadProtocol(uploadProtocol);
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
    public AccessPoints$Devices$GetInsights setAccessPointId(String accessPointId)
    {
        // Overwrites the constructor's id. The path uses whatever value the field holds when the
        // URL is built.
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Whether to retrieve network status.
     */
    @Key
    private Boolean retrieveNetworkStatus;

    /**
     * Whether to retrieve network status.
     */
    public Boolean getRetrieveNetworkStatus()
    {
        return retrieveNetworkStatus;
    }

    /**
     * Whether to retrieve network status.
     */
    public AccessPoints$Devices$GetInsights setRetrieveNetworkStatus(Boolean retrieveNetworkStatus)
    {
        // Boolean rather than boolean, so three states exist: null omits the parameter, while true
        // and false are sent explicitly.
        this.retrieveNetworkStatus = retrieveNetworkStatus;
        return this;
    }

    /**
     * Whether to retrieve performance status.
     */
    @Key
    private Boolean retrievePerformanceStatus;

    /**
     * Whether to retrieve performance status.
     */
    public Boolean getRetrievePerformanceStatus()
    {
        return retrievePerformanceStatus;
    }

    /**
     * Whether to retrieve performance status.
     */
    public AccessPoints$Devices$GetInsights setRetrievePerformanceStatus(Boolean retrievePerformanceStatus)
    {
        // Same three-state rule as the other retrieve flags: only a non-null value is sent.
        this.retrievePerformanceStatus = retrievePerformanceStatus;
        return this;
    }

    /**
     * Whether to retrieve client devices.
     */
    @Key
    private Boolean retrieveClientDevices;

    /**
     * Whether to retrieve client devices.
     */
    public Boolean getRetrieveClientDevices()
    {
        return retrieveClientDevices;
    }

    /**
     * Whether to retrieve client devices.
     */
    public AccessPoints$Devices$GetInsights setRetrieveClientDevices(Boolean retrieveClientDevices)
    {
        // An explicit false is still sent as a parameter, unlike null, which leaves it out.
        this.retrieveClientDevices = retrieveClientDevices;
        return this;
    }

    /**
     * Whether to retrieve insight events.
     */
    @Key
    private Boolean retrieveInsightEvents;

    /**
     * Whether to retrieve insight events.
     */
    public Boolean getRetrieveInsightEvents()
    {
        return retrieveInsightEvents;
    }

    /**
     * Whether to retrieve insight events.
     */
    public AccessPoints$Devices$GetInsights setRetrieveInsightEvents(Boolean retrieveInsightEvents)
    {
        // The caller sets each retrieve flag on its own; nothing here makes one flag depend on
        // another.
        this.retrieveInsightEvents = retrieveInsightEvents;
        return this;
    }

    /**
     * Whether to retrieve new features.
     */
    @Key("clientFeatures.retrieveNewFeatures")
    private Boolean clientFeaturesRetrieveNewFeatures;

    /**
     * Whether to retrieve new features.
     */
    public Boolean getClientFeaturesRetrieveNewFeatures()
    {
        return clientFeaturesRetrieveNewFeatures;
    }

    /**
     * Whether to retrieve new features.
     */
    public AccessPoints$Devices$GetInsights setClientFeaturesRetrieveNewFeatures(Boolean clientFeaturesRetrieveNewFeatures)
    {
        // Sent under the dotted key clientFeatures.retrieveNewFeatures, beside the other
        // clientFeatures values.
        this.clientFeaturesRetrieveNewFeatures = clientFeaturesRetrieveNewFeatures;
        return this;
    }

    /**
     * Sent as clientFeatures.clientType, sharing the clientFeatures prefix with the new-features
     * flag and the two version strings. The value is a free String with no check here.
     */
    @Key("clientFeatures.clientType")
    private String clientFeaturesClientType;

    public String getClientFeaturesClientType()
    {
        return clientFeaturesClientType;
    }

    public AccessPoints$Devices$GetInsights setClientFeaturesClientType(String clientFeaturesClientType)
    {
        // Returns this like the other setters. A null value drops clientFeatures.clientType from
        // the request.
        this.clientFeaturesClientType = clientFeaturesClientType;
        return this;
    }

    /**
     * The current version.
     */
    @Key("clientFeatures.currentVersion")
    private String clientFeaturesCurrentVersion;

    /**
     * The current version.
     */
    public String getClientFeaturesCurrentVersion()
    {
        return clientFeaturesCurrentVersion;
    }

    /**
     * The current version.
     */
    public AccessPoints$Devices$GetInsights setClientFeaturesCurrentVersion(String clientFeaturesCurrentVersion)
    {
        // Passed through as an unparsed String under clientFeatures.currentVersion; any comparison
        // with the dismissed version happens outside this class.
        this.clientFeaturesCurrentVersion = clientFeaturesCurrentVersion;
        return this;
    }

    /**
     * The current dismissed version.
     */
    @Key("clientFeatures.dismissedVersion")
    private String clientFeaturesDismissedVersion;

    /**
     * The current dismissed version.
     */
    public String getClientFeaturesDismissedVersion()
    {
        return clientFeaturesDismissedVersion;
    }

    /**
     * The current dismissed version.
     */
    public AccessPoints$Devices$GetInsights setClientFeaturesDismissedVersion(String clientFeaturesDismissedVersion)
    {
        // Sent as clientFeatures.dismissedVersion. Null omits it.
        this.clientFeaturesDismissedVersion = clientFeaturesDismissedVersion;
        return this;
    }

    /**
     * Whether to retrieve prioritized client device.
     */
    @Key
    private Boolean retrievePrioritizedClientDevice;

    /**
     * Whether to retrieve prioritized client device.
     */
    public Boolean getRetrievePrioritizedClientDevice()
    {
        return retrievePrioritizedClientDevice;
    }

    /**
     * Whether to retrieve prioritized client device.
     */
    public AccessPoints$Devices$GetInsights setRetrievePrioritizedClientDevice(Boolean retrievePrioritizedClientDevice)
    {
        // Sent under its own undotted name, outside both the clientFeatures and apSpeedTestResults
        // groups.
        this.retrievePrioritizedClientDevice = retrievePrioritizedClientDevice;
        return this;
    }

    /**
     * Whether to retrieve update state.
     */
    @Key
    private Boolean retrieveUpdateState;

    /**
     * Whether to retrieve update state.
     */
    public Boolean getRetrieveUpdateState()
    {
        return retrieveUpdateState;
    }

    /**
     * Whether to retrieve update state.
     */
    public AccessPoints$Devices$GetInsights setRetrieveUpdateState(Boolean retrieveUpdateState)
    {
        // Same three-state Boolean rule: null leaves retrieveUpdateState out of the URL.
        this.retrieveUpdateState = retrieveUpdateState;
        return this;
    }

    /**
     * Whether to retrieve results.
     */
    @Key("apSpeedTestResults.retrieveResults")
    private Boolean apSpeedTestResultsRetrieveResults;

    /**
     * Whether to retrieve results.
     */
    public Boolean getApSpeedTestResultsRetrieveResults()
    {
        return apSpeedTestResultsRetrieveResults;
    }

    /**
     * Whether to retrieve results.
     */
    public AccessPoints$Devices$GetInsights setApSpeedTestResultsRetrieveResults(Boolean apSpeedTestResultsRetrieveResults)
    {
        // Sent as apSpeedTestResults.retrieveResults, paired with the result count below under the
        // same prefix.
        this.apSpeedTestResultsRetrieveResults = apSpeedTestResultsRetrieveResults;
        return this;
    }

    /**
     * The number of requested results.
     */
    @Key("apSpeedTestResults.numberOfResults")
    private Long apSpeedTestResultsNumberOfResults;

    /**
     * The number of requested results.
     */
    public Long getApSpeedTestResultsNumberOfResults()
    {
        return apSpeedTestResultsNumberOfResults;
    }

    /**
     * The number of requested results.
     */
    public AccessPoints$Devices$GetInsights setApSpeedTestResultsNumberOfResults(Long apSpeedTestResultsNumberOfResults)
    {
        // Boxed Long, so null omits apSpeedTestResults.numberOfResults instead of sending 0. No
        // range check is applied here.
        this.apSpeedTestResultsNumberOfResults = apSpeedTestResultsNumberOfResults;
        return this;
    }

    @Override
    public AccessPoints$Devices$GetInsights set(String parameterName, Object value)
    {
        return (AccessPoints$Devices$GetInsights) super.set(parameterName, value);
    }

}
