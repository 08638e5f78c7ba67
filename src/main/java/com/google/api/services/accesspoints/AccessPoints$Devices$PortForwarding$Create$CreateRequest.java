/*
 * Describes one POST call that adds a port forwarding mapping to an access point and reads a
 * CreatePortForwardingResponse. The constructor reaches the AccessPoints client through the Create
 * holder's back-references. It then passes that client the HTTP method, the path template and the
 * mapping as the body, and keeps the access point id in a @Key field. The parameter setters all
 * defer to AccessPointsRequest and cast the result back, so a caller can chain them on this type
 * before executing.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.CreatePortForwardingResponse;
import com.google.api.services.accesspoints.model.PortForwardingMapping;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$PortForwarding$Create$CreateRequest extends AccessPointsRequest<CreatePortForwardingResponse> {

    private static final String REST_PATH = "v1/devices/{accessPointId}/portForwarding/create";

    @Key
    private String accessPointId;

    /**
     * Protected, so it is built from within this package, as Create.create does before
     * initializing it. The chain create.portForwarding.devices.accessPoints walks the
     * package-private back-references up to the AccessPoints client.
     */
    protected AccessPoints$Devices$PortForwarding$Create$CreateRequest(AccessPoints$Devices$PortForwarding$Create create, String accessPointId, PortForwardingMapping content) {
        super(create.portForwarding.devices.accessPoints, "POST", REST_PATH, content, CreatePortForwardingResponse.class);
        // The id goes through Preconditions.checkNotNull with a message naming it as required, and
        // the value that call returns is what gets stored.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Only narrows the return type: the superclass setter returns the base request type, and the
     * cast restores this class so calls chain, e.g. create(id, m).setFields(f).setQuotaUser(q);
     * each override below repeats it.
     */
    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setAccessToken(String accessToken) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setAlt(String alt) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setCallback(String callback) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setFields(String fields) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setKey(String key) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setPp(Boolean pp) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setUploadType(String uploadType) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Unlike the constructor, this setter stores the value as given with no null check, and it
     * replaces the id used to fill the path.
     */
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Generic parameter setter; it defers to the superclass and, like the typed setters, only
     * casts the returned request back to this class.
     */
    @Override
    public AccessPoints$Devices$PortForwarding$Create$CreateRequest set(String parameterName, Object value) {
        return (AccessPoints$Devices$PortForwarding$Create$CreateRequest)super.set(parameterName, value);
    }

}
