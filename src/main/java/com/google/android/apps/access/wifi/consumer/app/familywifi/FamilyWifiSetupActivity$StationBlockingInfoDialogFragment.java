/*
 * Dialog fragment that keeps its HTML message in the fragment arguments under one key. newInstance
 * stores the message there, and onCreateDialog reads it back to build an alert with a single OK
 * button.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R$string;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;

/**
 * Dialog which displays HTML info message.
 */
public class FamilyWifiSetupActivity$StationBlockingInfoDialogFragment extends DialogFragment {
  /**
   * Argument key shared by newInstance and onCreateDialog; both must use it for the message to
   * arrive.
   */
  public static final String DIALOG_HTML_INFO_MESSAGE = "dialog_html_info_message";

  /**
   * Creates new instance of dialog fragment.
   * @param message message which should be displayed.
   */
  static FamilyWifiSetupActivity$StationBlockingInfoDialogFragment newInstance(
      String message) {
    final FamilyWifiSetupActivity$StationBlockingInfoDialogFragment fragment = new FamilyWifiSetupActivity$StationBlockingInfoDialogFragment();
    Bundle args = new Bundle();
    // Kept in the arguments bundle rather than a field, so the message survives when the framework
    // recreates the fragment.
    args.putString(DIALOG_HTML_INFO_MESSAGE, message);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final String htmlInfoMessage = getArguments().getString(DIALOG_HTML_INFO_MESSAGE);
    // An empty or null message is only logged; the dialog is still built with it.
    if (TextUtils.isEmpty(htmlInfoMessage)) {
      AppLogger.wtf(FamilyWifiSetupActivity.LOG_TAG, "Empty message passed into info dialog fragment.:");
    }
    // The OK button has no listener, so pressing it just dismisses the dialog.
    return new AlertDialog.Builder(getActivity()).setMessage(Html.fromHtml(htmlInfoMessage))
        .setPositiveButton(R$string.action_ok, null).create();
  }
}
