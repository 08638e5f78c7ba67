/*
 * Deletes every group in a fixed list of ids, with one delete gRPC operation per group run on a
 * thread pool, and notifies the callback once all of them have finished. resetGroups starts the
 * operations and keeps them in a list. All operations report to one shared listener, which counts
 * completions in handleResetRequestCompletion. An error counts as a completion just like a
 * success, so the callback fires even when some deletes failed. stop cancels any kept operations
 * and zeroes the counters.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.FluentLogger;
import unnamed.DeleteGroupRequest;
import unnamed.DeleteGroupResponse;
import unnamed.GroupsServiceMethods;
import unnamed.MethodDescriptor;

/**
 * Helper class to factory reset the selected groups.
 */
public final class FactoryResetGroupHelper {

  static final FluentLogger logger = FluentLogger.forEnclosingClass();

  private final ImmutableList<String> groupIds;
  private final List<JetstreamGrpcOperation<DeleteGroupRequest, DeleteGroupResponse>> resetGroupOperations = new ArrayList<>();
  private final JetstreamGrpcOperation$Factory grpcOperationFactory;
  private final FactoryResetGroupHelper.Callback callback;
  private int completedResetGroupOperationsCount;
  private int totalResetGroupOperationsCount;

  /**
   * Callbacks for the group factory reset process.
   */
  public interface Callback {
    /**
     * Called once all selected group(s) are factory reset.
     */
    void onNetworkFactoryResetCompleted();
  }

  /**
   * Handles factory reset request completion.
   */
  final void handleResetRequestCompletion() {
    completedResetGroupOperationsCount++;
    // With three ids, the third completion makes both counts 3 and fires the callback. With no
    // ids, no operation reports back, so the callback never fires.
    if (totalResetGroupOperationsCount == completedResetGroupOperationsCount) {
      callback.onNetworkFactoryResetCompleted();
    }
  }

  /**
   * A single listener instance is shared by every operation, so it cannot tell which group a
   * result belongs to.
   */
  private final JetstreamGrpcOperation$Callback<DeleteGroupResponse> factoryResetCallback =
      new JetstreamGrpcOperation$Callback<DeleteGroupResponse>() {
        @Override
        public void onError(Exception e) {
          // The failure is only logged and is otherwise counted like a success.
          logger.atWarning().withCause(e).log("Failed to reset the group");
          handleResetRequestCompletion();
        }

        @Override
        public void onOk(DeleteGroupResponse response) {
          handleResetRequestCompletion();
        }
      };

  /**
   * Resets the Jetstream group.
   */
  private JetstreamGrpcOperation<DeleteGroupRequest, DeleteGroupResponse> resetGroup(String groupId) {
    JetstreamGrpcOperation$Factory factory = grpcOperationFactory;
    MethodDescriptor<DeleteGroupRequest, DeleteGroupResponse> methodDescriptor =
        GroupsServiceMethods.getDeleteGroupMethod();
    // A null id throws here, before any request is built for it.
    checkNotNull(groupId);
    JetstreamGrpcOperation<DeleteGroupRequest, DeleteGroupResponse> operation =
        factory.create(
            methodDescriptor,
            DeleteGroupRequest.newBuilder().setGroupId(groupId).build(),
            factoryResetCallback);
    // The operation starts right away. It is returned so resetGroups can keep it for a later
    // cancel.
    operation.executeOnThreadPool();
    return operation;
  }

  public FactoryResetGroupHelper(
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      ImmutableList<String> groupIds,
      FactoryResetGroupHelper.Callback callback) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.groupIds = groupIds;
    this.callback = callback;
  }

  /** Triggers factory reset for the specified groups passed in the constructor . */
  public void resetGroups() {
    // Finished operations are never removed from the list, so calls after a run are also rejected
    // until stop() empties it.
    if (!resetGroupOperations.isEmpty()) {
      logger.atWarning().log("Reset groups request is already in progress.");
      return;
    }
    stop();
    // The total is set before any operation starts, so an early completion compares against the
    // full count.
    totalResetGroupOperationsCount = groupIds.size();
    completedResetGroupOperationsCount = 0;
    for (String groupId : groupIds) {
      resetGroupOperations.add(resetGroup(groupId));
    }
  }

  public void stop() {
    if (!resetGroupOperations.isEmpty()) {
      for (JetstreamGrpcOperation<DeleteGroupRequest, DeleteGroupResponse> resetGroupOperation : resetGroupOperations) {
        resetGroupOperation.cancel();
      }
    }
    // Clearing the list and the counters lets the next resetGroups call pass its guard and count
    // from zero.
    resetGroupOperations.clear();
    totalResetGroupOperationsCount = 0;
    completedResetGroupOperationsCount = 0;
  }
}
