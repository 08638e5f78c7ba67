package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateUpnpConfigResponse;
import com.google.api.services.accesspoints.model.UpnpConfig;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

/**
 * Request for devices.updateUpnpConfig: a PUT that sends a UpnpConfig as the body and reads the
 * reply as UpdateUpnpConfigResponse. The javadoc asks that AccessPoints#initialize be called right
 * after construction.
 */
public class AccessPoints$Devices$UpdateUpnpConfig
        extends AccessPointsRequest<UpdateUpnpConfigResponse> {

    /**
     * This path uses {deviceId}, not {accessPointId}. It matches the deviceId field below, and the
     * two names must stay the same.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/upnpConfig";

    /**
     * Updates device UPnP settings.
     *
     * Create a request for the method "devices.updateUpnpConfig".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any optional
     * parameters, call the {@link AccessPoints$Devices$UpdateUpnpConfig#execute()} method to invoke the remote operation.
     * <p> {@link AccessPoints#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param deviceId Required. Device identifier.
     * @param content the {@link UpnpConfig}
     */
    protected AccessPoints$Devices$UpdateUpnpConfig(AccessPoints$Devices accessPoints$Devices,
                                                    String deviceId,
                                                    UpnpConfig content) {
        // The parent is built with the template before deviceId is set, because the super call has
        // to come first. Nothing here checks the UpnpConfig body.
        super(accessPoints$Devices.accessPoints, "PUT", REST_PATH, content, UpdateUpnpConfigResponse.class);
        // A null deviceId fails here with the quoted message. setDeviceId does not repeat this
        // check.
        this.deviceId =
                Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * V1 error format.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig set$Xgafv(String $Xgafv) {
        // The cast narrows the parent's return type so chained setters stay on this class. It
        // relies on the parent returning this instance.
        return (AccessPoints$Devices$UpdateUpnpConfig) super.set$Xgafv($Xgafv);
    }

    /**
     * OAuth access token.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setAccessToken(String accessToken) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setAccessToken(accessToken);
    }

    /**
     * Data format for response.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setAlt(String alt) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setAlt(alt);
    }

    /**
     * OAuth bearer token.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setBearerToken(bearerToken);
    }

    /**
     * JSONP
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setCallback(String callback) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setCallback(callback);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setFields(String fields) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setFields(fields);
    }

    /**
     * API key.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setKey(String key) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setKey(key);
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setOauthToken(oauthToken);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setPp(Boolean pp) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setPp(pp);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setQuotaUser(quotaUser);
    }

    /**
     * Legacy upload protocol for media (e.g. "media", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setUploadType(String uploadType) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setUploadType(uploadType);
    }

    /**
     * Upload protocol for media (e.g. "raw", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Required. Device identifier.
     */
    @Key
    private String deviceId;

    /**
     * Required. Device identifier.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Required. Device identifier.
     */
    public AccessPoints$Devices$UpdateUpnpConfig setDeviceId(String deviceId) {
        // Overwrites the constructor's value without any check and returns this for chaining.
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Narrowed so that a parameter set by name keeps the chain typed as this request.
     */
    @Override
    public AccessPoints$Devices$UpdateUpnpConfig set(String parameterName, Object value) {
        return (AccessPoints$Devices$UpdateUpnpConfig) super.set(parameterName, value);
    }
}
