/*
 * Checks an email address typed by the user and sends a create-manager request for the current
 * group over gRPC, with a progress dialog shown while the request runs. At most one request is
 * pending at a time. addManagerOperation is non-null while a request is out, and it is cleared in
 * the callback's onBeforeCallback or when the request is cancelled on pause or from the dialog. On
 * success the group list is refreshed and the screen closes. On failure a snackbar reports the
 * error and the typed address stays, so the user can try again.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.AppLogger;
import unnamed.CreateManagerRequest;
import unnamed.CreateManagerResponse;
import unnamed.GroupsServiceMethods;
import unnamed.Manager;

/**
 * Screen that invites a person, by email address, to manage the current group. Started from the
 * managers screen with the group id.
 */
public class AddManagerActivity extends JetstreamActionBarActivity
    implements ProgressDialogFragment.Callback {

  public ImageDownloader avatarImageDownloader;
  /**
   * The pending request, or null; it keeps a second tap from sending a duplicate invitation.
   */
  public JetstreamGrpcOperation<CreateManagerRequest, CreateManagerResponse> addManagerOperation;
  public EditText emailEditText;
  /**
   * Anchor for the failure snackbar.
   */
  public CoordinatorLayout coordinatorLayout;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R$layout.activity_add_manager);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_activity_add_manager);
    coordinatorLayout = findViewById(R$id.coordinator_layout);
    emailEditText = findViewById(R$id.edittext_manager_email);
    findViewById(R$id.button_add_manager).setOnClickListener(view -> addManager());
    // Opens help and feedback for the selected account and the current group, with a fixed help
    // topic string.
    findViewById(R$id.button_add_manager_learn_more).setOnClickListener(
        view -> application.getFeedbackHelper().startHelpAndFeedback(
            this, application.getSelectedAccount(), group, "6180940"));
  }

  @Override
  protected void onPauseDelegate() {
    // Leaving the screen cancels a pending invitation and clears the field, so a later tap can
    // send again.
    cancelAddManagerOperation();
  }

  @Override
  protected void onDestroyDelegate() {
    if (avatarImageDownloader != null) {
      avatarImageDownloader.stop();
      avatarImageDownloader = null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onProgressDialogCancelled() {
    cancelAddManagerOperation();
  }

  /** Sends the invitation when the address is valid and not yet a manager of the group. */
  final void addManager() {
    // Trimmed so that spaces around the address fail neither the pattern nor the duplicate check.
    String email = emailEditText.getText().toString().trim();
    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      emailEditText.setError(getString(R.string.error_message_invalid_email));
      return;
    }
    for (Manager manager : GroupHelper.extractManagers(group)) {
      if (email.equalsIgnoreCase(manager.getEmail())) {
        emailEditText.setError(getString(R.string.error_message_already_manager));
        return;
      }
    }
    // Checked after validation, so a bad address still gets its error while a request runs. A
    // second valid tap during a request is dropped without any message.
    if (addManagerOperation != null) {
      return;
    }
    analyticsHelper.sendEvent("Button Tap", "Network Managers - Add manager");
    // The dialog's cancel comes back through onProgressDialogCancelled, which cancels this
    // request.
    ProgressDialogFragment.showDialog(getSupportFragmentManager(), R.string.message_adding_manager);
    addManagerOperation = grpcOperationFactory.create(
        GroupsServiceMethods.getCreateManagerMethod(),
        CreateManagerRequest.newBuilder()
            .setGroupId(group.getId())
            .setManager(Manager.newBuilder().setEmail(email).build())
            .build(),
        new JetstreamGrpcOperation$Callback<CreateManagerResponse>() {
          @Override
          public void onBeforeCallback() {
            // Cleared in both outcomes before onOk or onError, so a retry after an error is
            // allowed.
            addManagerOperation = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onOk(CreateManagerResponse response) {
            analyticsHelper.sendEvent("ManagerSettings", "AddedManager", "Success");
            // The managers screen shows the new manager after this refresh.
            groupListManager.refreshGroups(null, false);
            Toast.makeText(AddManagerActivity.this, R.string.message_manager_invited,
                Toast.LENGTH_LONG).show();
            finish();
          }

          @Override
          public void onError(Exception exception) {
            // The screen stays open with the typed address kept for a retry.
            AppLogger.warning(null, "Couldn't add manager", exception);
            analyticsHelper.sendEvent("ManagerSettings", "AddedManager", "Error");
            Snackbar.make(coordinatorLayout, R.string.message_add_manager_failed,
                Snackbar.LENGTH_SHORT).show();
          }
        });
    // Starts the request on the thread pool, so addManager returns at once.
    addManagerOperation.executeOnThreadPool();
  }

  private void cancelAddManagerOperation() {
    if (addManagerOperation != null) {
      addManagerOperation.cancel();
      addManagerOperation = null;
    }
  }
}
