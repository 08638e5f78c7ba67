package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.ListMacAddressesResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
     * Lists the MAC addresses associated with an operation.
     *
     * Request for the method "macAddresses.list".
     */
    public class AccessPoints$Operations$MacAddresses$List extends AccessPointsRequest<ListMacAddressesResponse> {

      /**
       * Nested under a single operation, so every list request is scoped to one operationId. The
       * placeholder name matches the operationId field below.
       */
      private static final String REST_PATH = "v1/operations/{operationId}/macAddresses";

      /**
       * Creates a request for the method "macAddresses.list".
       *
       * @param addresses the "macAddresses" collection that owns this request
       * @param operationId Operation ID.
       */
      protected AccessPoints$Operations$MacAddresses$List(AccessPoints$Operations$MacAddresses addresses,
          String operationId) {
        // Reaches the client through the chain addresses, then operations, then accessPoints. A
        // null anywhere in that chain fails here with a NullPointerException before the request
        // exists.
        super(addresses.operations.accessPoints, "GET", REST_PATH, null, ListMacAddressesResponse.class);
        // The ID is stored right after the super call, before the caller can reach any setter on
        // this request.
        this.operationId = Preconditions.checkNotNull(operationId, "Required parameter operationId must be specified.");
      }

      /**
       * Public so a caller can issue this GET as HEAD. The body is a plain pass-through to the
       * parent.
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
      public AccessPoints$Operations$MacAddresses$List set$Xgafv(String $Xgafv) {
        // Returns this class instead of the parent type so setters chain without casts at the call
        // site. The cast holds because the parent setter returns this.
        return (AccessPoints$Operations$MacAddresses$List) super.set$Xgafv($Xgafv);
      }

      /** OAuth access token. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setAccessToken(String accessToken) {
        return (AccessPoints$Operations$MacAddresses$List) super.setAccessToken(accessToken);
      }

      /** Data format for response. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setAlt(String alt) {
        return (AccessPoints$Operations$MacAddresses$List) super.setAlt(alt);
      }

      /** OAuth bearer token. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setBearerToken(String bearerToken) {
        return (AccessPoints$Operations$MacAddresses$List) super.setBearerToken(bearerToken);
      }

      /** JSONP */
      @Override
      public AccessPoints$Operations$MacAddresses$List setCallback(String callback) {
        return (AccessPoints$Operations$MacAddresses$List) super.setCallback(callback);
      }

      /** Selector specifying which fields to include in a partial response. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setFields(String fields) {
        return (AccessPoints$Operations$MacAddresses$List) super.setFields(fields);
      }

      /** API key. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setKey(String key) {
        return (AccessPoints$Operations$MacAddresses$List) super.setKey(key);
      }

      /** OAuth 2.0 token for the current user. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setOauthToken(String oauthToken) {
        return (AccessPoints$Operations$MacAddresses$List) super.setOauthToken(oauthToken);
      }

      /** Returns response with indentations and line breaks. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setPp(Boolean pp) {
        return (AccessPoints$Operations$MacAddresses$List) super.setPp(pp);
      }

      /** Returns response with indentations and line breaks. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Operations$MacAddresses$List) super.setPrettyPrint(prettyPrint);
      }

      /** Quota user identifier. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setQuotaUser(String quotaUser) {
        return (AccessPoints$Operations$MacAddresses$List) super.setQuotaUser(quotaUser);
      }

      /** Upload type for media. */
      @Override
      public AccessPoints$Operations$MacAddresses$List setUploadType(String uploadType) {
        return (AccessPoints$Operations$MacAddresses$List) super.setUploadType(uploadType);
      }

      /** Upload protocol for media (e.g. "raw", "multipart"). */
      @Override
      public AccessPoints$Operations$MacAddresses$List setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Operations$MacAddresses$List) super.setUploadProtocol(uploadProtocol);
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
      public AccessPoints$Operations$MacAddresses$List setOperationId(String operationId) {
        // Accepts any value, null included, and overwrites the ID given to the constructor.
        this.operationId = operationId;
        return this;
      }

      /**
       * The return type is narrowed for chaining. The cast relies on the parent returning this
       * same object.
       */
      @Override
      public AccessPoints$Operations$MacAddresses$List set(String parameterName, Object value) {
        return (AccessPoints$Operations$MacAddresses$List) super.set(parameterName, value);
      }
    }
