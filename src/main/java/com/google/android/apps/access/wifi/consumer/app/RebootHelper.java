/*
 * Runs a reboot of a whole network or of a single access point as a background gRPC operation and
 * passes its outcome to a Callback, with dialog fragments for the confirm, success and failure
 * steps. Each reboot method builds an UpdateHelper subclass that supplies the request, the
 * UtilityService method descriptor and the status list read from the response, then starts it on a
 * thread pool. An UpdateHelper.Callback turns each result into onRebootSucceeded or
 * onRebootFailed. One field holds the group operation and another the AP operation: starting a new
 * reboot cancels the previous one of that kind, and cancelOperation cancels both.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.AccessPointRequest;
import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.MethodDescriptor;
import unnamed.RebootApRequest;
import unnamed.RebootApResponse;
import unnamed.RebootGroupRequest;
import unnamed.RebootGroupResponse;
import android.support.v4.app.DialogFragment;
import unnamed.UtilityServiceGrpc;

public class RebootHelper {
  public static final String TAG = RebootHelper.class.getSimpleName();
  public static final String TAG_RESTART_DIALOG_FRAGMENT = "reboot_helper_restart_dialog_fragment";
  public final JetstreamGrpcOperation$Factory grpcFactory;
  /**
   * Invoked without a null check from every UpdateHelper callback, so it must be non-null before a
   * reboot outcome arrives. The dialog fragments do not use it; they look up their own Callback on
   * the activity.
   */
  public Callback rebootCallback;

  /**
   * Each holds the running operation, or null once it has finished or been cancelled. The group
   * and AP reboots use separate fields, so both can be in flight at once.
   */
  public UpdateHelper<RebootGroupRequest, RebootGroupResponse> rebootGroupOperation;
  public UpdateHelper<RebootApRequest, RebootApResponse> rebootApOperation;

  /**
   * Reboot callback interface. This assumes callers supply dialog titles and messages.
   */
  public interface Callback {
    /** Callback after restart confirmation. */
    public void onConfirmedRestart();

    /** Callback for post reboot actions. */
    public void onPostReboot();

    /** Callback if reboot failed. */
    public void onRebootFailed();

    /** Callback if reboot succeeded. */
    public void onRebootSucceeded();
  }

  /**
   * Dialog fragment for restart confirmation.
   */
  public static class RestartConfirmationDialogFragment extends RestartCommonDialogFragment {
    @Override
    public Dialog createDialog() {
      return new AlertDialog.Builder(getActivity())
          .setTitle(titleResourceId)
          .setMessage(messageResourceId)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Zero, the default when setProgressBarMessageId was never called, shows no
                // progress dialog. Otherwise the progress dialog stays up until a succeeded or
                // failed fragment dismisses it.
                if (progressBarResourceId != 0) {
                  ProgressDialogFragment.showDialog(getFragmentManager(), progressBarResourceId);
                }
                // callback is null when the host activity does not implement Callback; OK then
                // only closes the dialog.
                if (callback != null) {
                  callback.onConfirmedRestart();
                }
              }
          })
          .setNegativeButton(android.R.string.cancel, null)
          .create();
    }
  }

  /**
   * Dialog fragment for successful reboot.
   */
  public static class RebootSucceededDialogFragment extends RestartCommonDialogFragment {
    @Override
    public Dialog createDialog() {
      // Removes any progress dialog that the confirmation's OK button showed, before the result
      // dialog appears.
      ProgressDialogFragment.dismissDialog(getFragmentManager());
      return new AlertDialog.Builder(getActivity())
          .setMessage(messageResourceId)
          .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                  callback.onPostReboot();
                }
              }
          })
          .create();
    }
  }

  /**
   * Dialog fragment for failed reboot.
   */
  public static class RebootFailedDialogFragment extends RestartCommonDialogFragment {
    @Override
    public Dialog createDialog() {
      // Same dismissal as on success. The OK button here has no listener, so on failure no
      // Callback method runs.
      ProgressDialogFragment.dismissDialog(getFragmentManager());
      return new AlertDialog.Builder(getActivity())
          .setMessage(messageResourceId)
          .setPositiveButton(R.string.action_ok, null)
          .create();
    }
  }

  /**
   * Base dialog fragment class for restart, failed reboot and successful reboot states.
   */
  public static class RestartCommonDialogFragment extends DialogFragment {
    public static final String STATE_MESSAGE_ID = "message_id";
    public static final String STATE_TITLE_ID = "title_id";
    public static final String STATE_PROGRESS_BAR_ID = "progress_bar_id";

    /**
     * Taken from the host activity each time the dialog is built. It is not written to the saved
     * bundle.
     */
    public Callback callback;
    public int messageResourceId;
    public int progressBarResourceId;
    public int titleResourceId;

    /**
     * Only the three resource ids survive recreation; onCreateDialog reads them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt(STATE_MESSAGE_ID, messageResourceId);
      outState.putInt(STATE_TITLE_ID, titleResourceId);
      outState.putInt(STATE_PROGRESS_BAR_ID, progressBarResourceId);
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
      // If the activity is not a Callback, the field keeps its earlier value, which is null on a
      // newly built fragment.
      if (getActivity() instanceof Callback) {
        callback = (Callback) getActivity();
      }
      // state is null on first creation, when the ids come from the setters. After recreation the
      // fragment is a new object with unset fields, so the saved ids must be restored here before
      // createDialog reads them.
      if (state != null) {
        messageResourceId = state.getInt(STATE_MESSAGE_ID);
        titleResourceId = state.getInt(STATE_TITLE_ID);
        progressBarResourceId = state.getInt(STATE_PROGRESS_BAR_ID);
      }
      return createDialog();
    }

    /**
     * Subclasses override this to build their dialog; the base returns null.
     */
    protected Dialog createDialog() {
      return null;
    }

    /**
     * Return this fragment configured with the given message id.
     * This must be called before the dialog is created.
     */
    public RestartCommonDialogFragment setMessageId(int messageId) {
      messageResourceId = messageId;
      return this;
    }

    /**
     * Return this fragment configured with the given title id.
     * This must be called before the dialog is created.
     */
    public RestartCommonDialogFragment setTitleId(int titleId) {
      titleResourceId = titleId;
      return this;
    }

    /**
     * Return this fragment configured with the given progress bar id.
     * This must be called before the dialog is created.
     */
    public RestartCommonDialogFragment setProgressBarMessageId(int progressBarId) {
      progressBarResourceId = progressBarId;
      return this;
    }
  }

  /**
   * Sets the callback for the reboot actions.
   *
   * @param callback for reboot actions.
   */
  public RebootHelper(Callback callback, JetstreamGrpcOperation$Factory grpcFactory) {
    this.rebootCallback = callback;
    this.grpcFactory = grpcFactory;
  }

  /**
   * Cancels operations on background threads.
   */
  public void cancelOperation() {
    // Each operation is cancelled and its field cleared, so a later reboot call or another
    // cancelOperation does not cancel it again. Calling this with nothing running does nothing.
    if (rebootGroupOperation != null) {
      rebootGroupOperation.cancel();
      rebootGroupOperation = null;
    }
    if (rebootApOperation != null) {
      rebootApOperation.cancel();
      rebootApOperation = null;
    }
  }

  /**
   * Reboots the network in the background.
   */
  public void rebootGroupUsingThreadPool(final Activity activity, final Group group) {
    // Maps every UpdateHelper outcome to rebootCallback. A queued request reports nothing. A group
    // that went offline, a failed status poll and a success all report onRebootSucceeded; only a
    // failed request reports onRebootFailed.
    UpdateHelper.Callback callback = new UpdateHelper.Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        // Clears the field so that later cancelOperation or reboot calls do not cancel this
        // finished operation.
        rebootGroupOperation = null;
      }

      @Override
      public void onRequestQueued() {}

      @Override
      public void onGroupOffline() {
        AppLogger.debug(TAG, "Group was offline");
        rebootCallback.onRebootSucceeded();
      }

      @Override
      public void onRequestFailed(Exception exception) {
        AppLogger.warning(TAG, "Failed to reboot (probably)");
        rebootCallback.onRebootFailed();
      }

      @Override
      public void onGetOperationStateFailed() {
        AppLogger.warning(TAG, "Failed to poll reboot operation status");
        // The outcome is unknown; it is reported as a success.
        rebootCallback.onRebootSucceeded();
      }

      @Override
      public void onSuccess() {
        AppLogger.info(TAG, "Rebooted");
        rebootCallback.onRebootSucceeded();
      }
    };

    JetstreamApplication application =
        com.google.android.apps.access.wifi.consumer.app.JetstreamApplication.get(activity);
    // Without the application or its access points service, the method returns before any request
    // is sent, and no Callback method is called.
    if (application == null) {
      return;
    }
    if (application.getAccesspointsService() == null) {
      return;
    }

    // The previous group reboot is cancelled before its field is overwritten, so no running
    // operation is left without a way to cancel it.
    if (rebootGroupOperation != null) {
      rebootGroupOperation.cancel();
    }

    // The anonymous subclass supplies the per-request pieces for UpdateHelper. The request names
    // only the group, and the single status in the response is wrapped as a one-element operation
    // list.
    rebootGroupOperation =
        new UpdateHelper<RebootGroupRequest, RebootGroupResponse>(activity.getApplicationContext(),
            group, grpcFactory, callback)  {

          @Override
          protected RebootGroupRequest getUpdateRequest() {
            return RebootGroupRequest.newBuilder()
                .setGroupName(group.getName())
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(RebootGroupResponse response) {
            return ImmutableList.of(response.getStatus());
          }

          @Override
          protected MethodDescriptor<RebootGroupRequest, RebootGroupResponse> getMethodDescriptor() {
            return UtilityServiceGrpc.getRebootGroupMethod();
          }
        };
    // Runs the operation in the background. Its outcome arrives later through the callback above.
    rebootGroupOperation.executeOnThreadPool();
  }

  /**
   * Reboots the AP in the background.
   */
  public void rebootApUsingThreadPool(final Activity activity,
      final Group group, final AccessPointRequest ap) {
    // Same outcome mapping as the group reboot, except that it clears rebootApOperation.
    UpdateHelper.Callback callback = new UpdateHelper.Callback() {
      @Override
      public void onBeforeTerminalCallback() {
        rebootApOperation = null;
      }

      @Override
      public void onRequestQueued() {}

      @Override
      public void onGroupOffline() {
        AppLogger.debug(TAG, "Group was offline");
        rebootCallback.onRebootSucceeded();
      }

      @Override
      public void onRequestFailed(Exception exception) {
        AppLogger.warning(TAG, "Failed to reboot AP (probably)");
        rebootCallback.onRebootFailed();
      }

      @Override
      public void onGetOperationStateFailed() {
        AppLogger.warning(TAG, "Failed to poll AP reboot operation status");
        // The outcome is unknown; it is reported as a success.
        rebootCallback.onRebootSucceeded();
      }

      @Override
      public void onSuccess() {
        AppLogger.info(TAG, "AP rebooted");
        rebootCallback.onRebootSucceeded();
      }
    };

    JetstreamApplication application = JetstreamApplication.get(activity);
    if (application == null) {
      return;
    }
    if (application.getAccesspointsService() == null) {
      return;
    }

    // Replacing an AP reboot cancels the earlier one but leaves any running group reboot
    // untouched.
    if (rebootApOperation != null) {
      rebootApOperation.cancel();
    }

    // The request carries only the AP's name taken from ap. group goes to the helper itself, not
    // into the request.
    rebootApOperation = new UpdateHelper<RebootApRequest, RebootApResponse>(
        activity.getApplicationContext(), group, grpcFactory, callback)  {

      @Override
      protected RebootApRequest getUpdateRequest() {
        return RebootApRequest.newBuilder()
            .setApName(ap.getName())
            .build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(RebootApResponse response) {
        return ImmutableList.of(response.getStatus());
      }

      @Override
      protected MethodDescriptor<RebootApRequest, RebootApResponse> getMethodDescriptor() {
        return UtilityServiceGrpc.getRebootApMethod();
      }
    };
    rebootApOperation.executeOnThreadPool();
  }
}
