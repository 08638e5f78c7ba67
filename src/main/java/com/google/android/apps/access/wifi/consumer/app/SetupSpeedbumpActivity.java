/*
 * Chooses which screen to show before setup, based on the setup phase stored in the group list
 * manager's global settings. PHASE_1A shows a speedbump with a continue option, PHASE_1B, PHASE_2
 * and PHASE_3 show a blocking speedbump, and every other phase goes straight to SetupActivity.
 * onAttachFragment connects the continue option back to launchSetupActivity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.proto.GwaelOobe;
import com.google.android.apps.access.wifi.consumer.proto.SetupPhase;

public class SetupSpeedbumpActivity extends JetstreamActionBarActivity {

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_setup_speed_bump);
    // forNumber returns null for a number with no matching enum value; mapping that to
    // UNRECOGNIZED sends it to the final else branch.
    SetupPhase setupPhase = SetupPhase.forNumber(groupListManager.getGlobalSettings().getPhase());
    if (setupPhase == null) {
      setupPhase = SetupPhase.UNRECOGNIZED;
    }
    GwaelOobe gwaelOobe = groupListManager.getGlobalSettings().getOobeStrings();
    // Falls back to the default instance so the fragments' newInstance methods can read its fields
    // without null checks.
    if (gwaelOobe == null) {
      gwaelOobe = GwaelOobe.getDefaultInstance();
    }
    if (setupPhase == SetupPhase.PHASE_1A) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.container, SetupSpeedbumpFragment.newInstance(gwaelOobe));
      ft.commit();
    } else if (setupPhase == SetupPhase.PHASE_1B
        || setupPhase == SetupPhase.PHASE_2
        || setupPhase == SetupPhase.PHASE_3) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.container, SetupSpeedbumpBlockFragment.newInstance(gwaelOobe));
      ft.commit();
    } else {
      launchSetupActivity();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    // Runs whenever a fragment attaches, including after recreation, so the restored fragment gets
    // its delegate again; the blocking fragment needs none.
    if (fragment instanceof SetupSpeedbumpFragment) {
      ((SetupSpeedbumpFragment) fragment).setDelegate(this::launchSetupActivity);
    }
  }

  private void launchSetupActivity() {
    Intent intent = new Intent(this, SetupActivity.class);
    // The setup screen reads the group id from the "groupId" extra.
    intent.putExtra("groupId", group.getGroupId());
    // Finishing this activity keeps it off the back stack, so Back from setup does not return
    // here.
    finish();
    startActivity(intent);
  }
}
