/*
 * Builds a GET on v1/groups/{groupId}/userPreferences whose reply is parsed as a
 * GetUserPreferencesForGroupResponse. The groups resource constructs it with a group ID and then
 * initializes it through the client. The ID is checked at construction and kept in a @Key field
 * that fills the {groupId} slot when the URL is expanded. The standard-parameter setters are
 * re-declared only so they return this subclass type for chaining.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.accesspoints.model.GetUserPreferencesForGroupResponse;

import java.io.IOException;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * GET request on "v1/groups/{groupId}/userPreferences" that returns a
 * {@link GetUserPreferencesForGroupResponse}.
 */
public class AccessPoints$Groups$GetUserPreferences
    extends AccessPointsRequest<GetUserPreferencesForGroupResponse> {

  /**
   * {groupId} is a template slot filled from the field of the same name, so groupId "g1" gives
   * v1/groups/g1/userPreferences.
   */
  private static final String REST_PATH = "v1/groups/{groupId}/userPreferences";

  /**
   * Builds the request; the instance still has to be initialized by the client after construction.
   *
   * @param groupId the group ID; required
   */
  protected AccessPoints$Groups$GetUserPreferences(AccessPoints$Groups groups, java.lang.String groupId) {
    // A GET carries no body, hence the null content; the response class tells the superclass what
    // to parse the reply into.
    super(groups.accessPoints, "GET", REST_PATH, null, GetUserPreferencesForGroupResponse.class);
    // The ID goes through Preconditions.checkNotNull with a required-parameter message before it
    // is stored, since the URL cannot be expanded without it.
    this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
  }

  /**
   * Delegates unchanged; declaring it public lets callers send a HEAD to the same URL and read the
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
   * The override narrows the return type so chained setters stay on this class; the same pattern
   * repeats for each standard parameter below.
   */
  @Override
  public AccessPoints$Groups$GetUserPreferences set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Groups$GetUserPreferences) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Groups$GetUserPreferences) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setAlt(java.lang.String alt) {
    return (AccessPoints$Groups$GetUserPreferences) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Groups$GetUserPreferences) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setCallback(java.lang.String callback) {
    return (AccessPoints$Groups$GetUserPreferences) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setFields(java.lang.String fields) {
    return (AccessPoints$Groups$GetUserPreferences) super.setFields(fields);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setKey(java.lang.String key) {
    return (AccessPoints$Groups$GetUserPreferences) super.setKey(key);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Groups$GetUserPreferences) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setPp(java.lang.Boolean pp) {
    return (AccessPoints$Groups$GetUserPreferences) super.setPp(pp);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Groups$GetUserPreferences) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Groups$GetUserPreferences) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Groups$GetUserPreferences) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Groups$GetUserPreferences setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Groups$GetUserPreferences) super.setUploadProtocol(uploadProtocol);
  }

  /** The group ID; required. */
  @Key
  private String groupId;

  public String getGroupId() {
    return groupId;
  }

  /**
   * Replaces the ID after construction; whichever value is held when the request is built decides
   * which group's URL is used.
   */
  public AccessPoints$Groups$GetUserPreferences setGroupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  /**
   * Sets any parameter by name, including groupId itself; the cast keeps chaining on this type.
   */
  @Override
  public AccessPoints$Groups$GetUserPreferences set(String parameterName, Object value) {
    return (AccessPoints$Groups$GetUserPreferences) super.set(parameterName, value);
  }

}
