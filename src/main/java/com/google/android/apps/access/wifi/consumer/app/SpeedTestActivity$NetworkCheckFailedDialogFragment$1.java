/*
 * Close button handler for the failed-check dialog. It sets the shared static flag so that
 * dismissing the dialog finishes the activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.DialogInterface;

class SpeedTestActivity$NetworkCheckFailedDialogFragment$1
  implements DialogInterface.OnClickListener
{
  SpeedTestActivity$NetworkCheckFailedDialogFragment$1(SpeedTestActivity$NetworkCheckFailedDialogFragment fragment) {}
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    SpeedTestActivity$NetworkCheckFailedDialogFragment.finishActivityOnDismiss = true;
  }
}
