package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateWirelessConfigResponse;
import com.google.api.services.accesspoints.model.WirelessConfig;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

/**
 * Request for devices.updateWirelessConfig: a PUT whose body is a WirelessConfig and whose reply
 * is read as UpdateWirelessConfigResponse. It follows the same initialize-after-construction rule
 * stated in the constructor javadoc.
 */
public class AccessPoints$Devices$UpdateWirelessConfig
        extends AccessPointsRequest<UpdateWirelessConfigResponse> {

    /**
     * The {deviceId} segment has the same name as the deviceId field below. If either name is
     * changed, the other must be changed with it.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/wirelessConfig";

    /**
     * Updates wireless settings on the specified device.
     *
     * Create a request for the method "devices.updateWirelessConfig".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any optional
     * parameters, call the {@link AccessPoints$Devices$UpdateWirelessConfig#execute()} method to invoke the remote operation.
     * <p> {@link AccessPoints#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param deviceId Required. Unique identifier of the device.
     * @param content the {@link WirelessConfig}
     */
    protected AccessPoints$Devices$UpdateWirelessConfig(AccessPoints$Devices accessPoints$Devices,
                                                        String deviceId,
                                                        WirelessConfig content) {
        // The super call must come first in Java, so deviceId is still unset while the parent is
        // being built. The WirelessConfig content is passed on without inspection.
        super(accessPoints$Devices.accessPoints, "PUT", REST_PATH, content, UpdateWirelessConfigResponse.class);
        // Null is refused only at construction. After that, setDeviceId can replace the value with
        // anything, null included.
        this.deviceId =
                Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * V1 error format.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig set$Xgafv(String $Xgafv) {
        // This override, and those below it, exist to return this class type. The cast holds only
        // if the parent returns the same object.
        return (AccessPoints$Devices$UpdateWirelessConfig) super.set$Xgafv($Xgafv);
    }

    /**
     * OAuth access token.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setAccessToken(String accessToken) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setAccessToken(accessToken);
    }

    /**
     * Data format for response.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setAlt(String alt) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setAlt(alt);
    }

    /**
     * OAuth bearer token.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setBearerToken(bearerToken);
    }

    /**
     * JSONP
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setCallback(String callback) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setCallback(callback);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setFields(String fields) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setFields(fields);
    }

    /**
     * API key.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setKey(String key) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setKey(key);
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setOauthToken(oauthToken);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setPp(Boolean pp) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setPp(pp);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setQuotaUser(quotaUser);
    }

    /**
     * Legacy upload protocol for media (e.g. "media", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setUploadType(String uploadType) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setUploadType(uploadType);
    }

    /**
     * Upload protocol for media (e.g. "raw", "multipart").
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.setUploadProtocol(uploadProtocol);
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
    public AccessPoints$Devices$UpdateWirelessConfig setDeviceId(String deviceId) {
        // Stores the new identifier unchecked and returns this so further setters can follow.
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The by-name setter is narrowed to this type so that it can be used in the middle of a chain.
     */
    @Override
    public AccessPoints$Devices$UpdateWirelessConfig set(String parameterName, Object value) {
        return (AccessPoints$Devices$UpdateWirelessConfig) super.set(parameterName, value);
    }
}
