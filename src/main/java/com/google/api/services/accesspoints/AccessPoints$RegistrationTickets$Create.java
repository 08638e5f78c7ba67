package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketResponse;

/**
   * Creates a registration ticket.
   *
   * Request for the method "registrationTickets.create".
   */
  public class AccessPoints$RegistrationTickets$Create extends AccessPointsRequest<HalfcourtCreateRegistrationTicketResponse> {

    /**
     * POST to the bare collection path. It has no placeholders, so this request carries no path
     * parameter of its own.
     */
    private static final String REST_PATH = "v1/registrationTickets";

    /**
     * Creates a request for the method "registrationTickets.create".
     *
     * @param tickets the "registrationTickets" collection that owns this request
     * @param content the {@link com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketRequest}
     */
    protected AccessPoints$RegistrationTickets$Create(AccessPoints$RegistrationTickets tickets,
        HalfcourtCreateRegistrationTicketRequest content) {
      // The content object becomes the request body and is passed on without any check here. There
      // is no HEAD override, unlike the GET requests in this package.
      super(tickets.accessPoints, "POST", REST_PATH, content, HalfcourtCreateRegistrationTicketResponse.class);
    }

    /** V1 error format. */
    @Override
    public AccessPoints$RegistrationTickets$Create set$Xgafv(String $Xgafv) {
      // Narrows the return type so chained setters keep the Create type. The cast holds because
      // the parent setter returns this.
      return (AccessPoints$RegistrationTickets$Create) super.set$Xgafv($Xgafv);
    }

    /** OAuth access token. */
    @Override
    public AccessPoints$RegistrationTickets$Create setAccessToken(String accessToken) {
      return (AccessPoints$RegistrationTickets$Create) super.setAccessToken(accessToken);
    }

    /** Data format for response. */
    @Override
    public AccessPoints$RegistrationTickets$Create setAlt(String alt) {
      return (AccessPoints$RegistrationTickets$Create) super.setAlt(alt);
    }

    /** OAuth bearer token. */
    @Override
    public AccessPoints$RegistrationTickets$Create setBearerToken(String bearerToken) {
      return (AccessPoints$RegistrationTickets$Create) super.setBearerToken(bearerToken);
    }

    /** JSONP */
    @Override
    public AccessPoints$RegistrationTickets$Create setCallback(String callback) {
      return (AccessPoints$RegistrationTickets$Create) super.setCallback(callback);
    }

    /** Selector specifying which fields to include in a partial response. */
    @Override
    public AccessPoints$RegistrationTickets$Create setFields(String fields) {
      return (AccessPoints$RegistrationTickets$Create) super.setFields(fields);
    }

    /** API key. */
    @Override
    public AccessPoints$RegistrationTickets$Create setKey(String key) {
      return (AccessPoints$RegistrationTickets$Create) super.setKey(key);
    }

    /** OAuth 2.0 token for the current user. */
    @Override
    public AccessPoints$RegistrationTickets$Create setOauthToken(String oauthToken) {
      return (AccessPoints$RegistrationTickets$Create) super.setOauthToken(oauthToken);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$RegistrationTickets$Create setPp(Boolean pp) {
      return (AccessPoints$RegistrationTickets$Create) super.setPp(pp);
    }

    /** Returns response with indentations and line breaks. */
    @Override
    public AccessPoints$RegistrationTickets$Create setPrettyPrint(Boolean prettyPrint) {
      return (AccessPoints$RegistrationTickets$Create) super.setPrettyPrint(prettyPrint);
    }

    /** Quota user identifier. */
    @Override
    public AccessPoints$RegistrationTickets$Create setQuotaUser(String quotaUser) {
      return (AccessPoints$RegistrationTickets$Create) super.setQuotaUser(quotaUser);
    }

    /** Upload type for media. */
    @Override
    public AccessPoints$RegistrationTickets$Create setUploadType(String uploadType) {
      return (AccessPoints$RegistrationTickets$Create) super.setUploadType(uploadType);
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Override
    public AccessPoints$RegistrationTickets$Create setUploadProtocol(String uploadProtocol) {
      return (AccessPoints$RegistrationTickets$Create) super.setUploadProtocol(uploadProtocol);
    }

    /**
     * Narrowed for chaining like the other setters. The cast depends on the parent chain returning
     * this same request.
     */
    @Override
    public AccessPoints$RegistrationTickets$Create set(String parameterName, Object value) {
      return (AccessPoints$RegistrationTickets$Create) super.set(parameterName, value);
    }
  }
