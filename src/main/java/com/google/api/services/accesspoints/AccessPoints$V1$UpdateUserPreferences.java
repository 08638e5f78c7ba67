package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateUserPreferencesResponse;
import com.google.api.services.accesspoints.model.UserPreferences;

/**
   * Updates the preferences of the user.
   *
   * Request for the method "v1.updateUserPreferences".
   */
  public class AccessPoints$V1$UpdateUserPreferences extends AccessPointsRequest<UpdateUserPreferencesResponse> {

    /**
     * Shares its path with the get request. Changing one path without the other splits reads and
     * writes onto different resources.
     */
    private static final String REST_PATH = "v1/userPreferences";

    /**
     * Creates a request for the method "v1.updateUserPreferences".
     *
     * @param v1 the "v1" collection that owns this request
     * @param content the {@link com.google.api.services.accesspoints.model.UserPreferences}
     */
    protected AccessPoints$V1$UpdateUserPreferences(AccessPoints$V1 v1, UserPreferences content) {
      // PUT with the given preferences as the body. The content is passed on without any null
      // check here, and no HEAD override is offered.
      super(v1.accessPoints, "PUT", REST_PATH, content, UpdateUserPreferencesResponse.class);
    }

    /** V1 error format. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences set$Xgafv(String $Xgafv) {
      // Narrows the return type so chained setters keep this class. The cast holds because the
      // parent setter returns this.
      return (AccessPoints$V1$UpdateUserPreferences) super.set$Xgafv($Xgafv);
    }

    /** OAuth access token. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setAccessToken(String accessToken) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setAccessToken(accessToken);
    }

    /** Data format for response. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setAlt(String alt) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setAlt(alt);
    }

    /** OAuth bearer token. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setBearerToken(String bearerToken) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setBearerToken(bearerToken);
    }

    /** JSONP */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setCallback(String callback) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setCallback(callback);
    }

    /** Selector specifying which fields to include in a partial response. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setFields(String fields) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setFields(fields);
    }

    /** API key. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setKey(String key) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setKey(key);
    }

    /** OAuth 2.0 token for the current user. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setOauthToken(String oauthToken) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setOauthToken(oauthToken);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setPp(Boolean pp) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setPp(pp);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setPrettyPrint(Boolean prettyPrint) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setPrettyPrint(prettyPrint);
    }

    /** Quota user identifier. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setQuotaUser(String quotaUser) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setQuotaUser(quotaUser);
    }

    /** Upload type for media. */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setUploadType(String uploadType) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setUploadType(uploadType);
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Override
    public AccessPoints$V1$UpdateUserPreferences setUploadProtocol(String uploadProtocol) {
      return (AccessPoints$V1$UpdateUserPreferences) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Narrowed for chaining. The cast depends on the parent chain handing back this same object.
     */
    @Override
    public AccessPoints$V1$UpdateUserPreferences set(String parameterName, Object value) {
      return (AccessPoints$V1$UpdateUserPreferences) super.set(parameterName, value);
    }
  }
