package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import unnamed.AccessPointRequest;
import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.DeleteGroupRequest;
import unnamed.GrpcResponse;
import unnamed.GroupResponse;
import unnamed.GroupStatusRequest;
import unnamed.GroupsServiceMethods;
import unnamed.ItemType;
import unnamed.RemoveApRequest;

/**
 * Activity that allows user to reset a device group or delete an access point.
 */
public class FactoryResetActivity extends JetstreamActionBarActivity {

  public boolean isResettingGroup;
  public Button cancelButton;
  public Button factoryResetButton;
  public ProgressBar progressBar;
  public TextView resetTargetNameTextView;
  public TextView descriptionTextView;
  public String resetTargetName;
  public String bullet2Text;
  public String bullet3Text;

  public String actionTitleText;
  public String actionDescriptionText;
  public String actionButtonText;
  public String actionStartingTitle;
  public String actionInProgressTitle;
  public String actionInProgressDescription;
  public String actionCompleteTitle;
  public String actionCompleteDescription;
  public String actionConfirmDialogTitle;
  public String actionConfirmDialogMessage;
  public String actionCompleteOfflineDialogTitle;
  public String actionCompleteOfflineDialogMessage;
  public String actionFailureDialogTitle;
  public String actionFailureDialogMessage;

  public JetstreamGrpcOperation<? extends GrpcResponse, ? extends GrpcResponse>
      factoryResetTask;

  public JetstreamGrpcOperation<GroupStatusRequest, GroupResponse>
      getGroupStatusTask;

  // Indicates whether a failed factory reset command is treated as a success.
  // It is set to true once the group status could be fetched from the cloud
  // right before the factory reset command is sent, and it stays true for the
  // rest of this activity instance.
  public boolean shouldTreatFailureAsSuccess = false;

  // Indicates whether we are resetting a target that is in an offline group.
  public boolean isResettingTargetInOfflineGroup = false;

  /**
   * Values come from State and are always one of its four constants. The order is NOT_STARTED,
   * EXECUTING_COMMAND, WAITING_FOR_TIMER, COMPLETE, though COMPLETE can be reached directly from
   * EXECUTING_COMMAND for an offline target.
   */
  public @State int state = State.NOT_STARTED;
  public Handler progressBarHandler = new Handler();
  /**
   * Runs when the reset timer expires. It switches the screen to the completed state, which sets
   * the state to COMPLETE.
   */
  public Runnable progressRunnable = new Runnable() {
    @Override
    public void run() {
      analyticsHelper.sendEvent("Factory Reset", "Timer expired", null);
      finishFactoryReset();
    }
  };
  public long progressBarTimerStart;
  public boolean isActivityInForeground;

  /**
   * 5 minutes = 300000 ms, counted from the first time the timer starts.
   */
  public static final long RESET_DELAY_MS = TimeUnit.MINUTES.toMillis(5);

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    // Only finish the activity if the factory reset has not been started yet.
    return state == State.NOT_STARTED;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    // Decide the target of factory reset based on input parameters.
    isResettingGroup = !getIntent().hasExtra("apId");

    AccessPointRequest apToReset = getApFromIntentExtras();
    if (!isResettingGroup && apToReset == null) {
      // Without the access point there is nothing to reset, so finish the activity.
      AppLogger.error(null, "Ap to factory reset is not found");
      if (!isFinishing()) {
        finish();
      }
      return;
    }

    setDefaultStatusBarColor();
    enableBackgroundRefreshes(
        true, false, false, new GroupRefreshCallback() {
          @Override
          public void onAppOnlineStateChange(boolean online) {
            updateInfoBarWithAppStatus();
          }
        });
    analyticsHelper.sendEvent("Factory Reset", "Pre-confirm", null);

    initializeText(apToReset);

    setContentView(R.layout.activity_factory_reset);
    setToolbarWithTitle(R.id.toolbar_actionbar, actionTitleText);
    updateInfoBarWithAppStatus();

    // Initialize the static texts
    TextView titleTextView = (TextView) findViewById(R.id.factory_reset_screen_title);
    resetTargetNameTextView =
        (TextView) findViewById(R.id.factory_reset_target_name);
    descriptionTextView =
        (TextView) findViewById(R.id.factory_reset_device_description);
    TextView bullet2TextView =
        (TextView) findViewById(R.id.text_view_bullet_2);
    TextView bullet3TextView =
        (TextView) findViewById(R.id.text_view_bullet_3);
    resetTargetNameTextView.setText(resetTargetName);
    titleTextView.setText(actionTitleText);
    descriptionTextView.setText(actionDescriptionText);
    bullet2TextView.setText(bullet2Text);
    bullet3TextView.setText(bullet3Text);

    // Initialize cancel button
    cancelButton = (Button) findViewById(R.id.button_cancel);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancelAndFinishActivity();
      }
    });

    // Initialize factory reset button
    factoryResetButton =
        (Button) findViewById(R.id.button_factory_reset);
    factoryResetButton.setText(actionButtonText);
    factoryResetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickFactoryReset();
      }
    });

    progressBar = (ProgressBar) findViewById(R.id.factory_reset_progress);
  }

  @Override
  protected void onDestroyDelegate() {
    // Either operation may still be null if the user never confirmed the reset.
    if (factoryResetTask != null) {
      factoryResetTask.dispose();
      factoryResetTask = null;
    }

    if (getGroupStatusTask != null) {
      getGroupStatusTask.dispose();
      getGroupStatusTask = null;
    }
  }

  @Override
  protected void onPauseDelegate() {
    // Stop the progress bar timer while the activity is paused.
    progressBarHandler.removeCallbacks(progressRunnable);

    // Mark that we're no longer on top, so no completion dialog is shown until we resume.
    isActivityInForeground = false;
  }

  @Override
  protected void onResumeDelegate() {
    // This is set before the switch, so any completion triggered from the switch below can show
    // its dialog.
    isActivityInForeground = true;
    switch (state) {
      // Resuming in either in-progress state calls factoryResetInProgress, which moves the state
      // to WAITING_FOR_TIMER and posts the timer again for the time still remaining.
      case State.EXECUTING_COMMAND:
      case State.WAITING_FOR_TIMER:
        // If we are waiting for factory reset to complete, restart the progress bar timer.
        factoryResetInProgress();
        break;
      case State.COMPLETE:
        // Show the completed state again, including a dialog if needed.
        finishFactoryReset();
        break;
      default:
        break;
    }
  }

  /**
   * Inflate the menu - this adds items to the action bar if it is present.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.account, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      cancelAndFinishActivity();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    cancelAndFinishActivity();
  }

  void cancelAndFinishActivity() {
    analyticsHelper.sendEvent("Factory Reset", "Cancelled", null);

    // Once the reset has started, leaving restarts the app rather than going back to the previous
    // screen. Back, Home and the cancel button all come through here.
    if (state != State.NOT_STARTED) {
      AppLogger.info(null, "User cancelled factory reset after starting");
      finishAndLaunchMainActivity();
    } else {
      AppLogger.info(null, "User cancelled factory reset before starting");
      finish();
    }
  }

  void onClickFactoryReset() {
    AppLogger.info(null, "User continued factory reset");
    analyticsHelper.sendEvent("Factory Reset", "Confirmation Shown", null);

    FactoryResetDialogFragment factoryResetDialogFragment = new FactoryResetConfirmationDialogFragment();
    factoryResetDialogFragment.setText(
        actionConfirmDialogTitle, actionConfirmDialogMessage).show(getFragmentManager(), null);
  }

  private void startFactoryResetTask() {
    analyticsHelper.sendEvent("Factory Reset", "Started", null);

    // This is computed once, when the user confirms. Any network status other than WAN_ONLINE,
    // including null, counts as offline. That makes a successful reset complete immediately and
    // show the restart dialog instead of running the timer.
    isResettingTargetInOfflineGroup =
        !ItemType.WAN_ONLINE
            .equals(application.getConnectivityManager(groupId).getNetworkStatus());
    if (isResettingGroup) {
      // This request only contains the group id.
      DeleteGroupRequest deleteGroupRequest =
          DeleteGroupRequest.newBuilder().setGroupId(groupId)
              .build();
      // Prepare the deleteGroup() call; it is executed after the connection check.
      factoryResetTask =
          grpcOperationFactory.create(
              GroupsServiceMethods.getDeleteGroupMethod(),
              deleteGroupRequest,
              new FactoryResetCallback<>(this));
    } else {
      // This request only contains the access point id.
      RemoveApRequest removeApRequest =
          RemoveApRequest.newBuilder()
              .setApId(apId)
              .build();
      factoryResetTask =
          grpcOperationFactory.create(
              GroupsServiceMethods.getDeleteAccessPointMethod(),
              removeApRequest,
              new FactoryResetCallback<>(this));
    }
    // The request is only executed once the connection to the cloud is confirmed.
    checkConnectionThenFactoryReset();
  }

  /**
   * Checks for connection to cloud before kicking off factory reset task.
   */
  private void checkConnectionThenFactoryReset() {
    GroupStatusRequest groupStatusRequest = GroupStatusRequest.newBuilder()
                                                .setGroupId(groupId)
                                                .build();
    getGroupStatusTask =
        grpcOperationFactory.create(
            GroupsServiceMethods.getGetGroupMethod(),
            groupStatusRequest,
            new JetstreamGrpcOperation$Callback<GroupResponse>() {
              @Override
              public void onOk(GroupResponse response) {
                // Since the cloud could be reached, any failure when trying
                // to factory reset will be treated as a success.
                shouldTreatFailureAsSuccess = true;
                // The reset request runs only after the group status call succeeds. The state
                // moves from NOT_STARTED to EXECUTING_COMMAND only here, so until this point
                // cancelling just finishes the activity and a missing group still finishes it.
                factoryResetTask.executeOnThreadPool();
                state = State.EXECUTING_COMMAND;
              }

              @Override
              public void onError(Exception e) {
                // If we were unable to check the connection, tell the user
                // that the factory reset failed.
                AppLogger.error(null, "Failed to check connection to cloud: %s", e.getMessage());
                // The reset request is never executed on this path. The state stays NOT_STARTED
                // and shouldTreatFailureAsSuccess stays false.
                displayFailureDialog();
              }
            });
    getGroupStatusTask.executeOnThreadPool();
  }

  /**
   * Starts a timer so that the user may perform other actions while the factory reset completes.
   */
  private void startFactoryResetTimer() {
    long delay = RESET_DELAY_MS;

    // If this is the first time we are starting the timer, note the time.
    // Otherwise, subtract the time we've already waited.
    if (progressBarTimerStart == 0) {
      progressBarTimerStart = System.currentTimeMillis();
    } else {
      // Resume case: the remaining time is the five minutes minus what has already passed, floored
      // at 0. Example: the timer started at T and the activity resumes at T + 120000, so the delay
      // is 300000 + T - (T + 120000) = 180000 ms. If more than five minutes have passed, the delay
      // is 0 and completion runs at once.
      delay = RESET_DELAY_MS + progressBarTimerStart - System.currentTimeMillis();
      if (delay < 0) {
        delay = 0;
      }
    }
    AppLogger.debug(null, "Starting a timer for " + delay + " ms");
    progressBarHandler.postDelayed(progressRunnable, delay);
  }

  /**
   * Hides the buttons and bullets, updates the description and shows the progress bar.
   */
  private void updateViewToInProgress() {
    cancelButton.setVisibility(View.GONE);
    // INVISIBLE keeps the button's layout space, so it can appear again later as the Done button.
    factoryResetButton.setVisibility(View.INVISIBLE);
    descriptionTextView.setText(actionInProgressDescription);
    ((LinearLayout) findViewById(R.id.factory_reset_bullet_layout)).setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    // The bar is indeterminate because no progress is reported; completion comes from the timer or
    // from an offline success.
    progressBar.setIndeterminate(true);
  }

  /**
   * Called when we move into the Starting state.
   */
  void startFactoryReset() {
    // Called after the user confirms. It shows the starting texts before any request is sent.
    resetTargetNameTextView.setText(actionStartingTitle);
    updateViewToInProgress();
    startFactoryResetTask();
  }

  /**
   * Called when we move into the In-Progress states.
   */
  void factoryResetInProgress() {
    resetTargetNameTextView.setText(actionInProgressTitle);
    updateViewToInProgress();
    // This is also reached from the error path when shouldTreatFailureAsSuccess is set.
    state = State.WAITING_FOR_TIMER;
    startFactoryResetTimer();
  }

  /**
   * Shows the completed state, with a dialog if the target is in an offline group.
   */
  void finishFactoryReset() {
    // COMPLETE makes onResumeDelegate show this completed screen again after a pause.
    state = State.COMPLETE;
    resetTargetNameTextView.setText(actionCompleteTitle);
    progressBar.setVisibility(View.GONE);
    TextView activityDescription =
        (TextView) findViewById(R.id.factory_reset_device_description);
    activityDescription.setText(actionCompleteDescription);

    // In an offline group the Done button stays hidden, so the dialog is the only way forward. It
    // is shown only while the activity is in the foreground.
    if (isResettingTargetInOfflineGroup) {
      // Show a dialog that restarts the app when dismissed.
      if (isActivityInForeground) {
        FactoryResetDialogFragment factoryResetCompletionOfflineDialogFragment =
            new FactoryResetOfflineDialogFragment();
        factoryResetCompletionOfflineDialogFragment
            .setText(actionCompleteOfflineDialogTitle, actionCompleteOfflineDialogMessage)
            .show(getFragmentManager(), null);
      }
    } else {
      // Update the button and display it.
      factoryResetButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finishAndLaunchMainActivity();
        }
      });
      factoryResetButton.setText(R.string.button_factory_reset_done);
      factoryResetButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets and displays a dialog when the factory reset failed.
   */
  void displayFailureDialog() {
    // Display a dialog box.
    FactoryResetDialogFragment factoryResetFailureDialogFragment = new FactoryResetFailureDialogFragment();
    factoryResetFailureDialogFragment.setText(actionFailureDialogTitle, actionFailureDialogMessage);
    getFragmentManager().beginTransaction()
        .add(factoryResetFailureDialogFragment, null).commitAllowingStateLoss();
  }

  void finishAndLaunchMainActivity() {
    analyticsHelper.sendEvent("Factory Reset", "Finished", null);
    restartApp();
  }

  /**
   * Initialize String variables based on whether we are resetting an entire group or just a
   * specific target device.  This activity is started if either is true:
   * <ul>
   * <li>A user wants to reset the entire group</li>
   * <li>A user wants to reset one member of the group</li>
   * </ul>
   * @param apToReset the {@link AccessPointRequest} to reset if the latter is true
   */
  private void initializeText(AccessPointRequest apToReset) {
    final String targetName;
    final int numberOfDevicesInGroup;

    if (isResettingGroup) {
      targetName = GroupHelper.extractDisplayName(getResources(), group);
      numberOfDevicesInGroup = GroupHelper.extractAccessPointCount(group);
      resetTargetName = targetName;

      actionTitleText = getString(R.string.title_factory_reset);
      // The plural form is chosen by the number of access points in the group, and the group
      // display name is formatted into it.
      actionDescriptionText =
          getResources()
              .getQuantityString(
                  R.plurals.message_factory_reset_fmt, numberOfDevicesInGroup, targetName);
      bullet3Text = getString(R.string.title_factory_reset_bullet3);
      actionButtonText = getString(R.string.button_factory_reset);
      actionStartingTitle = getString(R.string.title_factory_reset_starting);
      actionInProgressTitle = getString(R.string.title_factory_reset_in_progress);
      actionInProgressDescription = getString(R.string.message_factory_reset_in_progress);
      actionCompleteTitle = getString(R.string.title_factory_reset_complete);
      actionCompleteDescription =
          getString(R.string.message_factory_reset_complete_fmt, targetName);
      actionConfirmDialogTitle = getString(R.string.title_factory_reset_confirm);
      actionConfirmDialogMessage =
          getString(R.string.message_factory_reset_confirm_fmt, targetName);
      actionCompleteOfflineDialogTitle = getString(R.string.title_factory_reset_offline);
      actionCompleteOfflineDialogMessage =
          getString(R.string.message_factory_reset_offline_fmt, targetName);
      actionFailureDialogTitle = getString(R.string.title_factory_reset_failure);
      actionFailureDialogMessage =
          getString(R.string.message_factory_reset_failure_fmt, targetName);
    } else {
      targetName = GroupHelper.extractInternationalizedAccessPointDisplayName(
          getResources(), apToReset);
      // The private SSID of the group is used in the confirm and offline messages for access point
      // removal.
      final String wifiName = GroupHelper.extractPrivateSsid(group);
      resetTargetName = targetName;

      actionTitleText = getString(R.string.title_remove_ap);
      actionDescriptionText = getString(R.string.message_remove_ap_fmt, targetName);
      bullet3Text = getString(R.string.title_remove_ap_bullet3);
      actionButtonText = getString(R.string.button_remove_ap);
      actionStartingTitle = getString(R.string.title_remove_ap_starting);
      actionInProgressTitle = getString(R.string.title_remove_ap_in_progress);
      actionInProgressDescription =
          getString(R.string.message_remove_ap_in_progress_fmt, targetName);
      actionCompleteTitle = getString(R.string.title_remove_ap_complete);
      actionCompleteDescription =
          getString(R.string.message_remove_ap_complete_fmt, targetName);
      actionConfirmDialogTitle = getString(R.string.title_remove_ap_confirm);
      actionConfirmDialogMessage =
          getString(R.string.message_remove_ap_confirm_fmt, targetName, wifiName);
      actionCompleteOfflineDialogTitle = getString(R.string.title_remove_ap_offline);
      actionCompleteOfflineDialogMessage =
          getString(R.string.message_remove_ap_offline_fmt, targetName, wifiName);
      actionFailureDialogTitle = getString(R.string.title_remove_ap_failure);
      actionFailureDialogMessage =
          getString(R.string.message_remove_ap_failure_fmt, targetName);
    }
    // This must run after the branch above, because both branches set resetTargetName, which is
    // formatted into the bullet text.
    bullet2Text = getString(R.string.title_factory_reset_bullet2_fmt, resetTargetName);
  }

  /**
   * {@link JetstreamGrpcOperation.Callback} implementation used for
   * handling the factory reset response from cloud.
   */
  static class FactoryResetCallback<T extends GrpcResponse> extends
      JetstreamGrpcOperation$Callback<T> {

    // Keep a reference of the calling activity to call its helper methods.
    private final FactoryResetActivity activity;

    /**
     * A static class holding an explicit activity reference. The callbacks call activity methods,
     * so they rely on the activity still being alive.
     */
    FactoryResetCallback(FactoryResetActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onOk(T response) {
      // This branch depends on the offline flag captured in startFactoryResetTask. An offline
      // target completes right away, while an online one waits out the five-minute timer.
      if (activity.isResettingTargetInOfflineGroup) {
        // In an offline group, complete the factory reset right away.
        activity.analyticsHelper.sendEvent("Factory Reset", "Device is offline", null);
        activity.finishFactoryReset();
      } else {
        activity.factoryResetInProgress();
      }
      activity.analyticsHelper.sendEvent("Factory Reset", "Delete Succeeded", null);
      AppLogger.info(null, "Factory reset command succeeded");
    }

    @Override
    public void onError(Exception e) {
      // True only if the group status check succeeded before the request was sent. In that case
      // the error is treated like an online success and starts the timer.
      if (activity.shouldTreatFailureAsSuccess) {
        AppLogger.info(null, "Factory reset command failed, but we consider it successful", e);
        activity.factoryResetInProgress();
        activity.analyticsHelper.sendEvent("Factory Reset", "Delete Succeeded", null);
      } else {
        AppLogger.info(null, "Factory reset command failed", e);
        activity.analyticsHelper.sendEvent("Factory Reset", "Delete Error", null);
        activity.displayFailureDialog();
      }
    }
  }

  /**
   * Base class for the dialog fragments shown on the factory reset activity.
   */
  public abstract static class FactoryResetDialogFragment extends DialogFragment {

    public static final String ARG_TITLE = "dialog_title";
    public static final String ARG_MESSAGE = "dialog_message";

    public String title;
    public String message;

    /**
     * Sets the title or message text in the dialog before creation.
     *
     * @param title the dialog title
     * @param message the dialog message
     * @return FactoryResetDialogFragment
     */
    public FactoryResetDialogFragment setText(String title, String message) {
      // Existing arguments are kept and only the title and message are overwritten.
      Bundle args = getArguments();
      if (args == null) {
        args = new Bundle();
      }
      args.putString(ARG_TITLE, title);
      args.putString(ARG_MESSAGE, message);
      // This must be called before the fragment is created, because onCreate reads the arguments
      // without a null check.
      setArguments(args);

      // Return this fragment for chaining calls.
      return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The title and message are read from the arguments so that a recreated fragment shows the
      // same text.
      title = getArguments().getString(ARG_TITLE);
      message = getArguments().getString(ARG_MESSAGE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      super.onCreateDialog(savedInstanceState);
      AlertDialog.Builder alertDialogBuilder =
          new AlertDialog.Builder(getActivity())
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(android.R.string.ok, getOkButtonOnClickListener());
      // Only the confirmation dialog adds Cancel. Its null listener just dismisses the dialog,
      // leaving the state NOT_STARTED.
      if (hasCancelButton()) {
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
      }
      return alertDialogBuilder.create();
    }

    protected boolean hasCancelButton() {
      return false;
    }

    protected abstract DialogInterface.OnClickListener getOkButtonOnClickListener();
  }

  /**
   * Confirmation dialog for factory reset.
   */
  public static class FactoryResetConfirmationDialogFragment extends FactoryResetDialogFragment {

    @Override
    protected DialogInterface.OnClickListener getOkButtonOnClickListener() {
      return new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ((FactoryResetActivity) getActivity()).startFactoryReset();
        }
      };
    }

    @Override
    protected boolean hasCancelButton() {
      return true;
    }
  }

  /**
   * Failure dialog that is shown if a factory reset failed.
   */
  public static class FactoryResetFailureDialogFragment extends FactoryResetDialogFragment {

    @Override
    protected DialogInterface.OnClickListener getOkButtonOnClickListener() {
      return new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // OK and cancel both finish the activity without restarting the app.
          getActivity().finish();
        }
      };
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      getActivity().finish();
    }
  }

  /**
   * Dialog fragment shown when the reset target is in an offline group.
   */
  public static class FactoryResetOfflineDialogFragment extends FactoryResetDialogFragment {

    @Override
    protected DialogInterface.OnClickListener getOkButtonOnClickListener() {
      return new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ((FactoryResetActivity) getActivity()).finishAndLaunchMainActivity();
        }
      };
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      // Dismissing the dialog in any way restarts the app, just like OK.
      super.onCancel(dialog);
      ((FactoryResetActivity) getActivity()).finishAndLaunchMainActivity();
    }
  }

  /**
   * States of the factory reset.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface State {
    /**
     * The factory reset has not been started yet.
     */
    int NOT_STARTED = 0;
    /**
     * The factory reset command has been sent.
     */
    int EXECUTING_COMMAND = 1;
    /**
     * The factory reset command has been handled and the progress bar timer is running.
     */
    int WAITING_FOR_TIMER = 2;
    /**
     * The factory reset is complete.
     */
    int COMPLETE = 3;
  }
}
