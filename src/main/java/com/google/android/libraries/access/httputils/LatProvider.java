package com.google.android.libraries.access.httputils;

import unnamed.dms;

/**
 * A token provider.
 */
public interface LatProvider {

  /**
   * Loads a token.
   *
   * @return A future ref that provides the token.
   */
  dms<String> loadLat();

  /**
   * Returns the token.
   */
  String getLat();
}
