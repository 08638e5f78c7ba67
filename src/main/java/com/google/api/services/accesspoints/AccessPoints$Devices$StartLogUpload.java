/*
 * Describes a POST with no body to the startLogUpload path of one access point, with the reply
 * read into a StartLogUploadResponse. It has the same shape as RebootAp. A protected constructor
 * receives the devices resource, reaches the AccessPoints client through it, and stores the
 * required id in a @Key field that fills the path template. The parameter setters only defer to
 * AccessPointsRequest and cast back, keeping fluent chains typed as this class.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.StartLogUploadResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$StartLogUpload extends AccessPointsRequest<StartLogUploadResponse> {

    /**
     * The placeholder name equals the keyed field's name below, which is how the library knows
     * which value to put into the path.
     */
    private static final String REST_PATH = "v1/devices/{accessPointId}/startLogUpload";

    @Key
    private String accessPointId;

    /**
     * The constructor is protected, and the client comes from devices.accessPoints.
     */
    protected AccessPoints$Devices$StartLogUpload(AccessPoints$Devices devices, String accessPointId) {
        // The null content means no body is sent with the POST; the response is read into
        // StartLogUploadResponse.
        super(devices.accessPoints, "POST", REST_PATH, null, StartLogUploadResponse.class);
        // The id is handed to Preconditions.checkNotNull with a required-parameter message, and
        // the stored value is that call's result.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Cast back to this class so setters chain; the remaining overrides repeat this.
     */
    @Override
    public AccessPoints$Devices$StartLogUpload set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$StartLogUpload)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setAccessToken(String accessToken) {
        return (AccessPoints$Devices$StartLogUpload)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setAlt(String alt) {
        return (AccessPoints$Devices$StartLogUpload)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$StartLogUpload)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setCallback(String callback) {
        return (AccessPoints$Devices$StartLogUpload)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setFields(String fields) {
        return (AccessPoints$Devices$StartLogUpload)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setKey(String key) {
        return (AccessPoints$Devices$StartLogUpload)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$StartLogUpload)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setPp(Boolean pp) {
        return (AccessPoints$Devices$StartLogUpload)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$StartLogUpload)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$StartLogUpload)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setUploadType(String uploadType) {
        return (AccessPoints$Devices$StartLogUpload)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$StartLogUpload setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$StartLogUpload)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * No null check here, unlike the constructor; the new id replaces the one used in the path.
     */
    public AccessPoints$Devices$StartLogUpload setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Sets any named parameter through the superclass and keeps this type for chaining.
     */
    @Override
    public AccessPoints$Devices$StartLogUpload set(String parameterName, Object value) {
        return (AccessPoints$Devices$StartLogUpload)super.set(parameterName, value);
    }

}
