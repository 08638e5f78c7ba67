package com.google.android.libraries.access.httputils;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A token provider.
 */
public interface LatProvider {

  /**
   * Loads a token.
   *
   * @return A future ref that provides the token.
   */
  ListenableFuture<String> loadLat();

  /**
   * Returns the token.
   */
  String getLat();
}
