package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

import unnamed.sg;

public class SpeedTestActivity$NetworkCheckFailedDialogFragment
  extends DialogFragment
{
  public static final String DIALOG_TEST_TYPE = "dialog_result_state";
  /**
   * Static, so one value serves every instance of this dialog; each constructor call resets it to
   * true.
   */
  static boolean finishActivityOnDismiss;
  
  public SpeedTestActivity$NetworkCheckFailedDialogFragment()
  {
    finishActivityOnDismiss = true;
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // A missing test type argument defaults to 0, the WAN test.
    int testType = getArguments().getInt("dialog_result_state", 0);
    return new sg(getActivity()).b(R$string.message_network_check_failed).a(R$string.action_try_again, new SpeedTestActivity$NetworkCheckFailedDialogFragment$2(this, testType)).b(R$string.action_close, new SpeedTestActivity$NetworkCheckFailedDialogFragment$1(this)).a();
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    super.onDismiss(dialog);
    // Dismissal finishes the host activity unless a retry cleared the flag or the fragment is
    // already detached, as when the activity is recreated for a configuration change.
    if (finishActivityOnDismiss && getActivity() != null) {
      getActivity().finish();
    }
  }
}
