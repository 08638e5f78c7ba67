package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetUserPreferencesResponse;

import java.io.IOException;

/**
   * Gets the current preferences of the user.
   *
   * Request for the method "v1.getUserPreferences".
   */
  public class AccessPoints$V1$GetUserPreferences extends AccessPointsRequest<GetUserPreferencesResponse> {

    /**
     * Same path as the update request. Only the HTTP method, GET here and PUT there, tells the two
     * apart.
     */
    private static final String REST_PATH = "v1/userPreferences";

    /**
     * Creates a request for the method "v1.getUserPreferences".
     *
     * @param v1 the "v1" collection that owns this request
     */
    protected AccessPoints$V1$GetUserPreferences(AccessPoints$V1 v1) {
      // GET with null content and no placeholders in the path, so the constructor needs nothing
      // beyond the owning collection.
      super(v1.accessPoints, "GET", REST_PATH, null, GetUserPreferencesResponse.class);
    }

    /**
     * Public so callers can send this request as HEAD. It simply delegates to the parent.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    /** V1 error format. */
    @Override
    public AccessPoints$V1$GetUserPreferences set$Xgafv(String $Xgafv) {
      // Narrows the return type for chaining. The cast holds because the parent setter returns
      // this.
      return (AccessPoints$V1$GetUserPreferences) super.set$Xgafv($Xgafv);
    }

    /** OAuth access token. */
    @Override
    public AccessPoints$V1$GetUserPreferences setAccessToken(String accessToken) {
      return (AccessPoints$V1$GetUserPreferences) super.setAccessToken(accessToken);
    }

    /** Data format for response. */
    @Override
    public AccessPoints$V1$GetUserPreferences setAlt(String alt) {
      return (AccessPoints$V1$GetUserPreferences) super.setAlt(alt);
    }

    /** OAuth bearer token. */
    @Override
    public AccessPoints$V1$GetUserPreferences setBearerToken(String bearerToken) {
      return (AccessPoints$V1$GetUserPreferences) super.setBearerToken(bearerToken);
    }

    /** JSONP */
    @Override
    public AccessPoints$V1$GetUserPreferences setCallback(String callback) {
      return (AccessPoints$V1$GetUserPreferences) super.setCallback(callback);
    }

    /** Selector specifying which fields to include in a partial response. */
    @Override
    public AccessPoints$V1$GetUserPreferences setFields(String fields) {
      return (AccessPoints$V1$GetUserPreferences) super.setFields(fields);
    }

    /** API key. */
    @Override
    public AccessPoints$V1$GetUserPreferences setKey(String key) {
      return (AccessPoints$V1$GetUserPreferences) super.setKey(key);
    }

    /** OAuth 2.0 token for the current user. */
    @Override
    public AccessPoints$V1$GetUserPreferences setOauthToken(String oauthToken) {
      return (AccessPoints$V1$GetUserPreferences) super.setOauthToken(oauthToken);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$V1$GetUserPreferences setPp(Boolean pp) {
      return (AccessPoints$V1$GetUserPreferences) super.setPp(pp);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$V1$GetUserPreferences setPrettyPrint(Boolean prettyPrint) {
      return (AccessPoints$V1$GetUserPreferences) super.setPrettyPrint(prettyPrint);
    }

    /** Quota user identifier. */
    @Override
    public AccessPoints$V1$GetUserPreferences setQuotaUser(String quotaUser) {
      return (AccessPoints$V1$GetUserPreferences) super.setQuotaUser(quotaUser);
    }

    /** Upload type for media. */
    @Override
    public AccessPoints$V1$GetUserPreferences setUploadType(String uploadType) {
      return (AccessPoints$V1$GetUserPreferences) super.setUploadType(uploadType);
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Override
    public AccessPoints$V1$GetUserPreferences setUploadProtocol(String uploadProtocol) {
      return (AccessPoints$V1$GetUserPreferences) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Narrowed like the other setters. The cast relies on the parent chain returning this same
     * request.
     */
    @Override
    public AccessPoints$V1$GetUserPreferences set(String parameterName, Object value) {
      return (AccessPoints$V1$GetUserPreferences) super.set(parameterName, value);
    }
  }
