/*
 * Confirmation dialog for one schedule action. newInstance packs the title, body, button labels,
 * schedule id and an ActionType int into the fragment's argument Bundle, and onCreateDialog reads
 * them back to build an AlertDialog. The right, positive button calls the host activity's skip,
 * delay or end-now handler with the stored id, choosing by action type. The left, negative button
 * has no listener, so it only closes the dialog. Because the values live in the arguments rather
 * than in fields, they survive when the framework recreates the fragment.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import unnamed.AppLogger;

/**
 * Dialog that asks the user to confirm an action on a schedule.
 */
public class FamilyWifiScheduleListActivity$ActionDialogFragment extends DialogFragment {
  /**
   * Bundle keys shared by newInstance and onCreateDialog. A value only round-trips if both methods
   * use the same key.
   */
  public static final String TITLE = "title";
  public static final String BODY = "body";
  public static final String LEFT_BTN_TEXT = "left_button_text";
  public static final String RIGHT_BTN_TEXT = "right_button_text";
  public static final String SCHEDULE_ID = "schedule_id";
  public static final String ACTION_TYPE = "action_type";

  /** Constructs a new {@link FamilyWifiScheduleListActivity$ActionDialogFragment}. */
  public static DialogFragment newInstance(
      String title,
      String body,
      String leftButtonText,
      String rightButtonText,
      String scheduleId,
      @FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType int actionType) {
    DialogFragment fragment = new FamilyWifiScheduleListActivity$ActionDialogFragment();
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putString(BODY, body);
    args.putString(LEFT_BTN_TEXT, leftButtonText);
    args.putString(RIGHT_BTN_TEXT, rightButtonText);
    args.putString(SCHEDULE_ID, scheduleId);
    args.putInt(ACTION_TYPE, actionType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = getArguments().getString(TITLE);
    String body = getArguments().getString(BODY);
    String leftButtonText = getArguments().getString(LEFT_BTN_TEXT);
    String rightButtonText = getArguments().getString(RIGHT_BTN_TEXT);
    String scheduleId = getArguments().getString(SCHEDULE_ID);
    @FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType int actionType =
        getArguments().getInt(ACTION_TYPE);

    // The cast assumes the dialog is always shown from FamilyWifiScheduleListActivity. Any other
    // host throws ClassCastException here, when the dialog is built.
    FamilyWifiScheduleListActivity hostActivity =
        (FamilyWifiScheduleListActivity) getActivity();
    return new AlertDialog.Builder(getActivity())
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(
            rightButtonText,
            (d, which) -> {
              // actionType and scheduleId are captured when the dialog is created, so a click acts
              // on the schedule the dialog was opened for.
              switch (actionType) {
                case FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.SKIP:
                  hostActivity.onSkipScheduleClicked(scheduleId);
                  break;
                case FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.DELAY:
                  hostActivity.onDelayScheduleClicked(scheduleId);
                  break;
                case FamilyWifiScheduleListActivity$ActionDialogFragment$ActionType.END_NOW:
                  hostActivity.onEndScheduleClicked(scheduleId);
                  break;
                default:
                  // Any int other than SKIP, DELAY or END_NOW only logs and sends no request.
                  AppLogger.error(FamilyWifiScheduleListActivity.TAG, "Unexpected action type.");
              }
            })
        .setNegativeButton(leftButtonText, /* listener= */ null)
        .create();
  }
}
