/*
 * Builds a GET on v1/features whose reply is parsed as a ListFeaturesResponse, with four optional
 * query parameters. The features resource constructs it and then passes it to the client's
 * initialize before handing it out, so the protected constructor is meant to be reached through
 * that factory. Each parameter setter stores its value and returns this, and every inherited
 * standard-parameter setter is re-declared with a cast so a chain of calls keeps this subclass
 * type up to execute.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.ListFeaturesResponse;

import java.io.IOException;

import com.google.api.client.util.Key;

/**
 * GET request on "v1/features" that returns a {@link ListFeaturesResponse}.
 */
public class AccessPoints$Features$List extends AccessPointsRequest<ListFeaturesResponse> {

  /**
   * Relative path given to the superclass; it has no placeholders, so this request needs no path
   * parameter.
   */
  private static final String REST_PATH = "v1/features";

  /**
   * Builds the request; the instance still has to be initialized by the client after construction.
   */
  protected AccessPoints$Features$List(AccessPoints$Features features) {
    // The null content means no request body is sent, and ListFeaturesResponse.class tells the
    // superclass which type to parse the reply into.
    super(features.accessPoints, "GET", REST_PATH, null, ListFeaturesResponse.class);
  }

  @Key
  private String baseVersion;

  @Key
  private String versionType;

  @Key
  private String clientType;

  /**
   * Boxed Long so an unset count stays null and is left out of the query instead of going out as
   * 0.
   */
  @Key
  private Long fetchCount;

  /**
   * Delegates unchanged; being public here lets callers send a HEAD to the same URL and read the
   * raw HttpResponse.
   */
  @Override
  public HttpResponse executeUsingHead() throws IOException {
    return super.executeUsingHead();
  }

  @Override
  public HttpRequest buildHttpRequestUsingHead() throws IOException {
    return super.buildHttpRequestUsingHead();
  }

  /**
   * The override narrows the return type so chains such as setFields(...).setFetchCount(...)
   * compile; the same pattern repeats for each standard parameter below.
   */
  @Override
  public AccessPoints$Features$List set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Features$List) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Features$List setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Features$List) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Features$List setAlt(java.lang.String alt) {
    return (AccessPoints$Features$List) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Features$List setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Features$List) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Features$List setCallback(java.lang.String callback) {
    return (AccessPoints$Features$List) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Features$List setFields(java.lang.String fields) {
    return (AccessPoints$Features$List) super.setFields(fields);
  }

  @Override
  public AccessPoints$Features$List setKey(java.lang.String key) {
    return (AccessPoints$Features$List) super.setKey(key);
  }

  @Override
  public AccessPoints$Features$List setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Features$List) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Features$List setPp(java.lang.Boolean pp) {
    return (AccessPoints$Features$List) super.setPp(pp);
  }

  @Override
  public AccessPoints$Features$List setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Features$List) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Features$List setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Features$List) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Features$List setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Features$List) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Features$List setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Features$List) super.setUploadProtocol(uploadProtocol);
  }

  public String getBaseVersion() {
    return baseVersion;
  }

  public AccessPoints$Features$List setBaseVersion(String baseVersion) {
    this.baseVersion = baseVersion;
    return this;
  }

  public String getVersionType() {
    return versionType;
  }

  public AccessPoints$Features$List setVersionType(String versionType) {
    this.versionType = versionType;
    return this;
  }

  public String getClientType() {
    return clientType;
  }

  public AccessPoints$Features$List setClientType(String clientType) {
    this.clientType = clientType;
    return this;
  }

  public Long getFetchCount() {
    return fetchCount;
  }

  /**
   * Only stored here; it takes effect when the request is built, so it has to be set before
   * execute.
   */
  public AccessPoints$Features$List setFetchCount(Long fetchCount) {
    this.fetchCount = fetchCount;
    return this;
  }

  /**
   * Sets any parameter by name, including ones without a typed setter; the cast keeps chaining on
   * this type.
   */
  @Override
  public AccessPoints$Features$List set(String parameterName, Object value) {
    return (AccessPoints$Features$List) super.set(parameterName, value);
  }

}
