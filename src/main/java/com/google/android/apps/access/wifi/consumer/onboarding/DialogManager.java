/*
 * Tracks dialogs, shows them when they are registered, and carries the contents of views tagged
 * "save" across activity recreation. register records a dialog, drops it from the list when it is
 * dismissed, and shows it unless its owner activity is finishing. It then restores any pending
 * saved state into the dialog's tagged views. saveInstanceState saves the tagged views of each
 * showing dialog into one shared SparseArray, dismisses those dialogs and puts the array in the
 * Bundle. restoreInstanceState reads the array back so the next register call can apply it.
 * Dialogs passed to the save and restore paths are cast to AlertDialog and must contain an
 * R.id.dialog_container view.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.ArrayList;

import android.support.v7.app.AlertDialog;

/**
 * Class to handle a collection of dialogs.
 */
public class DialogManager {

  /**
   * Entries are removed by the dismiss listener installed in register.
   */
  ArrayList<Dialog> dialogs = new ArrayList<>();
  /**
   * One array serves every dialog and is keyed by view id, so tagged views that share an id in
   * different dialogs write to the same entry.
   */
  SparseArray<Parcelable> savedState = new SparseArray<>();
  private static final String SAVE_TAG = "save";

  // Applied to every view in a dialog that carries the given tag.
  public interface ProcessView {
    void process(View v);
  }

  /**
   * Register a dialog.
   */
  public Dialog register(Dialog dialog) {
    // Only non-null dialogs are tracked and given the removal listener.
    if (dialog != null) {
      dialogs.add(dialog);
      Logger.i("Adding " + dialog);
      // Setting this replaces any dismiss listener that was attached to the dialog earlier.
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        /**
         * Automatically de-registers the dialog if/when it's dismissed.
         */
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          Logger.i("Removing: " + dialogInterface);
          dialogs.remove(dialogInterface);
        }
      });
    }

    showIfValid(dialog);

    // Restoring comes after show() because an AlertDialog's content views are set up when it is
    // first shown; before that the container lookup returns null and nothing would be restored.
    restoreState(dialog, SAVE_TAG);
    return dialog;
  }

  private void showIfValid(Dialog dialog) {
    Activity activity = dialog.getOwnerActivity();
    // A dialog whose owner is finishing is not shown but stays in the list.
    if (activity != null && activity.isFinishing()) {
      Logger.w("Attempting to show orphaned dialog (%s)", activity);
    } else {
      Logger.i("showing %s", dialog);
      dialog.show();
    }
  }

  /**
   * Dismiss all registered dialogs.
   */
  public void dismissAll() {
    for (Dialog dialog : dialogs) {
      if (dialog.isShowing()) {
        Logger.i("%s", dialog);
        dialog.dismiss();
      }
    }
  }

  /**
   * Save the state of the dialog's views that carry the tag.
   */
  public void saveState(
      Dialog dialog,
      String tag) {
    AlertDialog appDialog = (AlertDialog) dialog;
    // A null container means the dialog's views are not present, so nothing is saved for it.
    ViewGroup v = (ViewGroup) appDialog.findViewById(R.id.dialog_container);
    if (v == null) {
      Logger.i("%s is gone!", appDialog);
      return;
    }

    Logger.i("saving: %s for %s", v, appDialog);
    processViews(v, tag, new ProcessView() {
      @Override
      public void process(View v) {
        Logger.i("Saving state for %d", v.getId());
        // Stores the view's state under its id; a view without an id is not saved.
        v.saveHierarchyState(savedState);
      }
    });
  }

  /**
   * Restore the saved state into the dialog's views that carry the tag.
   */
  private void restoreState(
      Dialog dialog,
      String tag) {
    // The empty check skips the view walk when nothing was saved or the array was cleared.
    if (savedState.size() == 0) {
      Logger.i("No saved state to restore");
      return;
    }
    AlertDialog appDialog = (AlertDialog) dialog;
    ViewGroup v = (ViewGroup) appDialog.findViewById(R.id.dialog_container);
    if (v == null) {
      return;
    }
    processViews(v, tag, new ProcessView() {
      @Override
      public void process(View v) {
        v.restoreHierarchyState(savedState);
        Logger.i("Restoring state for: %s", v.toString());
      }
    });
  }

  /**
   * Depth-first walk that recurses into every ViewGroup and checks the tag only on non-group
   * views; for example, an EditText tagged "save" inside a LinearLayout inside the container is
   * still processed.
   */
  void processViews(
      ViewGroup vg,
      String tag,
      ProcessView processView) {
    int count = vg.getChildCount();
    for (int i = 0; i < count; ++i) {
      View v = vg.getChildAt(i);
      if (v instanceof ViewGroup) {
        processViews((ViewGroup) v, tag, processView);
      } else if (tag.equals(v.getTag())) {
        processView.process(v);
      }
    }
  }

  public void clearSavedState() {
    savedState.clear();
  }

  /**
   * Save the dialog state.
   */
  public void saveInstanceState(Bundle outState) {
    // Clearing first keeps state from an earlier save from reaching the Bundle.
    clearSavedState();
    for (Dialog dialog : dialogs) {
      if (dialog.isShowing()) {
        saveState(dialog, SAVE_TAG);
        // Dismissing after saving also triggers the listener that drops the dialog from the list.
        dialog.dismiss();
      }
    }
    outState.putSparseParcelableArray("dialogs", savedState);
    Logger.i("saving Dialog state (%d items)", savedState.size());
  }

  /**
   * Restore the dialog state.
   */
  public void restoreInstanceState(Bundle outState) {
    Logger.i("Restoring dialog state");
    // Replaces the shared array with the one read from the Bundle under the key used when saving.
    savedState = outState.getSparseParcelableArray("dialogs");
    logState("restoring");
  }

  private void logState(String when) {
    for (int i = 0; i < savedState.size(); i++) {
      int key = savedState.keyAt(i);
      // get the object by the key.
      Parcelable saved = savedState.get(key);
      Logger.i("%d %s: %d %s", i, when, key,
          Privacy.redact(saved == null ? null : saved.toString()));
    }
  }
}
