package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpHeaders;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;

/**
 * AccessPoints request.
 *
 * @param <T> type of response data
 *
 */
public class AccessPointsRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
   * Create a request for the given parameters.
   *
   * @param client google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public AccessPointsRequest(
      AccessPoints client,
      String method,
      String uriTemplate,
      Object content,
      Class<T> responseClass) {
    // Accepting only an AccessPoints client here is what lets getAbstractGoogleClient below cast
    // without a check.
    super(client, method, uriTemplate, content, responseClass);
  }
    /** V1 error format. */
    @Key("$.xgafv")
    private String $Xgafv;

    /** V1 error format.
     */
    public String get$Xgafv() {
      return $Xgafv;
    }

    /** V1 error format. */
    public AccessPointsRequest<T> set$Xgafv(String $Xgafv) {
      // Every setter in this class returns this, which is what lets the subclasses narrow the
      // return type with a cast.
      this.$Xgafv = $Xgafv;
      return this;
    }

    /** OAuth access token. */
    @Key("access_token")
    private String accessToken;

    /** OAuth access token.
     */
    public String getAccessToken() {
      return accessToken;
    }

    /** OAuth access token. */
    public AccessPointsRequest<T> setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    /** Data format for response. */
    @Key
    private String alt;

    /** Data format for response.
     */
    public String getAlt() {
      return alt;
    }

    /** Data format for response. */
    public AccessPointsRequest<T> setAlt(String alt) {
      this.alt = alt;
      return this;
    }

    /** OAuth bearer token. */
    @Key("bearer_token")
    private String bearerToken;

    /** OAuth bearer token.
     */
    public String getBearerToken() {
      return bearerToken;
    }

    /** OAuth bearer token. */
    public AccessPointsRequest<T> setBearerToken(String bearerToken) {
      this.bearerToken = bearerToken;
      return this;
    }

    /** JSONP */
    @Key
    private String callback;

    /** JSONP
     */
    public String getCallback() {
      return callback;
    }

    /** JSONP */
    public AccessPointsRequest<T> setCallback(String callback) {
      this.callback = callback;
      return this;
    }

    /** Selector specifying which fields to include in a partial response. */
    @Key
    private String fields;

    /** Selector specifying which fields to include in a partial response.
     */
    public String getFields() {
      return fields;
    }

    /** Selector specifying which fields to include in a partial response. */
    public AccessPointsRequest<T> setFields(String fields) {
      this.fields = fields;
      return this;
    }

    /** API key. */
    @Key
    private String key;

    /** API key.
     */
    public String getKey() {
      return key;
    }

    /** API key. */
    public AccessPointsRequest<T> setKey(String key) {
      this.key = key;
      return this;
    }

    /** OAuth 2.0 token for the current user. */
    @Key("oauth_token")
    private String oauthToken;

    /** OAuth 2.0 token for the current user.
     */
    public String getOauthToken() {
      return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public AccessPointsRequest<T> setOauthToken(String oauthToken) {
      this.oauthToken = oauthToken;
      return this;
    }

    /** Returns response with indentations and line breaks. */
    @Key
    private Boolean pp;

    /** Returns response with indentations and line breaks.
     */
    public Boolean getPp() {
      return pp;
    }

    /** Returns response with indentations and line breaks. */
    public AccessPointsRequest<T> setPp(Boolean pp) {
      // Boxed Boolean, so null means unset and stays distinct from an explicit false.
      this.pp = pp;
      return this;
    }

    /** Returns response with indentations and line breaks. */
    @Key
    private Boolean prettyPrint;

    /** Returns response with indentations and line breaks.
     */
    public Boolean getPrettyPrint() {
      return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public AccessPointsRequest<T> setPrettyPrint(Boolean prettyPrint) {
      // Boxed like pp, so leaving it null is not the same as passing false.
      this.prettyPrint = prettyPrint;
      return this;
    }

    /** Quota user identifier. */
    @Key
    private String quotaUser;

    /** Quota user identifier.
     */
    public String getQuotaUser() {
      return quotaUser;
    }

    /** Quota user identifier. */
    public AccessPointsRequest<T> setQuotaUser(String quotaUser) {
      this.quotaUser = quotaUser;
      return this;
    }

    /** Upload type for media. */
    @Key
    private String uploadType;

    /** Upload type for media.
     */
    public String getUploadType() {
      return uploadType;
    }

    /** Upload type for media. */
    public AccessPointsRequest<T> setUploadType(String uploadType) {
      this.uploadType = uploadType;
      return this;
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Key("upload_protocol")
    private String uploadProtocol;

    /** Upload protocol for media (e.g. "raw", "multipart").
     */
    public String getUploadProtocol() {
      return uploadProtocol;
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    public AccessPointsRequest<T> setUploadProtocol(String uploadProtocol) {
      this.uploadProtocol = uploadProtocol;
      return this;
    }

  /**
   * Final, so subclasses cannot change it. The cast holds because the constructor accepts only an
   * AccessPoints client.
   */
  @Override
  public final AccessPoints getAbstractGoogleClient() {
    return (AccessPoints) super.getAbstractGoogleClient();
  }

  @Override
  public AccessPointsRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The cast to AccessPointsRequest<T> is unchecked for the type argument. It holds only while
    // the parent returns this same request.
    return (AccessPointsRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public AccessPointsRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (AccessPointsRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public AccessPointsRequest<T> set(String parameterName, Object value) {
    // Subclasses narrow this again to their own type, so each override has to keep returning the
    // same object.
    return (AccessPointsRequest<T>) super.set(parameterName, value);
  }
}
