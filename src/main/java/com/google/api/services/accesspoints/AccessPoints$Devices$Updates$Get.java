package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.UpdateNeededResponse;

import java.io.IOException;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

/**
 * Request for devices.updates.get: a GET with no body that returns an UpdateNeededResponse. Unlike
 * the update requests, it takes two path values instead of one.
 */
public class AccessPoints$Devices$Updates$Get
        extends AccessPointsRequest<UpdateNeededResponse> {

    private static final String REST_PATH = "v1/devices/updates/{board}/{apVersion}";

    /**
     * Get a list of recommended updates for access points.
     *
     * Create a request for the method "devices.updates.get".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any optional
     * parameters, call the {@link AccessPoints$Devices$Updates$Get#execute()} method to invoke the remote operation.
     *
     * @param board Required. Device board of the access point to update.
     * @param apVersion Required. Version of the access point to update.
     */
    protected AccessPoints$Devices$Updates$Get(AccessPoints$Devices$Updates accessPoints$Devices$Updates,
                                               String board,
                                               String apVersion) {
        // The client is reached through two levels, from the updates collection to devices to
        // accessPoints. Content is null because a GET sends no body.
        super(accessPoints$Devices$Updates.devices.accessPoints, "GET", REST_PATH, null, UpdateNeededResponse.class);
        // Both path values are required, and either one being null fails construction. The
        // matching setters skip this check.
        this.board = Preconditions.checkNotNull(board, "Required parameter board must be specified.");
        this.apVersion =
                Preconditions.checkNotNull(apVersion, "Required parameter apVersion must be specified.");
    }

    /**
     * Executes the {@link AccessPoints$Devices$Updates$Get} request using HEAD.
     *
     * @return the response
     * @throws java.io.IOException if the request fails
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
        // This adds no behaviour. In the google-api-client base class the HEAD variants are
        // protected, so this override makes them public for this GET request.
        return super.executeUsingHead();
    }

    /**
     * Builds the {@link AccessPoints$Devices$Updates$Get} request using HEAD.
     *
     * @return the request
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
        // This builds the HEAD request without sending it; it only delegates to the parent.
        return super.buildHttpRequestUsingHead();
    }

    /**
     * V1 error format.
     */
    @Override
    public AccessPoints$Devices$Updates$Get set$Xgafv(String $Xgafv) {
        // The cast narrows the parent's return type so that chained setters keep this class. It
        // assumes the parent returns this instance.
        return (AccessPoints$Devices$Updates$Get) super.set$Xgafv($Xgafv);
    }

    /**
     * OAuth access token.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Updates$Get) super.setAccessToken(accessToken);
    }

    /**
     * Data format for response.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setAlt(String alt) {
        return (AccessPoints$Devices$Updates$Get) super.setAlt(alt);
    }

    /**
     * OAuth bearer token.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Updates$Get) super.setBearerToken(bearerToken);
    }

    /**
     * JSONP
     */
    @Override
    public AccessPoints$Devices$Updates$Get setCallback(String callback) {
        return (AccessPoints$Devices$Updates$Get) super.setCallback(callback);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setFields(String fields) {
        return (AccessPoints$Devices$Updates$Get) super.setFields(fields);
    }

    /**
     * API key.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setKey(String key) {
        return (AccessPoints$Devices$Updates$Get) super.setKey(key);
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Updates$Get) super.setOauthToken(oauthToken);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setPp(Boolean pp) {
        return (AccessPoints$Devices$Updates$Get) super.setPp(pp);
    }

    /**
     * Returns response with indentations and line breaks.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Updates$Get) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Override
    public AccessPoints$Devices$Updates$Get setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Updates$Get) super.setQuotaUser(quotaUser);
    }

    /**
     * Legacy upload protocol for media (e.g. "media", "multipart").
     */
    @Override
    public AccessPoints$Devices$Updates$Get setUploadType(String uploadType) {
        return (AccessPoints$Devices$Updates$Get) super.setUploadType(uploadType);
    }

    /**
     * Upload protocol for media (e.g. "raw", "multipart").
     */
    @Override
    public AccessPoints$Devices$Updates$Get setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Updates$Get) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Required. Device board of the access point to update.
     */
    @Key
    private String board;

    /**
     * Required. Device board of the access point to update.
     */
    public String getBoard() {
        return board;
    }

    /**
     * Required. Device board of the access point to update.
     */
    public AccessPoints$Devices$Updates$Get setBoard(String board) {
        // Replaces board unchecked and returns this for chaining.
        this.board = board;
        return this;
    }

    /**
     * Required. Version of the access point to update.
     */
    @Key
    private String apVersion;

    /**
     * Required. Version of the access point to update.
     */
    public String getApVersion() {
        return apVersion;
    }

    /**
     * Required. Version of the access point to update.
     */
    public AccessPoints$Devices$Updates$Get setApVersion(String apVersion) {
        // Replaces apVersion unchecked, null included, and returns this.
        this.apVersion = apVersion;
        return this;
    }

    /**
     * Narrowed so that parameters set by name keep the chain typed as this request.
     */
    @Override
    public AccessPoints$Devices$Updates$Get set(String parameterName, Object value) {
        return (AccessPoints$Devices$Updates$Get) super.set(parameterName, value);
    }
}
