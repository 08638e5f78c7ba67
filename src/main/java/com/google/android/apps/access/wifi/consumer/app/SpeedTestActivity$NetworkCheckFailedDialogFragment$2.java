/*
 * Try-again button handler for the failed-check dialog. It clears the shared static flag so the
 * activity stays open on dismiss, then restarts the test type that the dialog read from its
 * arguments.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.DialogInterface;

class SpeedTestActivity$NetworkCheckFailedDialogFragment$2
  implements DialogInterface.OnClickListener
{
  final SpeedTestActivity$NetworkCheckFailedDialogFragment fragment;
  final int testType;
  
  SpeedTestActivity$NetworkCheckFailedDialogFragment$2(SpeedTestActivity$NetworkCheckFailedDialogFragment fragment, int testType)
  {
    this.fragment = fragment;
    this.testType = testType;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Retrying keeps the activity open when the dialog is dismissed.
    SpeedTestActivity$NetworkCheckFailedDialogFragment.finishActivityOnDismiss = false;
    // The host activity is cast to SpeedTestActivity, so the dialog must be shown from that
    // activity. An unknown type only clears the flag.
    switch (this.testType)
    {
    default: 
      return;
    case SpeedTestActivity$TestType.WAN: 
      ((SpeedTestActivity)this.fragment.getActivity()).startWanSpeedTest();
      return;
    case SpeedTestActivity$TestType.MESH: 
      ((SpeedTestActivity)this.fragment.getActivity()).startMeshTest();
      return;
    case SpeedTestActivity$TestType.WIFI: 
      ((SpeedTestActivity)this.fragment.getActivity()).startWifiTest();
      return;
    }
  }
}
