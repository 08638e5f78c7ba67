/*
 * Builds a PUT on v1/groups/{groupId}/userPreferences that sends a UserPreferencesForGroup as the
 * body and parses the reply as an UpdateUserPreferencesForGroupResponse. The groups resource
 * constructs it with the group ID and content, then initializes it through the client. The ID is
 * checked at construction and stored in a @Key field that fills the path slot. The
 * standard-parameter overrides only narrow return types so chained calls stay on this class.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateUserPreferencesForGroupResponse;
import com.google.api.services.accesspoints.model.UserPreferencesForGroup;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * PUT request on "v1/groups/{groupId}/userPreferences" that sends a {@link UserPreferencesForGroup}
 * and returns an {@link UpdateUserPreferencesForGroupResponse}.
 */
public class AccessPoints$Groups$UpdateUserPreferences
    extends AccessPointsRequest<UpdateUserPreferencesForGroupResponse> {

  /**
   * Same path as the matching GET; the HTTP method given to the superclass is what makes this one
   * an update.
   */
  private static final String REST_PATH = "v1/groups/{groupId}/userPreferences";

  /**
   * Builds the request; the instance still has to be initialized by the client after construction.
   *
   * @param groupId the group ID; required
   * @param content the {@link com.google.api.services.accesspoints.model.UserPreferencesForGroup}
   */
  protected AccessPoints$Groups$UpdateUserPreferences(AccessPoints$Groups groups, java.lang.String groupId, UserPreferencesForGroup content) {
    // The content object is handed to the superclass as the PUT body, while the reply is parsed
    // into UpdateUserPreferencesForGroupResponse.
    super(groups.accessPoints, "PUT", REST_PATH, content, UpdateUserPreferencesForGroupResponse.class);
    // The ID goes through Preconditions.checkNotNull with a required-parameter message before it
    // is stored, since {groupId} in the path needs a value.
    this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
  }

  /**
   * The override narrows the return type so chains such as setFields(...).setQuotaUser(...)
   * compile; the same pattern repeats for each standard parameter below.
   */
  @Override
  public AccessPoints$Groups$UpdateUserPreferences set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.set$Xgafv($Xgafv);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setAccessToken(accessToken);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setAlt(java.lang.String alt) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setAlt(alt);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setBearerToken(bearerToken);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setCallback(java.lang.String callback) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setCallback(callback);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setFields(java.lang.String fields) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setFields(fields);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setKey(java.lang.String key) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setKey(key);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setOauthToken(oauthToken);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setPp(java.lang.Boolean pp) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setPp(pp);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setPrettyPrint(prettyPrint);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setQuotaUser(quotaUser);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setUploadType(uploadType);
  }

  @Override
  public AccessPoints$Groups$UpdateUserPreferences setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.setUploadProtocol(uploadProtocol);
  }

  /** The group ID; required. */
  @Key
  private String groupId;

  public String getGroupId() {
    return groupId;
  }

  /**
   * Replaces the ID after construction; the value held when the request is built decides which
   * group is updated.
   */
  public AccessPoints$Groups$UpdateUserPreferences setGroupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  /**
   * Sets any parameter by name, including ones without a typed setter; the cast keeps chaining on
   * this type.
   */
  @Override
  public AccessPoints$Groups$UpdateUserPreferences set(String parameterName, Object value) {
    return (AccessPoints$Groups$UpdateUserPreferences) super.set(parameterName, value);
  }

}
