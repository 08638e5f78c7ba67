package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DismissInsightEventResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/* Dismisses insights of an access point. */
public class AccessPoints$Devices$DismissInsights
		extends AccessPointsRequest<DismissInsightEventResponse> {

	  /**
	   * The {accessPointId} placeholder has the same name as the accessPointId field below. Rename
	   * both together, or the path and the field stop matching.
	   */
	  private static final String REST_PATH = "v1/devices/{accessPointId}/dismissInsights";

	  /**
	   * Create a request for the method "devices.dismissInsights".
	   *
	   * @param devices the devices resource that owns the client
	   * @param accessPointId Required. The id of the access point.
	   */
	  protected AccessPoints$Devices$DismissInsights(AccessPoints$Devices devices, String accessPointId) {
	    // POST with null as the fourth argument, so no content object is attached. Every input of
	    // this call sits in the fields of this class.
	    super(devices.accessPoints, "POST", REST_PATH, null, DismissInsightEventResponse.class);
	    // The id goes through p.f, with the required-parameter message, before it is stored.
	    this.accessPointId = Preconditions.checkNotNull(accessPointId,
	        "Required parameter accessPointId must be specified.");
	  }

	  /**
	   * Each override below only casts the result of super to this class, so a chain of setters
	   * keeps returning this type.
	   */
	  @Override
	  public AccessPoints$Devices$DismissInsights set$Xgafv(java.lang.String $Xgafv) {
	    return (AccessPoints$Devices$DismissInsights) super.set$Xgafv($Xgafv);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setAccessToken(java.lang.String accessToken) {
	    return (AccessPoints$Devices$DismissInsights) super.setAccessToken(accessToken);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setAlt(java.lang.String alt) {
	    return (AccessPoints$Devices$DismissInsights) super.setAlt(alt);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setBearerToken(java.lang.String bearerToken) {
	    return (AccessPoints$Devices$DismissInsights) super.setBearerToken(bearerToken);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setCallback(java.lang.String callback) {
	    return (AccessPoints$Devices$DismissInsights) super.setCallback(callback);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setFields(java.lang.String fields) {
	    return (AccessPoints$Devices$DismissInsights) super.setFields(fields);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setKey(java.lang.String key) {
	    return (AccessPoints$Devices$DismissInsights) super.setKey(key);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setOauthToken(java.lang.String oauthToken) {
	    return (AccessPoints$Devices$DismissInsights) super.setOauthToken(oauthToken);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setPp(java.lang.Boolean pp) {
	    return (AccessPoints$Devices$DismissInsights) super.setPp(pp);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setPrettyPrint(java.lang.Boolean prettyPrint) {
	    return (AccessPoints$Devices$DismissInsights) super.setPrettyPrint(prettyPrint);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setQuotaUser(java.lang.String quotaUser) {
	    return (AccessPoints$Devices$DismissInsights) super.setQuotaUser(quotaUser);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setUploadType(java.lang.String uploadType) {
	    return (AccessPoints$Devices$DismissInsights) super.setUploadType(uploadType);
	  }

	  @Override
	  public AccessPoints$Devices$DismissInsights setUploadProtocol(java.lang.String uploadProtocol) {
	    return (AccessPoints$Devices$DismissInsights) super.setUploadProtocol(uploadProtocol);
	  }

	  /** Required. The id of the access point. */
	  @Key
	  private java.lang.String accessPointId;

	  /** Required. The id of the access point.
	   */
	  public java.lang.String getAccessPointId() {
	    return accessPointId;
	  }

	  /** Required. The id of the access point. */
	  public AccessPoints$Devices$DismissInsights setAccessPointId(java.lang.String accessPointId) {
	    // Stores the value as given, null included. The p.f step runs only in the constructor.
	    this.accessPointId = accessPointId;
	    return this;
	  }

	  /**
	   * Type of the event.
	   */
	  @Key("eventId.type")
	  private java.lang.String eventIdType;

	  /** Type of the event.
			*/
	  public java.lang.String getEventIdType() {
		return eventIdType;
	  }

	  /**
	   * Type of the event.
	   */
	  public AccessPoints$Devices$DismissInsights setEventIdType(java.lang.String eventIdType) {
		// The eventId fields and opaqueEventId get no check here, and one left unset stays null.
		this.eventIdType = eventIdType;
		return this;
	  }

	  /**
	   * Name of the event.
	   */
	  @Key("eventId.name")
	  private java.lang.String eventIdName;

	  /**
	  * Name of the event.
	  */
	  public java.lang.String getEventIdName() {
		return eventIdName;
	  }

	  /**
	   * Name of the event.
	   */
	  public AccessPoints$Devices$DismissInsights setEventIdName(java.lang.String eventIdName) {
		this.eventIdName = eventIdName;
		return this;
	  }

	  /**
	   * AP version of the event.
	   */
	  @Key("eventId.apVersion")
	  private java.lang.String eventIdApVersion;

	  /**
	   *  AP version of the event.
	   */
	  public java.lang.String getEventIdApVersion() {
		return eventIdApVersion;
	  }

	  /**
	   * AP version of the event.
	   */
	  public AccessPoints$Devices$DismissInsights setEventIdApVersion(java.lang.String eventIdApVersion) {
	    // Stored as given with no format check. The version string is sent exactly as the caller
	    // supplied it.
	    this.eventIdApVersion = eventIdApVersion;
	    return this;
	  }

	  /**
	   * Opaque identifier of the event.
	   */
	  @Key
	  private java.lang.String opaqueEventId;

	  /**
	   *  Opaque identifier of the event.
	   */
	  public java.lang.String getOpaqueEventId() {
		return opaqueEventId;
	  }

	  /**
	   * Opaque identifier of the event.
	   */
	  public AccessPoints$Devices$DismissInsights setOpaqueEventId(java.lang.String opaqueEventId) {
		this.opaqueEventId = opaqueEventId;
		return this;
	  }

	  /**
	   * The generic setter uses the same cast to keep the concrete return type. How an unknown
	   * name is handled is left to super.
	   */
	  @Override
	  public AccessPoints$Devices$DismissInsights set(String parameterName, Object value) {
	    return (AccessPoints$Devices$DismissInsights) super.set(parameterName, value);
	  }

	}
