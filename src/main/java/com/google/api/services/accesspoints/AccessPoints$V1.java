package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UserPreferences;

/**
   * The "v1" collection of methods.
   */
  public class AccessPoints$V1 {

    final AccessPoints accessPoints;

    public AccessPoints$V1(AccessPoints accessPoints) {
      this.accessPoints = accessPoints;
    }

    /**
     * Creates and initializes a request for the method "v1.getUserPreferences".
     *
     * @return the request
     */
    public AccessPoints$V1$GetUserPreferences getUserPreferences() {
      // Takes no argument because the path has no placeholders. Initialize runs before the caller
      // sees the request.
      AccessPoints$V1$GetUserPreferences result = new AccessPoints$V1$GetUserPreferences(this);
      accessPoints.initialize(result);
      return result;
    }

    /**
     * Creates and initializes a request for the method "v1.updateUserPreferences".
     *
     * @param content the {@link com.google.api.services.accesspoints.model.UserPreferences}
     * @return the request
     */
    public AccessPoints$V1$UpdateUserPreferences updateUserPreferences(UserPreferences content) {
      AccessPoints$V1$UpdateUserPreferences result = new AccessPoints$V1$UpdateUserPreferences(this, content);
      // Initialization comes before the return, so the caller's later setters override whatever it
      // set.
      accessPoints.initialize(result);
      return result;
    }
  }
