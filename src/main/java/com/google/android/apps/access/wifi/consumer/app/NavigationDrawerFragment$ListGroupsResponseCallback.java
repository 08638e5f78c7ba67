/*
 * Logs group-list request failures for the drawer; only onError is overridden, and the fragment
 * passes one shared instance to each group refresh request.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.ListGroupsResponse;

/** Handles the list groups response. */
class NavigationDrawerFragment$ListGroupsResponseCallback
    extends JetstreamGrpcOperation$Callback<ListGroupsResponse> {
  @Override
  public void onError(Exception error) {
    AppLogger.info(null, "Group list response failed for unknown reason.");
  }
}
