/*
 * Runs the encouraged update for a group and moves setup to DONE when it completes. Each progress
 * report updates the shared setup state and shows the title and message through the flow's
 * interface.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.EncouragedUpdateAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.Group;

  /**
   * Completion callback that moves setup to {@link Step#DONE}.
   */
  class SetupFlow$60 extends EncouragedUpdateAction
  {
    /**
     * The flow of the constructor running on this thread: the parent constructor reports progress
     * before setupFlow can be set.
     */
    private static final ThreadLocal<SetupFlow> constructingFlow = new ThreadLocal<>();

    public final SetupFlow setupFlow;

    SetupFlow$60(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, GroupListManager groupManager, Group group, long timeoutMillis, Resources resources, boolean rebootQueued, int updateState) 
    {
      // withFlow is evaluated as an argument, so the thread-local holds the flow before the super
      // constructor starts; the group itself passes through unchanged.
      super(factory, groupManager, withFlow(setupFlow, group), timeoutMillis, resources, rebootQueued, updateState);
      this.setupFlow = setupFlow;
      // Cleared once the field is set, so this thread no longer holds a reference to the flow
      // after construction.
      constructingFlow.remove();
    }

    private static Group withFlow(SetupFlow setupFlow, Group group) {
      constructingFlow.set(setupFlow);
      return group;
    }

    @Override
    protected void onComplete(boolean success, Void unused) {
      setupFlow.execute(SetupFlow$Step.DONE);
    }

    @Override
    public void reportProgress(String title, String message, boolean shouldReboot, int next)
    {
      // The thread-local is used only while the field is still null, which is during the parent
      // constructor.
      SetupFlow setupFlow = this.setupFlow != null ? this.setupFlow : constructingFlow.get();
      if (shouldReboot) {
        // The reboot flag is only ever set true here, never cleared, so a single report asking for
        // a reboot keeps it queued.
        setupFlow.setupState.hasQueuedEncouragedUpdateReboot = true;
      }
      // next replaces the stored update state on every report.
      setupFlow.setupState.encouragedUpdateState = next;

      setupFlow.userInterface.encouragedUpdate(title, message);
  }
  }
