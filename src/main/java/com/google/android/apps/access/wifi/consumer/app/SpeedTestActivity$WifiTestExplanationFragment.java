/*
 * Dialog that explains the Wi-Fi test result. It fills a preformatted Mbps string from its
 * arguments into the explanation text, and shows it with a title and an OK button that has no
 * handler.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.R$string;

import unnamed.sg;

public class SpeedTestActivity$WifiTestExplanationFragment
  extends DialogFragment
{
  /**
   * The value under this key is read with getString, so it must be stored as a string, not a
   * number.
   */
  public static final String DIALOG_LOCAL_MBPS = "dialog_local_mbps";
  
  @Override
  public void setArguments(Bundle args)
  {
    super.setArguments(args);
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    String localMbps = getArguments().getString("dialog_local_mbps");
    return new sg(getActivity()).a(R$string.title_wifi_explanation).b(getString(R$string.wifi_explanation_fmt, localMbps)).a(R$string.action_ok, null).a();
  }
}
