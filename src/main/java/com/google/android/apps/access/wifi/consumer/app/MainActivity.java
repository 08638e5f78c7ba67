/*
 * Gates app launch on each resume. It checks Google Play Services, then that a device account
 * exists and matches the stored selection, then, on a background thread, rejects an account that
 * AccountUtilities.isUnicornAccount flags. After these pass, it may preload the group list on
 * first launch, tracked by the bit flags in dataToPreloadOnFirstLaunch. It then forwards the
 * launch intent's extras and data URI to AccountActivity and finishes. Any dialog or picker stops
 * the chain, and it runs again on the next onResume; onPause tears down the pending task and
 * group-list callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.AccountPicker;
import unnamed.GoogleApiAvailability;
import unnamed.AppLogger;
import unnamed.ListGroupsResponse;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity, checking for access to Google Play Services and at least one Google account
 * available
 */
public class MainActivity extends AppCompatActivity {

  /**
   * Flag for preloading the device list on first launch
   */
  public static final int FIRST_LAUNCH_PRELOAD_DEVICE_LIST = 0x1;

  /**
   * Request codes routed through onActivityResult; only REQUEST_PICK_ACCOUNT is handled there, and
   * any other code is logged as unexpected.
   */
  public static final int REQUEST_PICK_ACCOUNT = 1;
  public static final int REQUEST_GOOGLE_PLAY_SERVICES_UPDATE = 2;

  // Set this with the flags of the data to be preloaded on first launch.
  public int dataToPreloadOnFirstLaunch = FIRST_LAUNCH_PRELOAD_DEVICE_LIST;
  /**
   * Set in onCreate; supplies the group list manager and application settings that the preload
   * step reads.
   */
  public JetstreamApplication application;

  /**
   * Kept so onPause can cancel it; null when no check is pending.
   */
  public AsyncTask<Void, Void, Boolean> checkUnicornAccountTask;

  /**
   * DialogFragment to show if the user doesn't have any account registered
   */
  public static class NoAccountDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // OK opens the system add-account screen without finishing, so onResume reruns the checks on
      // return; Cancel, or dismissing the dialog, finishes the activity.
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(R.string.title_no_account);
      builder.setMessage(R.string.message_no_account);
      builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
          startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT));
        }
      });
      builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
          getActivity().finish();
        }
      });

      return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      getActivity().finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    application = JetstreamApplication.get(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Short-circuits: the unicorn check starts only when both Play Services and the account checks
    // pass; otherwise a dialog or picker is showing and the chain is retried on a later resume.
    if (checkAppPrerequisites()) {
      checkUnicornAccount();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Detaching the callback stops a late group-list response from reaching
    // onFirstLaunchDataPreloaded and launching AccountActivity while paused.
    if (refreshGroupListCallback != null) {
      application.getGroupListManager().removeOperationCallback(refreshGroupListCallback);
      refreshGroupListCallback = null;
    }
    if (checkUnicornAccountTask != null) {
      // A cancelled AsyncTask does not deliver onPostExecute, so neither the picker nor navigation
      // runs after the pause.
      checkUnicornAccountTask.cancel(true);
      checkUnicornAccountTask = null;
    }
  }

  /**
   * Check if all OK
   * @return true if every needed component is present, false otherwise
   */
  private boolean checkAppPrerequisites() {
    return checkGooglePlayServices() && checkAccounts();
  }

  private boolean checkGooglePlayServices() {
    // A status of 0 counts as success; any other status shows the library's error dialog for that
    // status, and cancelling it finishes the activity.
    int status = GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(
        getApplicationContext(), 12150000);
    if (status == 0) {
      return true;
    }

    GoogleApiAvailability.INSTANCE.getErrorDialog(this, status, REQUEST_GOOGLE_PLAY_SERVICES_UPDATE,
        new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            finish();
          }
        }).show();
    return false;
  }

  private boolean checkAccounts() {
    Account[] accounts = AccountUtilities.getAccounts(this);
    if (accounts.length == 0) {
      AppLogger.info(null, "No accounts setup");
      NoAccountDialogFragment dialog = new NoAccountDialogFragment();
      dialog.show(getFragmentManager(), null);
      return false;
    }

    // The stored name is valid only if it equals the name of one of the device accounts; a missing
    // or stale selection opens the picker and stops the chain.
    String selectedAccountName = AccountSelection.getSelectedAccountName(this);
    boolean isInvalidAccount = true;
    for (Account account : accounts) {
      if (account.name.equals(selectedAccountName)) {
        isInvalidAccount = false;
        break;
      }
    }

    if (isInvalidAccount) {
      chooseAccount();
      return false;
    }
    return true; // All checks passed!
  }

  /**
   * Rejects unicorn accounts and asks the user to pick another account; otherwise continues with
   * the preloading of data.
   */
  private void checkUnicornAccount() {
    checkUnicornAccountTask = new AsyncTask<Void, Void, Boolean>() {
      @Override
      protected Boolean doInBackground(Void... ignored) {
        // Runs on a background thread; the result is handled on the main thread in onPostExecute.
        return AccountUtilities.isUnicornAccount(
            getApplicationContext(),
            AccountSelection.getSelectedAccountName(MainActivity.this));
      }

      @Override
      protected void onPostExecute(Boolean isInvalid) {
        if (isInvalid) {
          Toast.makeText(MainActivity.this, R.string.dialog_message_invalid_account,
              Toast.LENGTH_LONG).show();
          // A rejected account reopens the picker instead of finishing, so the user can select a
          // different one.
          chooseAccount();
        } else {
          checkPreloadedData();
        }
      }
    };
    checkUnicornAccountTask.execute();
  }

  private void startAccountActivity() {
    AppLogger.info(null, "Starting account activity");
    Intent intent = new Intent(getApplication(), AccountActivity.class);
    // Forward extra arguments.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // Extras are copied unchanged, and the data URI travels as the string extra
      // "launchIntentUri" rather than as the new intent's data.
      intent.putExtras(extras);
    }
    // Forward the launch intent URI.
    Uri launchIntentUri = getIntent().getData();
    if (launchIntentUri != null) {
      intent.putExtra("launchIntentUri", launchIntentUri.toString());
    }
    startActivity(intent);
    finish(); // Finish MainActivity since it no longer needed.
  }

  final void chooseAccount() {
    AppLogger.info(null, "Choosing user account");
    // Offers only accounts of type "com.google"; the choice comes back through onActivityResult
    // under REQUEST_PICK_ACCOUNT.
    Intent intent = AccountPicker.newChooseAccountIntent(
        null, null, new String[] {"com.google"}, true, null, null, null, null);
    startActivityForResult(intent, REQUEST_PICK_ACCOUNT);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_PICK_ACCOUNT:
        if (resultCode == Activity.RESULT_OK) {
          // Only stores the choice; the prerequisite checks rerun from onResume once the picker
          // closes, while cancelling the picker finishes the activity.
          String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
          AccountSelection.setSelectedAccountName(this, accountName);
        } else {
          AppLogger.info(null, "Failed to pick account");
          finish();
        }
        break;

      default:
        AppLogger.error(null, "Unexpected request code: %d", requestCode);
        break;
    }
  }

  /**
   * Checks whether all the data needed on first launch has been preloaded. If that is the case,
   * then starts the account activity.
   */
  final void checkPreloadedData() {
    // With no selected group, it waits for the preloads; with a group, it fires a refresh with no
    // callback and moves on at once.
    if (application.getApplicationSettings().getSelectedGroupId() == null) {
      AppLogger.debug(null, "dataToPreloadOnFirstLaunch 0x%X", dataToPreloadOnFirstLaunch);
      if ((dataToPreloadOnFirstLaunch & FIRST_LAUNCH_PRELOAD_DEVICE_LIST) != 0) {
        refreshGroupsList();
      }
      // Proceed only if there is no data to be preloaded
      if (dataToPreloadOnFirstLaunch == 0) {
        startAccountActivity();
      }
    } else {
      application.getGroupListManager().refreshGroups(null, false);
      startAccountActivity();
    }
  }

  /**
   * Callback for data preload operations. Removes from the "data to preload" a given flag
   * @param flag the type of data preloaded
   */
  final void onFirstLaunchDataPreloaded(int flag) {
    // Clears only the given bit: 0x1 & ~0x1 gives 0, so the next checkPreloadedData skips the
    // refresh and starts AccountActivity.
    dataToPreloadOnFirstLaunch &= ~flag;
    checkPreloadedData();
  }

  /**
   * Stop the preloading process and continue without the remaining data
   */
  final void abortPreload() {
    // Zeroing every flag lets a failed load still proceed, just without the preloaded data.
    dataToPreloadOnFirstLaunch = 0;
    checkPreloadedData();
  }

  public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;

  private void refreshGroupsList() {
    refreshGroupListCallback = new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {

      @Override
      public void onBeforeCallback() {
        // Clearing the field here stops onPause from trying to remove this callback once the
        // manager is delivering it.
        refreshGroupListCallback = null;
      }

      @Override
      public void onOk(ListGroupsResponse result) {
        AppLogger.debug(null, "Successfully retrieved device list");
        onFirstLaunchDataPreloaded(FIRST_LAUNCH_PRELOAD_DEVICE_LIST);
      }

      @Override
      public void onError(Exception e) {
        AppLogger.debug(null, "Failed to retrieve device list");
        abortPreload();
      }
    };
    // Registers the callback with the manager; if the activity pauses first, onPause removes it
    // again.
    application.getGroupListManager().refreshGroups(refreshGroupListCallback, false);
  }

}
