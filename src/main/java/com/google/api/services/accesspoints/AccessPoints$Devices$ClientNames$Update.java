/*
 * Describes one PUT call on a client-name entry of an access point. The entry is addressed by two
 * path values and the call sends no body. AccessPoints$Devices$ClientNames.update creates the
 * request and runs the client's initialize on it. Besides the two path values, the request carries
 * a name field. The path template has no placeholder for name, so the library adds it to the query
 * string rather than the path.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateClientDeviceNameResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$ClientNames$Update extends AccessPointsRequest<UpdateClientDeviceNameResponse> {
    private static final String REST_PATH = "v1/devices/{accessPointId}/clientNames/{shmac}";
    /**
     * The constructor does not set this field, so it stays null unless setName or set("name", ...)
     * is called.
     */
    @Key
    private String name;
    @Key
    private String accessPointId;
    @Key
    private String shmac;

    protected AccessPoints$Devices$ClientNames$Update(AccessPoints$Devices$ClientNames clientNames, String accessPointId, String shmac) {
        // Content is null even for this PUT, so the name travels as a parameter rather than in a
        // body. The client comes from clientNames.devices.accessPoints.
        super(clientNames.devices.accessPoints, "PUT", "v1/devices/{accessPointId}/clientNames/{shmac}", null, UpdateClientDeviceNameResponse.class);
        // Both path identifiers are checked with checkNotNull before being stored; name gets no
        // such check.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
        this.shmac = Preconditions.checkNotNull(shmac, "Required parameter shmac must be specified.");
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update set$Xgafv(String xgafv) {
        // Each override forwards to the superclass and casts back to this type, which holds while
        // the superclass returns this request.
        return (AccessPoints$Devices$ClientNames$Update)super.set$Xgafv(xgafv);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setAccessToken(String accessToken) {
        return (AccessPoints$Devices$ClientNames$Update)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setAlt(String alt) {
        return (AccessPoints$Devices$ClientNames$Update)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$ClientNames$Update)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setCallback(String callback) {
        return (AccessPoints$Devices$ClientNames$Update)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setFields(String fields) {
        return (AccessPoints$Devices$ClientNames$Update)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setKey(String key) {
        return (AccessPoints$Devices$ClientNames$Update)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$ClientNames$Update)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setPp(Boolean pp) {
        return (AccessPoints$Devices$ClientNames$Update)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$ClientNames$Update)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$ClientNames$Update)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setUploadType(String uploadType) {
        return (AccessPoints$Devices$ClientNames$Update)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$ClientNames$Update)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    /**
     * Changes the {accessPointId} path value after construction, without the constructor's null
     * check.
     */
    public AccessPoints$Devices$ClientNames$Update setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    public String getShmac() {
        return this.shmac;
    }

    public AccessPoints$Devices$ClientNames$Update setShmac(String shmac) {
        this.shmac = shmac;
        return this;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Sets the value sent with the request under the key name, and returns this for chaining with
     * the other setters.
     */
    public AccessPoints$Devices$ClientNames$Update setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public AccessPoints$Devices$ClientNames$Update set(String fieldName, Object value) {
        // A name matching a @Key field, here name, accessPointId or shmac, writes that field;
        // other names are kept as extra entries.
        return (AccessPoints$Devices$ClientNames$Update)super.set(fieldName, value);
    }
}
