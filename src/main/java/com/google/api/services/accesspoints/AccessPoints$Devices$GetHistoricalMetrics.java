package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetHistoricalMetricsResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$GetHistoricalMetrics
		extends AccessPointsRequest<GetHistoricalMetricsResponse> {

	/**
	 * Only accessPointId has a placeholder in this path. The filter fields below have none, so
	 * none of them are written into the path.
	 */
	private static final String REST_PATH = "v1/devices/{accessPointId}/historicalMetrics";

	/**
	 * Gets the historical metrics for the given filters
	 *
	 * @param devices the devices resource that owns the client
	 * @param accessPointId The id of the access point to query.
	 */
	protected AccessPoints$Devices$GetHistoricalMetrics(AccessPoints$Devices devices,
			String accessPointId) {
		// GET with null as the fourth argument, so no content object is attached. All filters are
		// held in the fields of this class.
		super(devices.accessPoints, "GET", REST_PATH, null, GetHistoricalMetricsResponse.class);
		// The id goes through p.f, with the required-parameter message, before it is stored. None
		// of the filter fields get this step.
		this.accessPointId = Preconditions.checkNotNull(accessPointId,
				"Required parameter accessPointId must be specified.");
	}

	/**
	 * Declared public and only delegates to the inherited HEAD variant, and so does
	 * buildHttpRequestUsingHead below.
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
	 * The overrides below only cast the result of super to this class, so setter chains keep this
	 * type.
	 */
	@Override
	public AccessPoints$Devices$GetHistoricalMetrics set$Xgafv(java.lang.String $Xgafv) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.set$Xgafv($Xgafv);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setAccessToken(java.lang.String accessToken) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setAccessToken(accessToken);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setAlt(java.lang.String alt) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setAlt(alt);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setBearerToken(java.lang.String bearerToken) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setBearerToken(bearerToken);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setCallback(java.lang.String callback) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setCallback(callback);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setFields(java.lang.String fields) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setFields(fields);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setKey(java.lang.String key) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setKey(key);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setOauthToken(java.lang.String oauthToken) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setOauthToken(oauthToken);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setPp(java.lang.Boolean pp) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setPp(pp);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setPrettyPrint(java.lang.Boolean prettyPrint) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setPrettyPrint(prettyPrint);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setQuotaUser(java.lang.String quotaUser) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setQuotaUser(quotaUser);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setUploadType(java.lang.String uploadType) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.setUploadType(uploadType);
	}

	@Override
	public AccessPoints$Devices$GetHistoricalMetrics setUploadProtocol(
			java.lang.String uploadProtocol) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super
				.setUploadProtocol(uploadProtocol);
	}

	/** The id of the access point to query. */
	@Key
	private java.lang.String accessPointId;

	/**
	 * The id of the access point to query.
	 */
	public java.lang.String getAccessPointId() {
		return accessPointId;
	}

	/**
	 * The id of the access point to query.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setAccessPointId(
			java.lang.String accessPointId) {
		// Stores the value as given, null included. The p.f step runs only in the constructor.
		this.accessPointId = accessPointId;
		return this;
	}

	/**
	 * Client SHMACs to filter metrics.
	 */
	@Key
	private java.util.List<java.lang.String> clientShmacs;

	/**
	 * Client SHMACs to filter metrics.
	 */
	public java.util.List<java.lang.String> getClientShmacs() {
		return clientShmacs;
	}

	/**
	 * Client SHMACs to filter metrics.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setClientShmacs(
			java.util.List<java.lang.String> clientShmacs) {
		// Keeps the caller's list itself, not a copy. Later changes to that list show in this
		// request, and the getter returns the same object.
		this.clientShmacs = clientShmacs;
		return this;
	}

	/**
	 * The start date of the range.
	 */
	@Key("dateRange.startDate")
	private java.lang.String dateRangeStartDate;

	/**
	 * The start date of the range.
	 */
	public java.lang.String getDateRangeStartDate() {
		return dateRangeStartDate;
	}

	/**
	 * The start date of the range.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setDateRangeStartDate(
			java.lang.String dateRangeStartDate) {
		// The dates and times are plain strings with no format check, and start and end are never
		// compared. A start later than the end is not caught in this class.
		this.dateRangeStartDate = dateRangeStartDate;
		return this;
	}

	/**
	 * The end date of the range.
	 */
	@Key("dateRange.endDate")
	private java.lang.String dateRangeEndDate;

	/**
	 * The end date of the range.
	 */
	public java.lang.String getDateRangeEndDate() {
		return dateRangeEndDate;
	}

	/**
	 * The end date of the range.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setDateRangeEndDate(
			java.lang.String dateRangeEndDate) {
		this.dateRangeEndDate = dateRangeEndDate;
		return this;
	}

	/**
	 * The time of day to start the range.
	 */
	@Key("dateRange.startTime")
	private java.lang.String dateRangeStartTime;

	/**
	 * The time of day to start the range.
	 */
	public java.lang.String getDateRangeStartTime() {
		return dateRangeStartTime;
	}

	/**
	 * The time of day to start the range.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setDateRangeStartTime(
			java.lang.String dateRangeStartTime) {
		this.dateRangeStartTime = dateRangeStartTime;
		return this;
	}

	/**
	 * The time of day to end the range.
	 */
	@Key("dateRange.endTime")
	private java.lang.String dateRangeEndTime;

	/**
	 * The time of day to end the range.
	 */
	public java.lang.String getDateRangeEndTime() {
		return dateRangeEndTime;
	}

	/**
	 * The time of day to end the range.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setDateRangeEndTime(
			java.lang.String dateRangeEndTime) {
		this.dateRangeEndTime = dateRangeEndTime;
		return this;
	}

	/**
	 * The granularity of how the metrics will be retrieved.
	 */
	@Key
	private java.lang.String granularity;

	/**
	 * The granularity of how the metrics will be retrieved.
	 */
	public java.lang.String getGranularity() {
		return granularity;
	}

	/**
	 * The granularity of how the metrics will be retrieved.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setGranularity(java.lang.String granularity) {
		// Stored unchecked. Any string, or null, is accepted here.
		this.granularity = granularity;
		return this;
	}

	/**
	 * The metrics to fetch for the date range.
	 */
	@Key
	private java.util.List<java.lang.String> metrics;

	/**
	 * The metrics to fetch for the date range.
	 */
	public java.util.List<java.lang.String> getMetrics() {
		return metrics;
	}

	/**
	 * The metrics to fetch for the date range.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setMetrics(
			java.util.List<java.lang.String> metrics) {
		// Keeps the caller's list itself, not a copy, so edits to it after this call still show in
		// the request.
		this.metrics = metrics;
		return this;
	}

	/**
	 * The types of interval to consider.
	 */
	@Key
	private java.util.List<java.lang.String> intervalOps;

	/**
	 * The types of interval to consider.
	 */
	public java.util.List<java.lang.String> getIntervalOps() {
		return intervalOps;
	}

	/**
	 * The types of interval to consider.
	 */
	public AccessPoints$Devices$GetHistoricalMetrics setIntervalOps(
			java.util.List<java.lang.String> intervalOps) {
		// Keeps the caller's list itself, not a copy. A null or empty list is accepted without
		// complaint.
		this.intervalOps = intervalOps;
		return this;
	}

	/**
	 * The generic setter uses the same cast to keep the concrete return type.
	 */
	@Override
	public AccessPoints$Devices$GetHistoricalMetrics set(String parameterName, Object value) {
		return (AccessPoints$Devices$GetHistoricalMetrics) super.set(parameterName, value);
	}

}
