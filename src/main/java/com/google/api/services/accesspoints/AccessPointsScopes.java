package com.google.api.services.accesspoints;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes for use with the Access Points API.
 */
public class AccessPointsScopes {

  /** OAuth 2.0 scope for the Access Points API. */
  public static final String ACCESSPOINTS = "https://www.googleapis.com/auth/accesspoints";

  /**
   * Returns an unmodifiable set that contains all scopes declared by this class.
   */
  public static Set<String> all() {
    // A fresh set is built on every call, and the returned view throws
    // UnsupportedOperationException on add or remove.
    Set<String> set = new HashSet<String>();
    set.add(ACCESSPOINTS);
    return Collections.unmodifiableSet(set);
  }

  private AccessPointsScopes() {
  }
}
