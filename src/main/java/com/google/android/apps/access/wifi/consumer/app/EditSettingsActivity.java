/*
 * Base edit screen that sends one settings update through an UpdateSettingsHelper and reports how
 * it ended. Subclasses supply the request, the method descriptor, how operations are read from the
 * response, the cache write and the view refresh. updateSettings wraps these in an anonymous
 * helper, shows a progress dialog and starts the helper on a thread pool. The helper callback
 * clears the updateSettingsHelper field, dismisses the dialog, reports success or failure to the
 * caller, shows a Snackbar and redraws through refreshUi. Pausing the screen or cancelling the
 * dialog cancels any update still held in the field.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.api.services.accesspoints.v2.AccessPoints;

import java.util.List;

import unnamed.FlowInfo;
import unnamed.GrpcResponse;
import unnamed.MethodDescriptor;

/** Provides an edit screen for settings that are updated via {@link UpdateSettingsHelper}. */
public abstract class EditSettingsActivity<RequestT extends GrpcResponse, ResponseT extends GrpcResponse>
    extends JetstreamActionBarActivity implements ProgressDialogFragment.Callback {

  /**
   * Values passed to UpdateSettingsCallback.updateSettingsCompleted, so callers read the boolean
   * as SUCCESS (true) or FAILED (false).
   */
  public static final boolean FAILED = false;

  public static final boolean SUCCESS = true;

  public AccessPoints accesspoints;

  /**
   * Anchor view for every Snackbar this class shows; it is looked up in onCreateDelegate, so
   * updateSettings relies on that having run first.
   */
  public CoordinatorLayout coordinatorLayout;

  /**
   * Set by updateSettings and set back to null by the helper's onBeforeTerminalCallback or by
   * cancelUpdate; a null value means there is nothing to cancel.
   */
  public UpdateSettingsHelper<RequestT, ResponseT> updateSettingsHelper;

  @Override
  public boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    // Whenever the group goes online or offline the UI is redrawn, so the offline info bar and the
    // subclass views stay current.
    enableBackgroundRefreshes(
        true,
        true,
        false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean isOnlineNow, boolean wasOnlinePreviously) {
            refreshUi();
          }
        });

    accesspoints = application.getAccesspointsService();

    setToolbarWithCloseButton(R.id.toolbar_in_dialog);

    coordinatorLayout = findViewById(R.id.coordinator_layout);

    // First draw runs after the service and the coordinator layout are in place, and calls the
    // subclass refreshViews.
    refreshUi();
  }

  @Override
  public void onPauseDelegate() {
    // Leaving the screen drops the progress dialog and cancels any update still in flight.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    cancelUpdate();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // ProgressDialogFragment.Callback
  @Override
  public void onProgressDialogCancelled() {
    cancelUpdate();
  }

  /**
   * Draws the offline status first, then lets the subclass refresh its own views; runs on
   * creation, on online-state changes and after each update outcome.
   */
  final void refreshUi() {
    updateInfoBarWithOfflineStatus();

    refreshViews();
  }

  /** Updates view contents. */
  public abstract void refreshViews();

  /** Prepares the update request and returns it. */
  public abstract RequestT getUpdateRequest();

  /** Extracts operations from {@code response}. */
  public abstract List<FlowInfo> getOperationsFromUpdateResponse(ResponseT response);

  /** Returns the method descriptor to use for the update request and response. */
  public abstract MethodDescriptor<RequestT, ResponseT> getMethodDescriptor();

  /** Updates the cache with the settings requested in {@link #getUpdateRequest()}. */
  public abstract void updateSettingsInCache();

  /** Returns a String resource for "Saving settings" messages. */
  public int getUpdatingString() {
    // Text for the progress dialog shown by showProgressDialogFragment; like the other message
    // getters below, subclasses may override it to supply their own wording.
    return R.string.message_saving_settings;
  }

  /** Returns a String resource for "successful update" messages. */
  public int getUpdateSuccessString() {
    return R.string.message_settings_update_success;
  }

  /** Returns a String resource for "device offline during update" messages. */
  public int getDeviceOfflineDuringUpdateString() {
    return R.string.message_settings_update_device_offline;
  }

  /** Returns a String resource for "failed update" messages. */
  public int getUpdateFailedString() {
    return R.string.message_settings_update_error;
  }

  /** Returns a String resource for "polling update state failed" messages. */
  public int getPollingUpdateStateFailedString() {
    return R.string.message_settings_update_polling_error;
  }

  /**
   * Kicks off the update process of the selected settings. This will send the request specified by
   * {@link #getUpdateRequest()} and then report status via a Snackbar.
   */
  public void updateSettings(final UpdateSettingsCallback updateSettingsCallback) {
    UpdateSettingsHelper$Callback helperCallback =
        new UpdateSettingsHelper$Callback() {
          @Override
          public void onBeforeTerminalCallback() {
            // Clearing the field first means a later pause or dialog cancel finds no helper and
            // does not cancel an update that has already ended.
            updateSettingsHelper = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onSuccess() {
            // Only the two success outcomes write the requested settings into the cache; the three
            // failure outcomes leave the cache untouched and report FAILED.
            updateSettingsInCache();
            if (updateSettingsCallback != null) {
              updateSettingsCallback.updateSettingsCompleted(SUCCESS);
            }

            Snackbar.make(coordinatorLayout, getString(getUpdateSuccessString()), Snackbar.LENGTH_SHORT)
                .show();

            refreshUi();
          }

          @Override
          public void onSuccessGroupRefreshFailed() {
            updateSettingsInCache();
            if (updateSettingsCallback != null) {
              updateSettingsCallback.updateSettingsCompleted(SUCCESS);
            }

            Snackbar.make(coordinatorLayout, getString(getUpdateSuccessString()), Snackbar.LENGTH_SHORT)
                .show();

            refreshUi();
          }

          @Override
          public void onGroupOffline() {
            // Failure outcomes show LENGTH_LONG Snackbars, while the success outcomes use
            // LENGTH_SHORT.
            if (updateSettingsCallback != null) {
              updateSettingsCallback.updateSettingsCompleted(FAILED);
            }

            Snackbar.make(
                    coordinatorLayout,
                    getString(getDeviceOfflineDuringUpdateString()),
                    Snackbar.LENGTH_LONG)
                .show();

            refreshUi();
          }

          @Override
          public void onRequestFailed(Exception e) {
            if (updateSettingsCallback != null) {
              updateSettingsCallback.updateSettingsCompleted(FAILED);
            }

            Snackbar.make(coordinatorLayout, getString(getUpdateFailedString()), Snackbar.LENGTH_LONG)
                .show();

            refreshUi();
          }

          @Override
          public void onGetOperationStateFailed() {
            if (updateSettingsCallback != null) {
              updateSettingsCallback.updateSettingsCompleted(FAILED);
            }

            Snackbar.make(
                    coordinatorLayout,
                    getString(getPollingUpdateStateFailedString()),
                    Snackbar.LENGTH_LONG)
                .show();

            refreshUi();
          }
        };

    // The anonymous helper forwards its three hooks to this activity's abstract methods, so the
    // subclass builds the request and reads the operations; it also uses the inherited group,
    // grpcOperationFactory and groupListManager.
    updateSettingsHelper =
        new UpdateSettingsHelper<RequestT, ResponseT>(
            getApplicationContext(),
            group,
            grpcOperationFactory,
            helperCallback,
            groupListManager) {
          @Override
          protected RequestT getUpdateRequest() {
            return EditSettingsActivity.this.getUpdateRequest();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(ResponseT response) {
            return getOperationsFromUpdateResponse(response);
          }

          @Override
          protected MethodDescriptor<RequestT, ResponseT> getMethodDescriptor() {
            return EditSettingsActivity.this.getMethodDescriptor();
          }
        };

    // The dialog is shown before the helper starts, so it covers the whole background run until
    // onBeforeTerminalCallback or a pause dismisses it.
    showProgressDialogFragment();

    updateSettingsHelper.executeOnThreadPool();
  }

  public void showProgressDialogFragment() {
    ProgressDialogFragment.showDialog(getSupportFragmentManager(), getUpdatingString());
  }

  /**
   * Cancels and forgets the helper; it does nothing when no update is in flight, which lets both
   * onPause and the dialog cancel call it.
   */
  private void cancelUpdate() {
    if (updateSettingsHelper != null) {
      updateSettingsHelper.cancel();
      updateSettingsHelper = null;
    }
  }

  /** Callback triggered after a settings update process is complete. */
  public interface UpdateSettingsCallback {

    /** Called on completion of {@code #updateSettings(UpdateSettingsCallback)}. */
    void updateSettingsCompleted(boolean success);
  }
}
