package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.CreateContentFilteringPoliciesRequest;
import unnamed.DeleteContentFilteringPolicyRequest;
import unnamed.EmptyMessage;
import unnamed.FamilyHubServiceMethods;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.StationSchedule;
import unnamed.UpdateContentFilteringPoliciesRequest;
import unnamed.FieldMask;

/*
 * Helper class to update, create and delete content filtering policies
 */
public class ContentFilteringPolicyHelper {

  /**
   * Tag for errors logged by the three server operations and the group refresh.
   */
  public static final String TAG = ContentFilteringPolicyHelper.class.getSimpleName();

  /**
   * Every request carries this group's ID, and this group is refreshed after each successful
   * change.
   */
  public final Group group;
  public final GroupListManager groupListManager;

  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  /**
   * Only the latest create operation is kept, and cancel() can reach only that one. Update and
   * delete work the same way.
   */
  public JetstreamGrpcOperation<CreateContentFilteringPoliciesRequest, EmptyMessage>
      createContentFilteringOperation;
  public JetstreamGrpcOperation<UpdateContentFilteringPoliciesRequest, EmptyMessage>
      updateContentFilteringOperation;
  public JetstreamGrpcOperation<DeleteContentFilteringPolicyRequest, EmptyMessage>
      deleteContentFilteringOperation;
  /**
   * Registered with the group list manager by refreshGroup and kept here so cancel() can
   * unregister it.
   */
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;

  /**
   * Field paths put in the update mask of every update request. A policy field left out of this
   * list is not asked to change by update().
   */
  public static final ImmutableList<String> FIELD_MASKS =
      ImmutableList.of("station_set_ids", "safe_filtering_mode", "domain_policies");

  /**
   * Boolean constant to indicate that an operation was successful.
   */
  public static final boolean SUCCESS = true;

  /**
   * Boolean constant to indicate that an operation failed.
   */
  public static final boolean FAILURE = false;

  /**
   * Callback to notify when contenting filtering update completes.
   */
  public interface Callback {

    /**
     * Called when the operation completes.
     * @param isSuccess true if the policies were changed on the server
     */
    void onCompleted(boolean isSuccess);
  }

  public ContentFilteringPolicyHelper(Group group, GroupListManager groupListManager) {
    this.group = group;
    this.groupListManager = groupListManager;
    this.grpcOperationFactory = DependencyFactory.get().getGrpcFactory();
  }

  /**
   * Update content filtering policies in the group
   *
   * @param policy set schedule that's modified
   * @param callback status of update contents
   */
  public void update(StationSchedule policy, Callback callback) {
    update(Arrays.asList(policy), callback);
  }

  /**
   * Update content filtering policies in the group
   *
   * @param policies set schedule that's modified
   * @param callback status of update contents
   */
  public void update(List<StationSchedule> policies, Callback callback) {
    // Sends all given policies in one request. The callback gets FAILURE if this call fails.
    // Otherwise it is called only after the group refresh.
    UpdateContentFilteringPoliciesRequest request =
        UpdateContentFilteringPoliciesRequest.newBuilder()
            .setGroupId(group.getId())
            .addAllContentFilteringPolicies(policies)
            .setUpdateMask(FieldMask.newBuilder()
                .addAllPaths(FIELD_MASKS)
                .build())
            .build();

    // The operation is stored before it runs so that cancel() can reach it. A second update() call
    // overwrites the reference.
    updateContentFilteringOperation = grpcOperationFactory.create(
        FamilyHubServiceMethods.updateContentFilteringPolicies(), request,
        new JetstreamGrpcOperation$Callback<unnamed.EmptyMessage>() {
          @Override
          public void onOk(unnamed.EmptyMessage response) {
            // After updating the policies, refresh the group so that new contents
            // are reflected immediately
            refreshGroup(callback);
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.errorWithThrowable(TAG, exception,
                "Unable to update content filtering policy");
            // Notify that update was not successful
            callback.onCompleted(FAILURE);
          }
        });
    updateContentFilteringOperation.executeOnThreadPool();
  }

  /**
   * Creates new content filtering policies in the group
   *
   * @param policy set schedule that's modified
   * @param callback status of update contents
   */
  public void create(StationSchedule policy, Callback callback) {
    create(Arrays.asList(policy), callback);
  }

  /**
   * Creates new content filtering policies in the group
   *
   * @param policies set schedule that's modified
   * @param callback status of update contents
   */
  public void create(List<StationSchedule> policies, Callback callback) {
    // Unlike update(), this request has no update mask, so each policy is sent whole.
    CreateContentFilteringPoliciesRequest request =
        CreateContentFilteringPoliciesRequest.newBuilder()
            .setGroupId(group.getId())
            .addAllContentFilteringPolicies(policies)
            .build();

    createContentFilteringOperation = grpcOperationFactory.create(
        FamilyHubServiceMethods.createContentFilteringPolicies(), request,
        new JetstreamGrpcOperation$Callback<unnamed.EmptyMessage>() {
          @Override
          public void onOk(unnamed.EmptyMessage response) {
            // After updating the policies, refresh the group so that new contents
            // are reflected immediately
            refreshGroup(callback);
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.errorWithThrowable(TAG, exception,
                "Unable to create content filtering policy");
            callback.onCompleted(FAILURE);
          }
        });
    createContentFilteringOperation.executeOnThreadPool();
  }

  /**
   * Deletes the content filtering policies associated with the @param stationSetId
   *
   * @param stationSetId station set id of the policy to be deleted
   * @param callback status of update contents
   */
  public void delete(String stationSetId, Callback callback) {
    // The request identifies the policy by group ID and station set ID alone. Nothing else about
    // the policy is sent.
    DeleteContentFilteringPolicyRequest request =
        DeleteContentFilteringPolicyRequest.newBuilder()
            .setGroupId(group.getId())
            .setStationSetId(stationSetId)
            .build();

    deleteContentFilteringOperation = grpcOperationFactory.create(
        FamilyHubServiceMethods.deleteContentFilteringPolicy(), request,
        new JetstreamGrpcOperation$Callback<unnamed.EmptyMessage>() {
          @Override
          public void onOk(unnamed.EmptyMessage emptyResponse) {
            // As with update and create, success waits for the group refresh so the cache already
            // holds the change.
            refreshGroup(callback);
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.errorWithThrowable(TAG, exception,
                "Unable to delete content filtering policy");
            callback.onCompleted(FAILURE);
          }
        }
    );
    deleteContentFilteringOperation.executeOnThreadPool();
  }

  /**
   * Refreshes the group so that new contents ( if policies were created/modified/deleted)
   * are reflected in the local cache
   */
  final void refreshGroup(Callback callback) {
    // Kept in a field so cancel() can detach it. A later refresh replaces the reference.
    refreshGroupCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse result) {
            callback.onCompleted(true);
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.errorWithThrowable(TAG, exception, "Unable to refresh group");
            // Still true, because the server change already succeeded before the refresh began.
            // The callback reports whether the server changed, not whether the local cache caught
            // up.
            callback.onCompleted(true);
          }
        };

    // Forcing a fetch from the server to get the latest set of content filtering
    // policies.
    groupListManager.refreshGroup(group.getId(), refreshGroupCallback, true);
  }

  /**
   * Cancel all outstanding asynchronous operations.
   */
  public void cancel() {
    // Each reference is cleared after cancelling, so a repeated cancel() call, or one made before
    // anything started, does nothing.
    if (updateContentFilteringOperation != null) {
      updateContentFilteringOperation.cancel();
      updateContentFilteringOperation = null;
    }

    if (createContentFilteringOperation != null) {
      createContentFilteringOperation.cancel();
      createContentFilteringOperation = null;
    }

    if (deleteContentFilteringOperation != null) {
      deleteContentFilteringOperation.cancel();
      deleteContentFilteringOperation = null;
    }

    // The refresh belongs to the group list manager, so it is detached by removing the callback,
    // not cancelled.
    if (refreshGroupCallback != null) {
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
      refreshGroupCallback = null;
    }
  }
}
