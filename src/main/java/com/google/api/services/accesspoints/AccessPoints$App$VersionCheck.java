/*
 * Builds one POST request that sends a CheckJetstreamAppVersionRequest as its body and expects a
 * CheckJetstreamAppVersionResponse. AccessPoints$App.versionCheck creates it and runs the client's
 * initialize on it before returning it, so callers receive a request that is already set up. Each
 * setter only forwards to the superclass and narrows the return type, so calls can be chained
 * without losing this class.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.CheckJetstreamAppVersionRequest;
import com.google.api.services.accesspoints.model.CheckJetstreamAppVersionResponse;

public class AccessPoints$App$VersionCheck extends AccessPointsRequest<CheckJetstreamAppVersionResponse> {
    private static final String REST_PATH = "v1/app/versionCheck";

    /**
     * Protected so that instances come from AccessPoints$App.versionCheck. The client is taken
     * from app.accessPoints, and the request object becomes the body; the delete requests pass
     * null here instead.
     */
    protected AccessPoints$App$VersionCheck(AccessPoints$App app, CheckJetstreamAppVersionRequest request) {
        super(app.accessPoints, "POST", "v1/app/versionCheck", request, CheckJetstreamAppVersionResponse.class);
    }

    @Override
    public AccessPoints$App$VersionCheck set$Xgafv(String xgafv) {
        // The cast holds only while the superclass setter returns this same request, and every
        // override below follows the same shape.
        return (AccessPoints$App$VersionCheck)super.set$Xgafv(xgafv);
    }

    @Override
    public AccessPoints$App$VersionCheck setAccessToken(String accessToken) {
        return (AccessPoints$App$VersionCheck)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$App$VersionCheck setAlt(String alt) {
        return (AccessPoints$App$VersionCheck)super.setAlt(alt);
    }

    @Override
    public AccessPoints$App$VersionCheck setBearerToken(String bearerToken) {
        return (AccessPoints$App$VersionCheck)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$App$VersionCheck setCallback(String callback) {
        return (AccessPoints$App$VersionCheck)super.setCallback(callback);
    }

    @Override
    public AccessPoints$App$VersionCheck setFields(String fields) {
        return (AccessPoints$App$VersionCheck)super.setFields(fields);
    }

    @Override
    public AccessPoints$App$VersionCheck setKey(String key) {
        return (AccessPoints$App$VersionCheck)super.setKey(key);
    }

    @Override
    public AccessPoints$App$VersionCheck setOauthToken(String oauthToken) {
        return (AccessPoints$App$VersionCheck)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$App$VersionCheck setPp(Boolean pp) {
        return (AccessPoints$App$VersionCheck)super.setPp(pp);
    }

    @Override
    public AccessPoints$App$VersionCheck setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$App$VersionCheck)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$App$VersionCheck setQuotaUser(String quotaUser) {
        return (AccessPoints$App$VersionCheck)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$App$VersionCheck setUploadType(String uploadType) {
        return (AccessPoints$App$VersionCheck)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$App$VersionCheck setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$App$VersionCheck)super.setUploadProtocol(uploadProtocol);
    }

    @Override
    public AccessPoints$App$VersionCheck set(String fieldName, Object value) {
        // Generic setter from the library's data map: a name matching a @Key field writes that
        // field, and any other name is stored as an extra entry. This class declares no @Key
        // fields, so every name lands in the extra entries.
        return (AccessPoints$App$VersionCheck)super.set(fieldName, value);
    }
}
