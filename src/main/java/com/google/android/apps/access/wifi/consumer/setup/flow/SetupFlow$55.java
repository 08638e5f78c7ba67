/*
 * Asks the cloud which extra access points came bundled with the group's hardware. It stores their
 * network credentials in the shared setup state for later steps.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.CheckBundledApInfoAction;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import java.util.List;

import unnamed.HardwareBundleItem;

  /**
   * Completion callback that moves setup to {@link Step#USER_CHOOSE_ADDITIONAL_AP_COUNT}.
   */
  class SetupFlow$55 extends CheckBundledApInfoAction
  {
    public final SetupFlow setupFlow;

    SetupFlow$55(SetupFlow setupFlow, JetstreamGrpcOperation$Factory factory, String groupId)
    {
      super(factory, groupId);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, List<HardwareBundleItem> items)
    {
      // A failed call, a null list or an empty list stores nothing and leaves tripletFlow
      // unchanged, but setup still goes on to the count prompt.
      if ((success) && (items != null) && (!items.isEmpty())) {
        for (HardwareBundleItem item : items) {
          // Each SSID maps to its key, and a repeated SSID keeps the last key seen. tripletFlow
          // becomes true as soon as any item is stored.
          setupFlow.setupState.ssidToPskMap.put(item.getSsid(), item.getPsk());
          setupFlow.setupState.tripletFlow=true;
        }
      }

      setupFlow.execute(SetupFlow$Step.USER_CHOOSE_ADDITIONAL_AP_COUNT);
    }
  }
