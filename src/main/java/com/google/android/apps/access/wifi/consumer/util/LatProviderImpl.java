/*
 * Reads the j value from the root node of one fixed group. getLat takes the group from
 * GroupListManager right away. loadLat asks for a refresh of the group and completes its future
 * from the callback, which calls getLat again after the refresh succeeds.
 */
package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.httputils.LatProvider;

import unnamed.AppLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import unnamed.edm;
import unnamed.eek;

/** Implementation of LatProvider. */
public class LatProviderImpl implements LatProvider {

  /**
   * The tag is the interface's simple name, so log lines show LatProvider rather than
   * LatProviderImpl.
   */
  static final String TAG = LatProvider.class.getSimpleName();

  final GroupListManager groupListManager;
  final String currentGroupId;

  public LatProviderImpl(GroupListManager groupListManager, String currentGroupId) {
    this.groupListManager = groupListManager;
    this.currentGroupId = currentGroupId;
  }

  @Override
  public String getLat() {
    edm nodeDetail =
        GroupHelper.extractGroupRoot(groupListManager.getGroupById(currentGroupId)).c;
    // When the root has no c, edm.k is used in its place, so reading j does not hit a null.
    if (nodeDetail == null) {
      nodeDetail = edm.k;
    }
    return nodeDetail.j;
  }

  @Override
  public ListenableFuture<String> loadLat() {
    // Refresh the group, then read the LAT from the refreshed group root.
    final SettableFuture<String> result = SettableFuture.create();
    groupListManager.refreshGroup(
        currentGroupId,
        new JetstreamGrpcOperation$Callback<eek>() {

          @Override
          public void onError(Exception exception) {
            AppLogger.error(TAG, "Error refreshing group %s", currentGroupId);
            result.a(exception);
          }

          @Override
          public void onOk(eek unusedResponse) {
            // A refresh can succeed while the group is no longer listed. In that case result
            // receives an IllegalStateException and getLat is never called.
            if (groupListManager.getGroupById(currentGroupId) == null) {
              AppLogger.wtf(TAG, "Group was null");
              result.a(new IllegalStateException("Group was null"));
              return;
            }
            result.b(getLat());
          }
        },
        true);

    return result;
  }
}
