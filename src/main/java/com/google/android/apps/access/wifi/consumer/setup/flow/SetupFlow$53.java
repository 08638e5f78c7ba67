/*
 * Once email preferences have been refreshed, chooses which branch setup takes next. The success
 * flag is not read, so a failed refresh routes the same way as a successful one.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.RefreshEmailPreferencesAction;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;

  /**
   * Completion callback that moves setup to {@link Step#MESH_TEST_FLOW}.
   */
  class SetupFlow$53 extends RefreshEmailPreferencesAction {
    public final SetupFlow setupFlow;

    SetupFlow$53(SetupFlow setupFlow, EmailPreferencesHelper emailPreferencesHelper) {
      super(emailPreferencesHelper);
      this.setupFlow = setupFlow;
    }

    @Override
    protected void onComplete(boolean success, Void unused) {
      // Adding to an existing group runs the mesh test. A new group checks for bundled access
      // points only when the updated group supports leaf setup and the limit checker reports free
      // slots. Otherwise the access point is declared ready.
      if (setupFlow.addingApToExistingGroup()) {
        setupFlow.execute(SetupFlow$Step.MESH_TEST_FLOW);
      }
      else if ((SetupUtilities.isLeafSetupSupported(setupFlow.setupState.updatedGroup)) && (setupFlow.accessPointsLimitChecker.hasRemainingAccessPointSlots())) {
        setupFlow.execute(SetupFlow$Step.CHECK_FOR_BUNDLED_APS);
      } else {
        setupFlow.execute(SetupFlow$Step.AP_READY);
      }
    }
  }
