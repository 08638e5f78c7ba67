/*
 * Shows a blocking speedbump with no way to continue setup in this app: the title, description and
 * button label come from the fragment arguments, and the primary button opens the home app.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.proto.GwaelOobe;

public class SetupSpeedbumpBlockFragment extends SetupIntroFragment {
  private static final String BUNDLE_KEY_GWAEL_OOBE_TITLE = "gwael_oobe_title";
  private static final String BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION = "gwael_oobe_description";
  private static final String BUNDLE_KEY_GWAEL_OOBE_REDIRECT = "gwael_oobe_redirect";

  /**
   * Copies the three strings into the arguments bundle so they survive the fragment being
   * recreated by the system.
   */
  public static SetupSpeedbumpBlockFragment newInstance(GwaelOobe gwaelOobe) {
    SetupSpeedbumpBlockFragment fragment = new SetupSpeedbumpBlockFragment();
    Bundle args = new Bundle();
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_TITLE, gwaelOobe.getTitle());
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION, gwaelOobe.getDescription());
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_REDIRECT, gwaelOobe.getRedirect());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Must run first, since the parent's onViewCreated binds the fields used below.
    super.onViewCreated(view, savedInstanceState);
    titleTextView.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_TITLE));
    descriptionTextView.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION));
    descriptionTextView.setVisibility(View.VISIBLE);
    primaryButton.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_REDIRECT));
    primaryButton.setOnClickListener(view1 -> DeeplinkUtils.launchHomeApp(getActivity()));
  }
}
