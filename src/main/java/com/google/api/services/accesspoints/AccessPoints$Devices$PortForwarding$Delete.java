/*
 * Describes a POST call that sends a port forwarding mapping as its body to an access point's
 * portForwarding:delete path and reads a DeletePortForwardingResponse. Unlike CreateRequest, it is
 * built directly from the PortForwarding object, whose delete method constructs and initializes it
 * in one step. The access point id lives in a @Key field that fills the path placeholder. Every
 * setter defers to AccessPointsRequest and casts back, so chains keep this type.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DeletePortForwardingResponse;
import com.google.api.services.accesspoints.model.PortForwardingMapping;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$PortForwarding$Delete extends AccessPointsRequest<DeletePortForwardingResponse> {

    /**
     * The {accessPointId} placeholder is resolved by name from the keyed field below, so the two
     * names must match; the rest of the path, including :delete, is used as written.
     */
    private static final String REST_PATH = "v1/devices/{accessPointId}/portForwarding:delete";

    @Key
    private String accessPointId;

    /**
     * Same shape as CreateRequest's constructor, but the client is reached one hop sooner, via
     * portForwarding.devices.accessPoints; the PortForwardingMapping becomes the POST body, and
     * the id is stored as returned by Preconditions.checkNotNull.
     */
    protected AccessPoints$Devices$PortForwarding$Delete(AccessPoints$Devices$PortForwarding portForwarding, String accessPointId, PortForwardingMapping content) {
        super(portForwarding.devices.accessPoints, "POST", REST_PATH, content, DeletePortForwardingResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Narrows the superclass setter's return type by cast; the same pattern repeats for each
     * standard parameter setter below.
     */
    @Override
    public AccessPoints$Devices$PortForwarding$Delete set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setAccessToken(String accessToken) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setAlt(String alt) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setCallback(String callback) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setFields(String fields) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setKey(String key) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setPp(Boolean pp) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setUploadType(String uploadType) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Delete setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Replaces the id used in the path, with no null check, unlike the constructor.
     */
    public AccessPoints$Devices$PortForwarding$Delete setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Raw name-value setter, cast back to this class like the typed ones.
     */
    @Override
    public AccessPoints$Devices$PortForwarding$Delete set(String parameterName, Object value) {
        return (AccessPoints$Devices$PortForwarding$Delete)super.set(parameterName, value);
    }

}
