package com.google.android.apps.access.wifi.consumer.app;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;
import unnamed.dgj;
import unnamed.dxx;
import unnamed.edj;
import unnamed.eec;
import unnamed.eed;
import unnamed.MethodDescriptor;

/**
 * Helper class to factory reset the selected groups.
 */
public final class FactoryResetGroupHelper {

  static final dgj logger =
      dgj.a("com/google/android/apps/access/wifi/consumer/app/FactoryResetGroupHelper");

  private final ImmutableList<String> groupIds;
  private final List<JetstreamGrpcOperation<eec, eed>> resetGroupOperations = new ArrayList<>();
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
    // Errors count as completed too, so the callback fires once every operation has replied either
    // way. For example, 3 groups with 2 OK and 1 error trigger it on the third reply.
    completedResetGroupOperationsCount++;
    if (totalResetGroupOperationsCount == completedResetGroupOperationsCount) {
      callback.onNetworkFactoryResetCompleted();
    }
  }

  private final JetstreamGrpcOperation$Callback<eed> factoryResetCallback =
      new JetstreamGrpcOperation$Callback<eed>() {
        @Override
        public void onError(Exception e) {
          logger.b().a(e).a("com/google/android/apps/access/wifi/consumer/app/FactoryResetGroupHelper$1", "onError", 30, "FactoryResetGroupHelper.java").a("Failed to reset the group");
          handleResetRequestCompletion();
        }

        @Override
        public void onOk(eed response) {
          handleResetRequestCompletion();
        }
      };

  /**
   * Resets the Jetstream group.
   */
  private JetstreamGrpcOperation<eec, eed> resetGroup(String groupId) {
    JetstreamGrpcOperation$Factory factory = grpcOperationFactory;
    MethodDescriptor<eec, eed> methodDescriptor = edj.b();
    dxx builder = eec.b.h();
    // Copy the message before modifying it if it has already been built.
    if (builder.b) {
      builder.b();
      builder.b = false;
    }
    eec request = (eec) builder.a;
    checkNotNull(groupId);
    request.a = groupId;
    JetstreamGrpcOperation<eec, eed> operation =
        factory.create(methodDescriptor, (eec) builder.h(), factoryResetCallback);
    // The operation is already running by the time it is returned and stored.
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
    // The list is only emptied by stop(), so after a run finishes, further calls are ignored until
    // stop() is called.
    if (!resetGroupOperations.isEmpty()) {
      logger.b().a("com/google/android/apps/access/wifi/consumer/app/FactoryResetGroupHelper", "resetGroups", 55, "FactoryResetGroupHelper.java")
          .a("Reset groups request is already in progress.");
      return;
    }
    // Clears leftover operations and counters before starting a new run.
    stop();
    // With no group IDs, nothing starts and the completion callback is never called.
    totalResetGroupOperationsCount = groupIds.size();
    completedResetGroupOperationsCount = 0;
    for (String groupId : groupIds) {
      resetGroupOperations.add(resetGroup(groupId));
    }
  }

  public void stop() {
    if (!resetGroupOperations.isEmpty()) {
      for (JetstreamGrpcOperation<eec, eed> resetGroupOperation : resetGroupOperations) {
        resetGroupOperation.cancel();
      }
    }
    resetGroupOperations.clear();
    totalResetGroupOperationsCount = 0;
    completedResetGroupOperationsCount = 0;
  }
}
