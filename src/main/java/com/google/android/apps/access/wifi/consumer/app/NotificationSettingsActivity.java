/*
 * Screen where the user opts in or out of email updates and email offers, with a master switch and
 * one tappable cell for each type. onCreateDelegate binds the views and installs the listeners, or
 * closes the screen if the helper has no opt-in data loaded. refreshUI rebuilds the switch and
 * both cells from the helper's stored opt-in states; it runs on resume and after every save. Every
 * user change goes through savePreferences, which hands off an audit record, shows a progress
 * dialog and asks the helper to save both values. The helper's callback then dismisses the dialog,
 * refreshes the UI and shows a snackbar. The two CellState fields are shared between refreshUI,
 * which writes them, and the click listeners, which read them.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AuditRecord;
import unnamed.AuditContextId;
import unnamed.ConsentValue;
import unnamed.OptInState;

/**
 * An {@link android.app.Activity} that allows the user to opt in or opt out of email
 * notifications.
 */
public class NotificationSettingsActivity extends JetstreamActionBarActivity
    implements ProgressDialogFragment.Callback {

  public CoordinatorLayout coordinatorLayout;
  public LinearLayout settingsLayout;
  public SwitchCompat emailNotificationsSwitch;
  public ImageView emailOffersCheckmark;
  public ImageView emailUpdatesCheckmark;
  public LinearLayout emailOffersBody;
  public LinearLayout emailUpdatesBody;
  public TextView emailOffersTitleTextView;
  public TextView emailUpdatesTitleTextView;
  public TextView emailOffersDescTextView;
  public TextView emailUpdatesDescTextView;

  /**
   * Cached by refreshUI and read by the cell click listeners to choose the toggle direction. They
   * are null until the first refreshUI, and they are only as current as the last refresh.
   */
  public CellState emailOffersCellState;
  public CellState emailUpdatesCellState;

  /**
   * Kept in a field so refreshUI can detach it and then attach the same instance again.
   */
  public CompoundButton.OnCheckedChangeListener emailNotificationsCheckedChangeListener;

  public EmailPreferencesHelper emailPreferencesHelper;
  public AuditRecordWriter auditRecordWriter;
  public AuditRecordHelper auditRecordHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    enableBackgroundRefreshes(
        true,
        true,
        false,
        new GroupRefreshCallback() {
          @Override
          public void onAnyOnlineStateChange(boolean groupWasFound, boolean groupWasRecentlyOnline) {
            // When the group's online state changes, the info bar is re-evaluated and the settings
            // area is enabled only while the group is found.
            updateInfoBar();
            settingsLayout.setEnabled(groupWasFound);
          }
        });
    setContentView(R.layout.activity_notification_settings);
    setToolbar(R.id.toolbar_in_dialog);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    emailNotificationsSwitch = (SwitchCompat) findViewById(R.id.toggle_button_email_notifications);
    settingsLayout = (LinearLayout) findViewById(R.id.settings_layout);
    emailOffersCheckmark = (ImageView) findViewById(R.id.email_offers_checkmark);
    emailUpdatesCheckmark = (ImageView) findViewById(R.id.email_updates_checkmark);
    emailOffersBody = (LinearLayout) findViewById(R.id.email_offers_body);
    emailUpdatesBody = (LinearLayout) findViewById(R.id.email_updates_body);
    emailOffersTitleTextView = (TextView) findViewById(R.id.email_offers_title);
    emailUpdatesTitleTextView = (TextView) findViewById(R.id.email_updates_title);
    emailOffersDescTextView = (TextView) findViewById(R.id.email_offers_desc);
    emailUpdatesDescTextView = (TextView) findViewById(R.id.email_updates_desc);
    String accountName = AccountSelection.getSelectedAccountName(this);
    TextView emailNotificationsDescription =
        (TextView) findViewById(R.id.email_notifications_description);
    emailNotificationsDescription.setText(
        getString(R.string.description_email_notifications, accountName));
    emailPreferencesHelper = application.getEmailPreferencesHelper();
    // The screen closes before any listener is installed when the helper has no opt-in data.
    if (!emailPreferencesHelper.hasLoadedData()) {
      AppLogger.warning(null, "Finishing activity because opt-in data is missing");
      finish();
      return;
    }

    // The master switch sets both types to the same value. Turning it on opts in to updates and
    // offers, and turning it off opts out of both.
    emailNotificationsCheckedChangeListener =
        (CompoundButton switchWidget, boolean isChecked) ->
            savePreferences(isChecked, isChecked);
    emailNotificationsSwitch.setOnCheckedChangeListener(emailNotificationsCheckedChangeListener);
    emailUpdatesBody.setOnClickListener(
        unused -> {
          // Only the updates value follows the tapped cell. The offers value comes from the
          // helper's stored offers state, not from the offers cell. Example: updates cell
          // UNCHECKED and offers stored as opted in gives savePreferences(true, true).
          boolean newEmailUpdatesValue = shouldOptInWhenClicked(emailUpdatesCellState);
          boolean formerlyOptedIn =
              EmailPreferencesHelper.isOptedIn(emailPreferencesHelper.getOffersOptInState());
          savePreferences(newEmailUpdatesValue, formerlyOptedIn);
        });
    emailOffersBody.setOnClickListener(
        unused -> {
          // Mirror of the updates cell: the stored updates state is kept and only the offers value
          // flips.
          boolean formerlyOptedIn =
              EmailPreferencesHelper.isOptedIn(emailPreferencesHelper.getUpdatesOptInState());
          boolean newEmailOffersValue = shouldOptInWhenClicked(emailOffersCellState);
          savePreferences(formerlyOptedIn, newEmailOffersValue);
        });
  }

  @Override
  protected void onResumeDelegate() {
    refreshUI();
  }

  @Override
  protected void onPauseDelegate() {
    // Closes any progress dialog still open from a save or a resend. It also calls stop() on the
    // helper, the same call made when the user cancels the dialog.
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    emailPreferencesHelper.stop();
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The toolbar home button closes the screen. Any other item goes to the base class.
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onProgressDialogCancelled() {
    emailPreferencesHelper.stop();
  }

  private void refreshUI() {
    boolean hasAlreadyOptedIn = emailPreferencesHelper.hasAlreadyOptedIn();
    // The listener is detached while the switch is synced to the stored state. Otherwise
    // setChecked would call savePreferences, which ends in refreshUI again.
    emailNotificationsSwitch.setOnCheckedChangeListener(null);
    emailNotificationsSwitch.setChecked(hasAlreadyOptedIn);
    emailNotificationsSwitch.setOnCheckedChangeListener(emailNotificationsCheckedChangeListener);
    // Both cells depend on the global opt-in flag. When the user is not globally opted in, both
    // cells become DISABLED whatever their own state is.
    emailUpdatesCellState =
        computeCellState(emailPreferencesHelper.getUpdatesOptInState(), hasAlreadyOptedIn);
    emailOffersCellState =
        computeCellState(emailPreferencesHelper.getOffersOptInState(), hasAlreadyOptedIn);
    applyCellState(
        emailUpdatesCellState,
        /* checkmark= */ emailUpdatesCheckmark,
        /* body= */ emailUpdatesBody,
        /* titleTextView= */ emailUpdatesTitleTextView,
        /* descTextView= */ emailUpdatesDescTextView);
    applyCellState(
        emailOffersCellState,
        /* checkmark= */ emailOffersCheckmark,
        /* body= */ emailOffersBody,
        /* titleTextView= */ emailOffersTitleTextView,
        /* descTextView= */ emailOffersDescTextView);
    updateInfoBar();
  }

  final void updateInfoBar() {
    // The offline status is applied first. The confirmation prompt, whose action resends the
    // email, appears only if no info bar is showing after that and some type is still UNCONFIRMED.
    boolean unconfirmedEmail = hasUnconfirmedEmail();
    updateInfoBarWithOfflineStatus();
    if (!isInfoBarVisible() && unconfirmedEmail) {
      String accountName = AccountSelection.getSelectedAccountName(getApplicationContext());
      updateInfoBar(
          getString(R.string.email_notification_confirmation_message_fmt, accountName),
          null,
          -1,
          unused -> resendEmail());
    }
  }

  private boolean hasUnconfirmedEmail() {
    // True if either type, updates or offers, is still waiting for email confirmation.
    return emailPreferencesHelper.getUpdatesOptInState() == OptInState.UNCONFIRMED
        || emailPreferencesHelper.getOffersOptInState() == OptInState.UNCONFIRMED;
  }

  private void resendEmail() {
    // The progress dialog is dismissed in the callback on both success and failure. The snackbar
    // then reports which one happened.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.email_notification_resending_confirmation_message);
    emailPreferencesHelper.resendEmail(
        isSuccess -> {
          ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          if (isSuccess) {
            AppLogger.debug(null, "Resend email command succeeded");
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_email_notification_resend_email_success),
                    Snackbar.LENGTH_SHORT)
                .show();
          } else {
            AppLogger.debug(null, "Resend email command failed");
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_email_notification_resend_email_error),
                    Snackbar.LENGTH_SHORT)
                .show();
          }
        });
  }

  private void savePreferences(boolean updatesWillBeEnabled, boolean offersWillBeEnabled) {
    AppLogger.debug(
        null,
        "Saving new email notification preference, email updates enabled: %s, email offers"
            + " enabled: %s",
        updatesWillBeEnabled,
        offersWillBeEnabled);
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(), R.string.message_saving_email_notification_preference);
    // The audit record is handed to the writer before the update is sent, so it is submitted
    // whether or not the save succeeds.
    writeEmailOptInAuditRecord(
        emailPreferencesHelper.getConsentValueForUpdates(updatesWillBeEnabled),
        emailPreferencesHelper.getConsentValueForOffers(offersWillBeEnabled));
    emailPreferencesHelper.updateOptInPreferences(
        updatesWillBeEnabled,
        offersWillBeEnabled,
        isSuccess -> {
          ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
          // refreshUI runs on both success and failure. After a failed save, the switch and cells
          // return to whatever the helper now reports.
          refreshUI();
          if (isSuccess) {
            AppLogger.debug(null, "Email notification settings successfully updated");
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_email_notification_preference_update_success),
                    Snackbar.LENGTH_SHORT)
                .show();
          } else {
            AppLogger.error(null, "Recoverable error saving user preferences");
            Snackbar.make(
                    coordinatorLayout,
                    getString(R.string.message_email_notification_preference_update_error),
                    Snackbar.LENGTH_SHORT)
                .show();
          }
        });
  }

  private void writeEmailOptInAuditRecord(
      ConsentValue emailUpdatesConsentValue, ConsentValue emailOffersConsentValue) {
    // The resource entry names, not the displayed text, of the six strings on this screen are
    // attached to the audit record alongside both consent values.
    List<String> javascriptResourcesIds =
        Arrays.asList(
            getResources().getResourceEntryName(R.string.title_email_notifications),
            getResources().getResourceEntryName(R.string.description_email_notifications),
            getResources().getResourceEntryName(R.string.title_email_updates),
            getResources().getResourceEntryName(R.string.description_email_updates),
            getResources().getResourceEntryName(R.string.title_email_offers),
            getResources().getResourceEntryName(R.string.description_email_offers));
    AuditRecord emailOptInAuditRecord =
        auditRecordHelper.createEmailOptInAuditRecord(
            emailUpdatesConsentValue,
            emailOffersConsentValue,
            AuditContextId.GOOGLE_WIFI_ANDROID_EMAIL_NOTIFICATIONS_SETTINGS,
            javascriptResourcesIds);
    auditRecordWriter.writeAsync(emailOptInAuditRecord);
  }

  private static void applyCellState(
      CellState cellState,
      ImageView checkmark,
      LinearLayout body,
      TextView titleTextView,
      TextView descTextView) {
    // A DISABLED cell has its body, title and description disabled, so it cannot be tapped. The
    // checkmark shows only for CHECKED, and INVISIBLE keeps its layout space so the cell does not
    // shift.
    body.setEnabled(cellState != CellState.DISABLED);
    checkmark.setVisibility(cellState == CellState.CHECKED ? View.VISIBLE : View.INVISIBLE);
    titleTextView.setEnabled(cellState != CellState.DISABLED);
    descTextView.setEnabled(cellState != CellState.DISABLED);
  }

  private static boolean shouldOptInWhenClicked(CellState cellState) {
    // A tap inverts the cell: UNCHECKED gives true (opt in) and CHECKED gives false. A DISABLED
    // cell's body is disabled by applyCellState, so reaching that case is logged as unexpected and
    // treated as opt out.
    switch (cellState) {
      case DISABLED:
        AppLogger.wtf(null, "Shouldn't be able to click a disabled button");
        return false;

      case CHECKED:
        return false;

      case UNCHECKED:
        return true;
    }
    // Java does not treat an enum switch as exhaustive, so this throw is needed for the method to
    // compile.
    throw new AssertionError();
  }

  private static CellState computeCellState(OptInState optInState, boolean isGloballyOptedIn) {
    // The global flag takes priority over the per-type state. Example: not globally opted in with
    // ordinal 2 gives DISABLED, while globally opted in with ordinal 2 gives CHECKED.
    if (!isGloballyOptedIn) {
      return CellState.DISABLED;
    }
    // Cases are the ordinals of the opt-in state.
    switch (optInState.ordinal()) {
      // Reordering the OptInState constants changes which cell state each one maps to. Any
      // ordinal above 4 falls through to the AssertionError.
      case 0:
      case 1:
      case 4:
        return CellState.UNCHECKED;

      case 2:
        return CellState.CHECKED;

      case 3:
        return CellState.DISABLED;
    }
    throw new AssertionError();
  }

  /** Visual state for each email notification types. */
  enum CellState {
    /** The setting should be displayed grayed out since opt-in is needed. */
    DISABLED,
    /** The setting should be displayed with a checked checkbox. */
    CHECKED,
    /** The setting should be displayed with a unchecked checkbox. */
    UNCHECKED,
  }
}
