/*
 * Hosts a WanSettingsFragment in a dialog-styled screen with a close button and a Save menu item.
 * The fragment holds and saves the edits. The activity only forwards Save clicks and
 * progress-dialog cancellation to whatever fragment sits in R$id.container. setSaveButtonEnabled
 * is the public hook that turns Save on and off. The close button opens CloseDialogFragment, which
 * either saves through onSaveClicked or finishes the activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

public class EditWanSettingsActivity extends JetstreamActionBarActivity
    implements ProgressDialogFragment.Callback {
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();

    setContentView(R.layout.activity_edit_wan_settings);
    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    // After recreation the fragment manager restores the earlier fragment into the container, and
    // this check keeps it from being replaced.
    boolean found = (getSupportFragmentManager().findFragmentById(R$id.container) != null);
    // Add the settings fragment only while the container is still empty
    if (!found) {
      WanSettingsFragment wanSettingsFragment = WanSettingsFragment.newInstance(groupId,false);
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, wanSettingsFragment)
          .commit();
    }
  }
  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  public MenuItem saveButton;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.dialog, menu);
    saveButton = menu.findItem(R.id.action_save);
    // Save starts disabled and stays so until setSaveButtonEnabled(true) is called.
    saveButton.setEnabled(false);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar close button asks for confirmation first instead of finishing directly.
      case android.R.id.home:
        EditWanSettingsActivity$CloseDialogFragment confirmDialog = new EditWanSettingsActivity$CloseDialogFragment();
        // CloseDialogFragment is a framework DialogFragment, so it is shown through the framework
        // fragment manager, unlike the settings fragment.
        confirmDialog.show(getFragmentManager(), null);
        return true;
      case R.id.action_save:
        onSaveClicked();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Casts whatever is in the container, so it relies on onCreateDelegate having placed a
   * WanSettingsFragment there.
   */
  final void onSaveClicked() {
    ((WanSettingsFragment) getSupportFragmentManager().findFragmentById(R$id.container)).saveSettings();
  }

  @Override
  public void onProgressDialogCancelled() {
    ((WanSettingsFragment) getSupportFragmentManager().findFragmentById(R$id.container))
        .onProgressDialogCancelled();
  }

  public void setSaveButtonEnabled(boolean enabled) {
    // Before the menu exists the call is ignored, and the requested state is lost because
    // onCreateOptionsMenu always starts Save disabled.
    if (saveButton != null) {
      saveButton.setEnabled(enabled);
    }
  }
}
