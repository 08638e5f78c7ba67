package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.StaticIpMapping;
import com.google.api.services.accesspoints.model.UpdateStaticIpResponse;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

/**
 * Request for devices.updateStaticIp: a PUT that sends a StaticIpMapping as the body and parses
 * the reply as UpdateStaticIpResponse. The javadoc asks that AccessPoints#initialize be called on
 * each new instance before it is used.
 */
public class AccessPoints$Devices$UpdateStaticIp extends AccessPointsRequest<UpdateStaticIpResponse> {

    private static final String REST_PATH = "v1/devices/{accessPointId}/staticIp";

    /**
     * Updates static IP mappings.
     *
     * Create a request for the method "devices.updateStaticIp".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any
     * optional parameters, call the {@link AccessPoints$Devices$UpdateStaticIp#execute()} method to invoke the remote
     * operation.
     * <p> {@link AccessPoints#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param accessPointId Required. Unique identifier of the access point.
     * @param content the {@link StaticIpMapping}
     */
    protected AccessPoints$Devices$UpdateStaticIp(AccessPoints$Devices accessPoints$Devices,
                                                  String accessPointId,
                                                  StaticIpMapping content) {
        // Java requires the super call first, so the parent receives the path template before
        // accessPointId is assigned. The content is handed on as given; this class does not check
        // it.
        super(accessPoints$Devices.accessPoints, "PUT", REST_PATH, content, UpdateStaticIpResponse.class);
        // This is the only place null is rejected. setAccessPointId stores whatever it is given,
        // null included.
        this.accessPointId =
                Preconditions.checkNotNull(accessPointId,
                        "Required parameter accessPointId must be specified.");
    }

    /**
     * V1 error format.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp set$Xgafv(String $Xgafv) {
        // These overrides only narrow the return type, so chained calls keep this class. Each cast
        // assumes the parent returns this same instance.
        return (AccessPoints$Devices$UpdateStaticIp) super.set$Xgafv($Xgafv);
    }

    /**
     * OAuth access token.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setAccessToken(String accessToken) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setAccessToken(accessToken);
    }

    /**
     * Data format for response.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setAlt(String alt) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setAlt(alt);
    }

    /**
     * OAuth bearer token.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setBearerToken(bearerToken);
    }

    /**
     * JSONP
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setCallback(String callback) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setCallback(callback);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setFields(String fields) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setFields(fields);
    }

    /**
     * API key.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setKey(String key) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setKey(key);
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setOauthToken(oauthToken);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setPp(Boolean pp) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setPp(pp);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setQuotaUser(quotaUser);
    }

    /**
     * Legacy upload protocol for media (e.g. "media", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setUploadType(String uploadType) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setUploadType(uploadType);
    }

    /**
     * Upload protocol for media (e.g. "raw", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$UpdateStaticIp) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Required. Unique identifier of the access point.
     */
    @Key
    private String accessPointId;

    /**
     * Required. Unique identifier of the access point.
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Required. Unique identifier of the access point.
     */
    public AccessPoints$Devices$UpdateStaticIp setAccessPointId(String accessPointId) {
        // Replaces the identifier given to the constructor and returns this so calls can be
        // chained.
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AccessPoints$Devices$UpdateStaticIp set(String parameterName, Object value) {
        // The generic parameter setter is narrowed like the others, so a parameter set by name can
        // sit in the middle of a chain.
        return (AccessPoints$Devices$UpdateStaticIp) super.set(parameterName, value);
    }

}
