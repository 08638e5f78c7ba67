package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.HalfcourtGetOperationStateResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
   * Gets the state of an operation.
   *
   * Request for the method "operations.get".
   */
  public class AccessPoints$Operations$Get extends AccessPointsRequest<HalfcourtGetOperationStateResponse> {

    /**
     * The path is relative to the service base URL. The {operationId} placeholder has the same
     * name as the operationId field below, so a rename of either one should be matched in the
     * other.
     */
    private static final String REST_PATH = "v1/operations/{operationId}";

    /**
     * Creates a request for the method "operations.get".
     *
     * @param operations the "operations" collection that owns this request
     * @param operationId Operation ID.
     */
    protected AccessPoints$Operations$Get(AccessPoints$Operations operations, String operationId) {
      // GET with null content, so no request body is sent. The response is parsed into
      // HalfcourtGetOperationStateResponse.
      super(operations.accessPoints, "GET", REST_PATH, null, HalfcourtGetOperationStateResponse.class);
      // The ID is stored right after the super call, before the caller can reach any setter on
      // this request.
      this.operationId = Preconditions.checkNotNull(operationId, "Required parameter operationId must be specified.");
    }

    /**
     * Declared public so callers can send this request as HEAD. In this package only the GET
     * requests expose this; the POST and PUT requests do not.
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
    public AccessPoints$Operations$Get set$Xgafv(String $Xgafv) {
      // Narrows the return type to this class so chained calls can still reach setOperationId. The
      // cast holds because the parent setter returns this.
      return (AccessPoints$Operations$Get) super.set$Xgafv($Xgafv);
    }

    /** OAuth access token. */
    @Override
    public AccessPoints$Operations$Get setAccessToken(String accessToken) {
      return (AccessPoints$Operations$Get) super.setAccessToken(accessToken);
    }

    /** Data format for response. */
    @Override
    public AccessPoints$Operations$Get setAlt(String alt) {
      return (AccessPoints$Operations$Get) super.setAlt(alt);
    }

    /** OAuth bearer token. */
    @Override
    public AccessPoints$Operations$Get setBearerToken(String bearerToken) {
      return (AccessPoints$Operations$Get) super.setBearerToken(bearerToken);
    }

    /** JSONP */
    @Override
    public AccessPoints$Operations$Get setCallback(String callback) {
      return (AccessPoints$Operations$Get) super.setCallback(callback);
    }

    /** Selector specifying which fields to include in a partial response. */
    @Override
    public AccessPoints$Operations$Get setFields(String fields) {
      return (AccessPoints$Operations$Get) super.setFields(fields);
    }

    /** API key. */
    @Override
    public AccessPoints$Operations$Get setKey(String key) {
      return (AccessPoints$Operations$Get) super.setKey(key);
    }

    /** OAuth 2.0 token for the current user. */
    @Override
    public AccessPoints$Operations$Get setOauthToken(String oauthToken) {
      return (AccessPoints$Operations$Get) super.setOauthToken(oauthToken);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$Operations$Get setPp(Boolean pp) {
      return (AccessPoints$Operations$Get) super.setPp(pp);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$Operations$Get setPrettyPrint(Boolean prettyPrint) {
      return (AccessPoints$Operations$Get) super.setPrettyPrint(prettyPrint);
    }

    /** Quota user identifier. */
    @Override
    public AccessPoints$Operations$Get setQuotaUser(String quotaUser) {
      return (AccessPoints$Operations$Get) super.setQuotaUser(quotaUser);
    }

    /** Upload type for media. */
    @Override
    public AccessPoints$Operations$Get setUploadType(String uploadType) {
      return (AccessPoints$Operations$Get) super.setUploadType(uploadType);
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Override
    public AccessPoints$Operations$Get setUploadProtocol(String uploadProtocol) {
      return (AccessPoints$Operations$Get) super.setUploadProtocol(uploadProtocol);
    }

    /** Operation ID. */
    @Key
    private String operationId;

    /** Operation ID.
     */
    public String getOperationId() {
      return operationId;
    }

    /** Operation ID. */
    public AccessPoints$Operations$Get setOperationId(String operationId) {
      // Stores the value as given, with nothing here checking it, so a later call replaces the ID
      // set at construction.
      this.operationId = operationId;
      return this;
    }

    /**
     * Narrowed like the other setters. The cast depends on the parent chain handing back this same
     * request.
     */
    @Override
    public AccessPoints$Operations$Get set(String parameterName, Object value) {
      return (AccessPoints$Operations$Get) super.set(parameterName, value);
    }
  }
