/*
 * Builds the dialog behind the more-information menu item. The intro info string resource goes
 * through Html.fromHtml so its markup renders as styled text. The ok-got-it string is passed with
 * a null listener, so that button runs no code of its own.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;

import com.google.android.apps.access.wifi.consumer.R$string;

import unnamed.sg;

/**
 * Dialog fragment that displays information about the station blocking feature.
 */
public class FamilyWifiActivity$StationBlockingInfoDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    sg builder = new sg(getActivity());
    builder.b(Html.fromHtml(
        getString(R$string.station_blocking_setup_intro_info_dialog)));  // HTML formatted
    builder.a(R$string.action_ok_got_it, null);
    return builder.a();
  }
}
