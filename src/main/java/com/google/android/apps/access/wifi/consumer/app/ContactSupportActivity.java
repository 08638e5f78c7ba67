/*
 * Shows a support screen with two actions: opening the support-code screen, and sending a
 * diagnostic report for the current group. Tapping the report row opens one of two dialogs, chosen
 * by whether the app and the group are online. The confirm dialog calls back into
 * sendDiagnosticReport, which builds an UpdateHelper with a result callback and runs it on a
 * thread pool while a progress dialog is shown. The running helper sits in
 * sendDiagnosticReportTask. The callback clears that field when the request ends, and
 * onPauseDelegate cancels and clears it. The offline dialog opens help and feedback instead.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UrlUtilities;
import com.google.common.collect.ImmutableList;

import java.util.List;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.DiagnosticReportRequest;
import unnamed.DiagnosticReportResponse;
import unnamed.DiagnosticTestMode;
import unnamed.FlowInfo;
import unnamed.MethodDescriptor;
import unnamed.UtilityServiceGrpc;

/**
 * A simple activity view for displaying contact support information.
 */
public class ContactSupportActivity extends JetstreamActionBarActivity {

  /**
   * Anchor view for every result snackbar shown by the report callback.
   */
  public CoordinatorLayout coordinatorLayout;
  /**
   * Non-null only while a report request is in flight. It is set in sendDiagnosticReport and
   * cleared either by the callback's onBeforeTerminalCallback or by onPauseDelegate.
   */
  public UpdateHelper<DiagnosticReportRequest, DiagnosticReportResponse> sendDiagnosticReportTask;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();

    setContentView(R.layout.activity_contact_support);
    setToolbarWithTitle(R.id.toolbar_actionbar, R.string.title_activity_contact_support);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    ContactSupportView contactSupportView =
        (ContactSupportView) findViewById(R.id.contact_support_view);
    // The group may be null here, because shouldFinishOnGroupNotFound returns false. The view
    // receives it as is.
    contactSupportView.initialize(this, group);

    // Hook up the support code Button.
    LinearLayout supportCodeButton = (LinearLayout) findViewById(R.id.linear_layout_support_code);
    supportCodeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(ContactSupportActivity.this, SupportCodeActivity.class);
            startActivity(intent);
          }
        });

    // Hook up the diagnostic report Button, which can only be used when the group is present.
    LinearLayout diagnosticReportButton =
        (LinearLayout) findViewById(R.id.linear_layout_diagnostic_report);
    // With no group there is nothing to report on. The row is made INVISIBLE rather than GONE, so
    // it still takes its layout space, and it never gets a click listener.
    if (group == null) {
      diagnosticReportButton.setVisibility(View.INVISIBLE);
    } else {
      diagnosticReportButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onClickSendDiagnosticReport();
            }
          });
    }
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    // Stay open even when no group is found.
    return false;
  }

  @Override
  protected void onPauseDelegate() {
    // Leaving the screen abandons an in-flight report. The progress dialog is dismissed and the
    // task is cancelled, so no result snackbar appears for it. Nulling the field lets a later
    // report start fresh.
    if (sendDiagnosticReportTask != null) {
      AppLogger.debug(null, "Cancelling sending diagnostic report");
      ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
      sendDiagnosticReportTask.cancel();
      sendDiagnosticReportTask = null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish(); // Back navigation.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  final void onClickSendDiagnosticReport() {
    DialogFragment dialogFragment;
    // Both the app and the group must be online to offer sending. If either is offline, the user
    // gets the offline dialog, which points to help and feedback instead.
    if (isAppOnline() && isGroupOnline()) {
      dialogFragment = new ConfirmDiagnosticReportDialogFragment();
    } else {
      dialogFragment = new DiagnosticReportOfflineDialogFragment();
    }
    // These dialogs extend the framework android.app.DialogFragment, so they use
    // getFragmentManager. The progress dialog uses the support fragment manager.
    dialogFragment.show(getFragmentManager(), null);
  }

  final void sendDiagnosticReport() {
    UpdateHelper.Callback sendDiagnosticReportCallback =
        new UpdateHelper.Callback() {
          @Override
          public void onRequestQueued() {
            // The progress dialog stays until a terminal callback.
          }

          @Override
          public void onBeforeTerminalCallback() {
            // Clearing the field first means a later onPauseDelegate will not try to cancel a
            // request that has already finished or dismiss its dialog a second time.
            sendDiagnosticReportTask = null;
            ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          }

          @Override
          public void onSuccess() {
            showSnackBarMessage(R.string.message_send_diagnostic_report_success);
          }

          @Override
          public void onGroupOffline() {
            showSnackBarMessage(R.string.message_send_diagnostic_report_device_offline);
          }

          @Override
          public void onRequestFailed(Exception e) {
            // Only the exception message is logged. The user sees a generic error snackbar.
            AppLogger.error(null, "Request failed with exception: %s", e.getMessage());
            showSnackBarMessage(R.string.message_send_diagnostic_report_error);
          }

          @Override
          public void onGetOperationStateFailed() {
            showSnackBarMessage(R.string.message_send_diagnostic_report_polling_error);
          }

          private void showSnackBarMessage(int messageResId) {
            Snackbar.make(coordinatorLayout, messageResId, Snackbar.LENGTH_LONG).show();
          }
        };

    // The task is stored in the field before the dialog is shown and execution starts. That way
    // onPauseDelegate can cancel it at any point after this.
    sendDiagnosticReportTask =
        new UpdateHelper<DiagnosticReportRequest, DiagnosticReportResponse>(
            getApplicationContext(), group, grpcOperationFactory, sendDiagnosticReportCallback) {
          @Override
          protected DiagnosticReportRequest getUpdateRequest() {
            // The test mode depends on the Config flag. When extended reporting is enabled the
            // request asks for RUN_ALL_TESTS, otherwise RUN_NO_TESTS.
            return DiagnosticReportRequest.newBuilder()
                .setGroupId(groupId)
                .setTestMode(
                    Config.enableExtendedDiagnosticReportingAndFeedback
                        ? DiagnosticTestMode.RUN_ALL_TESTS
                        : DiagnosticTestMode.RUN_NO_TESTS)
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(DiagnosticReportResponse response) {
            // The response carries a single FlowInfo, which is wrapped in a one-element immutable
            // list to fit the helper's list-based contract.
            return ImmutableList.of(response.getFlowInfo());
          }

          @Override
          protected MethodDescriptor<DiagnosticReportRequest, DiagnosticReportResponse>
              getMethodDescriptor() {
            // The request is sent through the StartGroupLogUpload method of UtilityService.
            return UtilityServiceGrpc.getStartGroupLogUploadMethod();
          }
        };

    AppLogger.debug(null, "Sending request to start log upload");
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_sending_diagnostic_report);
    // The progress dialog shown just above stays up until the callback or onPauseDelegate
    // dismisses it.
    sendDiagnosticReportTask.executeOnThreadPool();
  }

  /** Dialog to confirm sending diagnostic report when the network is online. */
  public static class ConfirmDiagnosticReportDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      Resources resources = getResources();
      String baseMessage = resources.getString(R.string.message_confirm_diagnostic_report);
      String privacyPolicyMessage =
          resources.getString(R.string.message_confirm_diagnostic_report_privacy_policy);
      // The privacy text is appended last so that it can be linked as the message's tail.
      String finalMessage = baseMessage + " " + privacyPolicyMessage;
      SpannableString messageSpan = new SpannableString(finalMessage);

      // The link covers exactly the appended privacy text. For example, a base of "ab" and a
      // privacy text of "xyz" give "ab xyz" with length 6, so the span runs from 6 - 3 = 3 to 6
      // and covers "xyz".
      int linkAnchorStart = messageSpan.length() - privacyPolicyMessage.length();
      int linkAnchorEnd = messageSpan.length();
      ClickableSpan privacyClickableSpan =
          new ClickableSpan() {
            @Override
            public void onClick(View widget) {
              AppLogger.debug(null, "Launch Privacy Policy");
              Intent privacyIntent =
                  new Intent(Intent.ACTION_VIEW, UrlUtilities.getPrivacyUri(getResources()));
              startActivity(privacyIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
              // Match text action color and remove underline.
              ds.setColor(getResources().getColor(R.color.jetstream_text_action));
              ds.setUnderlineText(false);
            }
          };

      // With EXCLUSIVE_EXCLUSIVE, the span does not grow over text inserted at either end.
      messageSpan.setSpan(
          privacyClickableSpan, linkAnchorStart, linkAnchorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      Activity activity = getActivity();
      Dialog dialog =
          new AlertDialog.Builder(activity)
              .setTitle(R.string.title_confirm_diagnostic_report)
              .setMessage(messageSpan)
              .setPositiveButton(
                  R.string.action_send,
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // The activity is looked up again at click time. If the host is not a
                      // ContactSupportActivity, the click does nothing.
                      Activity activity = getActivity();
                      if (activity instanceof ContactSupportActivity) {
                        ((ContactSupportActivity) activity).sendDiagnosticReport();
                      }
                    }
                  })
              .setNegativeButton(R.string.action_cancel, null)
              .create();
      return dialog;
    }

    @Override
    public void onStart() {
      // The dialog's message view can only be found after super.onStart has shown the dialog, so
      // this work cannot move into onCreateDialog.
      super.onStart();
      // Update message view to accept clicks.
      TextView message = (TextView) getDialog().findViewById(android.R.id.message);
      message.setTextColor(getResources().getColor(R.color.jetstream_text_secondary));
      // A TextView needs LinkMovementMethod before it forwards taps to the ClickableSpan set in
      // onCreateDialog. Without it the privacy link is inert.
      message.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /** Dialog to indicate network is offline and no diagnostic report can be sent. */
  public static class DiagnosticReportOfflineDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog =
          new AlertDialog.Builder(getActivity())
              .setTitle(R.string.title_confirm_diagnostic_report)
              .setMessage(R.string.message_diagnostic_report_offline)
              .setPositiveButton(
                  R.string.action_feedback,
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // The host activity must be a JetstreamActionBarActivity, or this cast
                      // fails. Help and feedback opens with the application's selected account and
                      // group on the main page help context.
                      JetstreamActionBarActivity activity =
                          (JetstreamActionBarActivity) getActivity();
                      JetstreamApplication application = JetstreamApplication.get(activity);
                      application
                          .getFeedbackHelper()
                          .startHelpAndFeedback(
                              activity,
                              application.getSelectedAccount(),
                              application.getCurrentlySelectedGroup(),
                              FeedbackHelper.MAIN_PAGE_HELP_CONTEXT);
                    }
                  })
              .setNegativeButton(R.string.action_cancel, null)
              .create();
      return dialog;
    }
  }
}
