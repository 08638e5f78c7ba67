/*
 * Describes one DELETE call on a client-name entry of an access point. The entry is addressed by
 * two path values and the call sends no body. AccessPoints$Devices$ClientNames.delete creates the
 * request and runs the client's initialize on it. The caller can then adjust standard parameters
 * through the chained setters. The two @Key fields carry the same names as the placeholders in the
 * path template.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DeleteClientDeviceNameResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$ClientNames$Delete extends AccessPointsRequest<DeleteClientDeviceNameResponse> {
    private static final String REST_PATH = "v1/devices/{accessPointId}/clientNames/{shmac}";
    @Key
    private String accessPointId;
    /**
     * Fills the {shmac} placeholder; the constructor requires this value and accessPointId.
     */
    @Key
    private String shmac;

    protected AccessPoints$Devices$ClientNames$Delete(AccessPoints$Devices$ClientNames clientNames, String accessPointId, String shmac) {
        // The client is reached through clientNames.devices.accessPoints. Null content means the request
        // carries no body.
        super(clientNames.devices.accessPoints, "DELETE", "v1/devices/{accessPointId}/clientNames/{shmac}", null, DeleteClientDeviceNameResponse.class);
        // Each identifier is checked with checkNotNull, and the returned value is stored, so a
        // missing value is reported with the given message while the request is built.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
        this.shmac = Preconditions.checkNotNull(shmac, "Required parameter shmac must be specified.");
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete set$Xgafv(String xgafv) {
        // The cast holds while the superclass setter returns this request; the overrides that
        // follow share that shape.
        return (AccessPoints$Devices$ClientNames$Delete)super.set$Xgafv(xgafv);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setAccessToken(String accessToken) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setAlt(String alt) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setCallback(String callback) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setFields(String fields) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setKey(String key) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setPp(Boolean pp) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setUploadType(String uploadType) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$ClientNames$Delete)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    /**
     * Replaces the path value after construction; unlike the constructor, this setter does no null
     * check.
     */
    public AccessPoints$Devices$ClientNames$Delete setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    public String getShmac() {
        return this.shmac;
    }

    public AccessPoints$Devices$ClientNames$Delete setShmac(String shmac) {
        this.shmac = shmac;
        return this;
    }

    @Override
    public AccessPoints$Devices$ClientNames$Delete set(String fieldName, Object value) {
        // A name matching a @Key field, such as accessPointId or shmac, writes that field, so this
        // is an untyped way to change the path values. Other names are kept as extra entries.
        return (AccessPoints$Devices$ClientNames$Delete)super.set(fieldName, value);
    }
}
