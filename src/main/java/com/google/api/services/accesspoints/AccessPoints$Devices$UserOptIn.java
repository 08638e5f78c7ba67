package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.OptInConfig;
import com.google.api.services.accesspoints.model.UpdateUserOptInResponse;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

/**
 * Request for devices.userOptIn: it sends an OptInConfig and reads the reply as
 * UpdateUserOptInResponse. Unlike the other device updates, it uses POST.
 */
public class AccessPoints$Devices$UserOptIn
        extends AccessPointsRequest<UpdateUserOptInResponse> {

    /**
     * The {deviceId} placeholder has the same name as the deviceId field below. Keep the two names
     * the same.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/userOptIn";

    /**
     * Updates user opt-in settings on the specified device.
     *
     * Create a request for the method "devices.userOptIn".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any optional
     * parameters, call the {@link AccessPoints$Devices$UserOptIn#execute()} method to invoke the remote operation.
     * <p> {@link AccessPoints#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param deviceId Required. Unique identifier of the device.
     * @param content the {@link OptInConfig}
     */
    protected AccessPoints$Devices$UserOptIn(AccessPoints$Devices accessPoints$Devices,
                                             String deviceId,
                                             OptInConfig content) {
        // The method is POST here, where the sibling update requests use PUT. The parent receives
        // the template before deviceId is assigned.
        super(accessPoints$Devices.accessPoints, "POST", REST_PATH, content, UpdateUserOptInResponse.class);
        // A null deviceId is rejected only at this point. setDeviceId accepts any value.
        this.deviceId =
                Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * V1 error format.
     */
    @Override
    public AccessPoints$Devices$UserOptIn set$Xgafv(String $Xgafv) {
        // These overrides narrow the return type for chaining. The cast depends on the parent
        // returning this same instance.
        return (AccessPoints$Devices$UserOptIn) super.set$Xgafv($Xgafv);
    }

    /**
     * OAuth access token.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setAccessToken(String accessToken) {
        return (AccessPoints$Devices$UserOptIn) super.setAccessToken(accessToken);
    }

    /**
     * Data format for response.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setAlt(String alt) {
        return (AccessPoints$Devices$UserOptIn) super.setAlt(alt);
    }

    /**
     * OAuth bearer token.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$UserOptIn) super.setBearerToken(bearerToken);
    }

    /**
     * JSONP
     */
    @Override
    public AccessPoints$Devices$UserOptIn setCallback(String callback) {
        return (AccessPoints$Devices$UserOptIn) super.setCallback(callback);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setFields(String fields) {
        return (AccessPoints$Devices$UserOptIn) super.setFields(fields);
    }

    /**
     * API key.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setKey(String key) {
        return (AccessPoints$Devices$UserOptIn) super.setKey(key);
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$UserOptIn) super.setOauthToken(oauthToken);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setPp(Boolean pp) {
        return (AccessPoints$Devices$UserOptIn) super.setPp(pp);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$UserOptIn) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Override
    public AccessPoints$Devices$UserOptIn setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$UserOptIn) super.setQuotaUser(quotaUser);
    }

    /**
     * Legacy upload protocol for media (e.g. "media", "multipart").
     */
    @Override
    public AccessPoints$Devices$UserOptIn setUploadType(String uploadType) {
        return (AccessPoints$Devices$UserOptIn) super.setUploadType(uploadType);
    }

    /**
     * Upload protocol for media (e.g. "raw", "multipart").
     */
    @Override
    public AccessPoints$Devices$UserOptIn setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$UserOptIn) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Required. Unique identifier of the device.
     */
    @Key
    private String deviceId;

    /**
     * Required. Unique identifier of the device.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Required. Unique identifier of the device.
     */
    public AccessPoints$Devices$UserOptIn setDeviceId(String deviceId) {
        // Overwrites the identifier with no check and returns this.
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Narrowed so that a parameter set by name can be chained like the typed setters.
     */
    @Override
    public AccessPoints$Devices$UserOptIn set(String parameterName, Object value) {
        return (AccessPoints$Devices$UserOptIn) super.set(parameterName, value);
    }
}
