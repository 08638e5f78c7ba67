/*
 * Shows the user a support code for the selected account. The code is a one-time password fetched
 * from the account data service on a background executor, split into dash-separated groups and
 * shown as the toolbar title. Tapping the title or the refresh menu item fetches again, and the
 * formatted code survives activity recreation through the saved state bundle. retrievalTask is the
 * single in-flight marker: it is cleared when a fetch finishes and cancelled on pause, so only one
 * fetch runs at a time.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.libraries.access.util.ErrorUtils.checkArgument;
import static unnamed.AppLogger.debug;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.gms.auth.firstparty.dataservice.OtpRequest;
import com.google.android.gms.auth.firstparty.dataservice.OtpResponse;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.GoogleAccountDataServiceClient;
import unnamed.ServiceRequest;

/** Activity for providing the user with a support code that identifies them in support cases. */
public class SupportCodeActivity extends JetstreamActionBarActivity {

  /**
   * Bundle key under which the formatted code is saved and restored.
   */
  public static final String SAVED_STATE_SUPPORT_CODE = "support_code";

  public GoogleAccountDataServiceClient googleAccountDataServiceClient;

  public String accountName;
  public AppDescription appDescription;
  public TextView titleTextView;

  /**
   * Formatted code from the last successful fetch; stays null until one succeeds, and only a
   * non-empty value is saved.
   */
  public String supportCode;
  /**
   * Non-null only while a fetch is pending; retrieveSupportCode() returns early while it is set.
   */
  public AsyncTask<OtpRequest, Void, String> retrievalTask;

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_support_code);
    setToolbarWithCloseButton(R.id.toolbar_extended_actionbar);

    // The same account name appears in the description text and is sent in the password request.
    accountName = AccountSelection.getSelectedAccountName(this);

    ((TextView) findViewById(R.id.text_view_extended_toolbar_title_header))
        .setText(getResources().getString(R.string.title_support_code_header));

    titleTextView = (TextView) findViewById(R.id.text_view_extended_toolbar_title);
    // Tapping the title fetches again, which lets the user retry after the failure text is shown.
    titleTextView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            retrieveSupportCode();
          }
        });

    TextView descriptionTextView =
        (TextView) findViewById(R.id.text_view_support_code_description);
    new ClickableTextViewBuilder()
        .setTextView(descriptionTextView)
        .setMessage(
            String.format(getString(R.string.description_support_code_fmt), accountName))
        .setOnClickListener(
            (view) ->
                application
                    .getFeedbackHelper()
                    .startHelpAndFeedback(
                        SupportCodeActivity.this,
                        application.getSelectedAccount(),
                        application.getCurrentlySelectedGroup(),
                        "9259765"))
        .build();

    googleAccountDataServiceClient = application.getGoogleAccountDataServiceClient();
    String packageName = getApplicationContext().getPackageName();
    // The request identifies this app to the service by package name and process uid.
    appDescription = new AppDescription(packageName, getApplicationInfo().uid);

    if (savedInstanceState != null) {
      supportCode = savedInstanceState.getString(SAVED_STATE_SUPPORT_CODE, null);
    }

    // A restored code is shown as-is, so recreating the activity does not fetch a new code; with
    // no saved code a fetch starts at once.
    if (!TextUtils.isEmpty(supportCode)) {
      titleTextView.setText(supportCode);
    } else {
      retrieveSupportCode();
    }
  }

  @Override
  protected void onPauseDelegate() {
    if (retrievalTask != null) {
      // A cancelled AsyncTask does not run onPostExecute, so the reference must be cleared here or
      // the in-progress check would block every later fetch.
      retrievalTask.cancel(true);
      retrievalTask = null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.refresh, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case android.R.id.home: {
        finish();
        return true;
      }
      case R.id.action_refresh: {
        retrieveSupportCode();
        return true;
      }
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // An empty code is not saved, so a restore finds null and fetches again.
    if (!TextUtils.isEmpty(supportCode)) {
      outState.putString(SAVED_STATE_SUPPORT_CODE, supportCode);
    }
  }

  final void retrieveSupportCode() {
    if (retrievalTask != null) {
      debug(null, "OTP retrieval already in progress");
      return;
    }

    final OtpRequest otpRequest = new OtpRequest(accountName, appDescription);
    retrievalTask =
        new AsyncTask<OtpRequest, Void, String>() {

          @Override
          public String doInBackground(OtpRequest... otpRequests) {
            // retrieveSupportCode() passes exactly one request, so this check holds for every call
            // made here.
            checkArgument(
                otpRequests.length == 1, "Only provide one parameter to OTP retreival task");
            OtpResponse response =
                googleAccountDataServiceClient.fetchOtp(new ServiceRequest<>(otpRequests[0]));
            // A null response yields null, which onPostExecute shows as a failure.
            return (response != null) ? response.otp : null;
          }

          @Override
          public void onPostExecute(String otp) {
            // Cleared first so the failure path below still allows a retry from the title or the
            // menu.
            retrievalTask = null;
            if (otp == null) {
              debug(null, "Failed to retrieve OTP");
              titleTextView.setText(R.string.title_support_code_retrieval_failed);
              return;
            }
            supportCode = formatSupportCode(otp);
            titleTextView.setText(supportCode);
          }
        };

    // Shows the in-progress text before the task starts; the title is then replaced by either the
    // code or the failure text.
    titleTextView.setText(R.string.title_support_code_retrieving);
    // Runs on the app's shared executor from DependencyFactory instead of AsyncTask's default
    // executor.
    retrievalTask.executeOnExecutor(
        DependencyFactory.get().getExecutor(), new OtpRequest[] {otpRequest});
  }

  /**
   * Splits 8-character codes as 3-2-3 and 10-character codes as 4-4-2; "abcdefgh" becomes
   * "abc-de-fgh" and "abcdefghij" becomes "abcd-efgh-ij".
   */
  final String formatSupportCode(String otp) {
    if (otp.length() == 8) {
      return String.format(
          "%s-%s-%s",
          otp.substring(0, 3),
          otp.substring(3, 5),
          otp.substring(5, 8));
    } else if (otp.length() == 10) {
      return String.format(
          "%s-%s-%s",
          otp.substring(0, 4),
          otp.substring(4, 8),
          otp.substring(8, 10));
    } else {
      // Any other length, for example 6 characters, is shown without dashes.
      return otp;
    }
  }
}
