/*
 * Turns the outcome of a port opening delete into user feedback on PortOpeningActivity. Three
 * outcomes count as a deleted rule: success, success with a failed group refresh, and a failed
 * operation-state lookup. Two count as a failure: the group being offline and a failed request.
 * Both paths show a long toast, dismiss the progress dialog opened when the delete began, and
 * rebuild the list with refreshUi.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.UpdateSettingsHelper$Callback;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import unnamed.AppLogger;

/** Part of {@link PortOpeningActivity} used to handle different callbacks. */
class PortOpeningDeleteCallback extends UpdateSettingsHelper$Callback {

    private final PortOpeningActivity activity;

    PortOpeningDeleteCallback(PortOpeningActivity portOpeningActivity) {
        super();
        activity = portOpeningActivity;
    }

    @Override
    public void onSuccessGroupRefreshFailed() {
        AppLogger.warning(PortOpeningActivity.TAG, "Port opening rule deleted successfully, but refresh failed");

        // Counted as deleted because, as the log says, the rule was removed and only the group
        // refresh afterward failed.
        onRuleDeleted();
    }

    @Override
    public void onSuccess() {
        AppLogger.info(PortOpeningActivity.TAG, "Port opening rule deleted successfully.");

        onRuleDeleted();
    }

    @Override
    public void onGroupOffline() {
        AppLogger.warning(PortOpeningActivity.TAG, "Failed to delete port opening rule.");

        onRuleDeletionFailed();
    }

    @Override
    public void onRequestFailed(Exception ex) {
        AppLogger.errorWithThrowable(PortOpeningActivity.TAG, ex, "Failed to delete port opening rule.");

        onRuleDeletionFailed();
    }

    @Override
    public void onGetOperationStateFailed() {
        AppLogger.warning(PortOpeningActivity.TAG,
            "Port opening rule deleted, but getting the operation state failed.");

        // Also counted as deleted; only tracking the operation's state failed.
        onRuleDeleted();
    }

    private void onRuleDeleted() {
        Toast.makeText(
            activity, activity.getString(R$string.port_opening_message_delete_success),
            Toast.LENGTH_LONG).show();
        ProgressDialogFragment.dismissDialog(activity.getSupportFragmentManager());
        activity.refreshUi();
    }

    private void onRuleDeletionFailed() {
        Toast.makeText(
            activity, activity.getString(R$string.port_opening_message_delete_failed),
            Toast.LENGTH_LONG).show();
        ProgressDialogFragment.dismissDialog(activity.getSupportFragmentManager());
        // The list is rebuilt even on failure, from the rules the group list manager holds.
        activity.refreshUi();
    }
}
