/*
 * Builds the AlertDialogs of the network configuration flow and turns each button press or cancel
 * into a call on the StateMachine, as a Reason or as a chosen string result. Every dialog is
 * handed to a DialogManager, which shows it and, through the save and restore methods here, keeps
 * its tagged view state across activity recreation. onResume swaps in the current activity so that
 * new dialogs attach to it, and onStop dismisses the ones that are showing. Error dialogs also
 * write the current state name and message onto the activity's intent. Closing one either advances
 * a terminating error with OK or returns the state machine to its earlier network state.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.onboarding.StateMachine$ConfigState;
import com.google.android.apps.access.wifi.consumer.onboarding.StateMachine$Reason;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.Set;

import android.support.v7.app.AlertDialog;

/**
 * Dialogs shown during network configuration.
 */
public class Dialogs {

  /**
   * Replaced on each onResume, so dialogs built afterwards use the latest activity.
   */
  private Activity activity;
  private DialogManager dialogManager;
  StateMachine stateMachine;

  public Dialogs(Activity activity, StateMachine stateMachine) {
    // The constructor sets the activity through the same path used on resume.
    this.onResume(activity);
    this.stateMachine = stateMachine;
    dialogManager = new DialogManager();
  }

  protected void onStop() {
    dialogManager.dismissAll();
  }

  void onResume(Activity activity) {
    this.activity = activity;
  }

  /**
   * Not cancelable, so the back key does nothing and the user must choose a button; each button
   * sends its own caller-supplied Reason.
   */
  Dialog continueDialog(
      String message,
      final StateMachine$Reason ok,
      final StateMachine$Reason cancel) {
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(R.string.dialog_title_are_you_sure)
        .setMessage(message)
        .setCancelable(false)
        .setNegativeButton(
            android.R.string.cancel,
            new OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                stateMachine.doStateAction(cancel);
              }
            })
        .setPositiveButton(
            R.string.button_continue,
            new OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                stateMachine.doStateAction(ok);
              }
            })
        .create();
    dialogManager.register(dialog);
    return dialog;
  }

  public Dialog errorDialog(String title, String message) {
    Logger.i("dialog in %s: %s/%s",
        stateMachine.getState().name(), title, message);
    stateMachine.cancelTimer();
    // The extras go on the activity's own intent, so the final state and message stay available
    // from that intent after the dialog is gone.
    Intent intent = activity.getIntent();
    intent.putExtra("finalState", stateMachine.getState().name());
    intent.putExtra("message", message);
    OnClickListener onClickListener = new OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int selector) {
        // The positive and neutral buttons share this listener; only the neutral "send feedback"
        // button requests feedback.
        dialogDismissed(selector == Dialog.BUTTON_NEUTRAL);
      }
    };

    OnCancelListener onCancelListener = new OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        // Cancelling with the back key is handled like OK, without feedback.
        dialogDismissed(false);
      }
    };

    // The neutral button additionally asks for user feedback to be sent.
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, onClickListener)
        .setNeutralButton(R.string.button_send_feedback, onClickListener)
        .setOnCancelListener(onCancelListener)
        .create();
    // Touches outside the dialog do not close it, but the back key still cancels it through
    // onCancelListener.
    dialog.setCanceledOnTouchOutside(false);
    dialogManager.register(dialog);
    return dialog;
  }

  final void dialogDismissed(boolean sendFeedback) {
    if (sendFeedback) {
      activity.getIntent().putExtra("shouldSendUserFeedback", true);
    }
    // Only TERMINATING_ERROR sends OK to the state machine; any other state is sent back to its
    // saved network sub-state.
    if (stateMachine.isState(StateMachine$ConfigState.TERMINATING_ERROR)) {
      // Fatal error.
      stateMachine.doStateAction(StateMachine$Reason.OK);
    } else {
      // Progress is still possible, exit the dialog and return to the previous sub-state.
      stateMachine.restoreNetworkState();
    }
  }

  public void saveInstanceState(Bundle outState) {
    dialogManager.saveInstanceState(outState);
  }

  public void restoreInstanceState(Bundle outState) {
    dialogManager.restoreInstanceState(outState);
  }

  /**
   * @param candidateSsids Candidate SSIDs to display
   * @return A {@link Dialog} that displays candidate SSIDs
   */
  public Dialog setupSsidChooser(
      Set<String> candidateSsids) {
    // The array order fixes the mapping from radio button id to SSID. For example, with iteration
    // order {"A", "B"} the buttons get ids 0 and 1, so checking the second button gives id 1 and
    // selects "B".
    final String[] candidateSsidsArray =
        candidateSsids.toArray(new String[candidateSsids.size()]);

    View view = createSsidView(candidateSsidsArray);

    final RadioGroup group = (RadioGroup) view.findViewById(R.id.radiogroup_ssid_chooser);

    AlertDialog listenerDialog =
        new AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_choose_onhub)
            .setView(view)
            .setPositiveButton(
                R.string.action_ok,
                new OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // -1 is RadioGroup's id for no selection.
                    if (group.getCheckedRadioButtonId() != -1) {
                      String selectedSsid = candidateSsidsArray[group.getCheckedRadioButtonId()];
                      Logger.i("chose: %s", Privacy.redactSsid(selectedSsid));
                      dialog.dismiss();

                      // The result is set before OK is sent, so the state action for OK can read
                      // the chosen SSID.
                      stateMachine.setStringResult(selectedSsid);
                      stateMachine.doStateAction(StateMachine$Reason.OK);
                    } else {
                      // This condition should never happen.
                      // The OK button is disabled unless a choice is made.
                      Logger.e("Unexpected state: clicked OK without selecting an SSID");
                    }
                  }
                })
            .setOnCancelListener(
                new OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialog) {
                    stateMachine.doStateAction(
                        StateMachine$Reason.CANCELLED);
                  }
                })
            .setNegativeButton(
                R.string.action_cancel,
                new OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // Routing the negative button through cancel() means both it and the back key
                    // reach the single cancel listener, which sends CANCELLED.
                    dialog.cancel();
                  }
                })
            .create();

    final AlertDialog dialog = listenerDialog;

    group.setOnCheckedChangeListener(
        new OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
            // OK stays enabled only while a button is checked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checkedId != -1);
          }
        });

    dialog.setCanceledOnTouchOutside(false);
    dialogManager.register(dialog);
    // getButton returns the button only once the dialog has been shown, so this must follow
    // register, which shows it; OK starts disabled until a choice is made.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

    return dialog;
  }

  private View createSsidView(String[] candidateSsidsArray) {
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    // Inflated without a parent; the layout must contain the radio group looked up next.
    View dialogView = layoutInflater.inflate(R.layout.dialog_choose_ssid, null);
    RadioGroup group = (RadioGroup) dialogView.findViewById(R.id.radiogroup_ssid_chooser);

    // Add onboardable SSIDs.
    if (candidateSsidsArray != null) {
      int index = 0;
      for (String candidateSsid : candidateSsidsArray) {
        ViewGroup candidateSsidView =
            (ViewGroup) layoutInflater.inflate(R.layout.view_candidate_ssid, null);
        RadioButton candidateSsidButton =
            (RadioButton) candidateSsidView.findViewById(R.id.candidate_ssid_radio_button);
        // Ids run from 0 to n-1 so that the checked id indexes straight into candidateSsidsArray.
        candidateSsidButton.setId(index);
        candidateSsidButton.setText(candidateSsid);
        // The button is detached from its inflated wrapper because a view can have only one
        // parent, and addView would otherwise throw.
        candidateSsidView.removeView(candidateSsidButton);
        group.addView(
            candidateSsidButton,
            index,
            new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        index++;
      }
    }

    return dialogView;
  }
}
