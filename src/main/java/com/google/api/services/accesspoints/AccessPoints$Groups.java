package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UserPreferencesForGroup;

/**
 * Builds the group-scoped preference requests against the shared AccessPoints client.
 */
public class AccessPoints$Groups {
  final AccessPoints accessPoints;

  public AccessPoints$Groups(AccessPoints accessPoints) {
    this.accessPoints = accessPoints;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Groups$GetUserPreferences} request.
   *
   * @param groupId the group ID; required
   * @return the request
   */
  public AccessPoints$Groups$GetUserPreferences getUserPreferences(String groupId) {
    // A null groupId makes this constructor throw, so initialize is never reached.
    AccessPoints$Groups$GetUserPreferences result
        = new AccessPoints$Groups$GetUserPreferences(this, groupId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Groups$UpdateUserPreferences} request.
   *
   * @param groupId the group ID; required
   * @param content the {@link com.google.api.services.accesspoints.model.UserPreferencesForGroup}
   * @return the request
   */
  public AccessPoints$Groups$UpdateUserPreferences updateUserPreferences(String groupId, UserPreferencesForGroup content) {
    // A null groupId makes this constructor throw before initialize runs. The content object is
    // passed through unchecked.
    AccessPoints$Groups$UpdateUserPreferences result
        = new AccessPoints$Groups$UpdateUserPreferences(this, groupId, content);
    accessPoints.initialize(result);
    return result;
  }

}
