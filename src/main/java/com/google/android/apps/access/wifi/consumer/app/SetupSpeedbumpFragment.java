/*
 * Shows a speedbump that offers two paths: the primary button opens the home app, while the
 * secondary button continues setup here through a Delegate supplied by the host activity. Labels
 * for the title, description and both buttons are read from the fragment arguments that
 * newInstance fills. The host sets the delegate when the fragment attaches, and onDestroy clears
 * it.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.proto.GwaelOobe;

public class SetupSpeedbumpFragment extends SetupIntroFragment {
  private static final String BUNDLE_KEY_GWAEL_OOBE_TITLE = "gwael_oobe_title";
  private static final String BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION = "gwael_oobe_description";
  private static final String BUNDLE_KEY_GWAEL_OOBE_REDIRECT = "gwael_oobe_redirect";
  private static final String BUNDLE_KEY_GWAEL_OOBE_CONTINUE = "gwael_oobe_continue";

  /** Delegate for {@link SetupSpeedbumpFragment}, set by the host activity. */
  interface Delegate {

    /**
     * Called when the secondary button is clicked.
     */
    void onContinueHereClicked();
  }

  /**
   * Null until the host calls setDelegate and again after onDestroy; secondary-button clicks while
   * it is null do nothing.
   */
  private Delegate delegate;

  public static SetupSpeedbumpFragment newInstance(GwaelOobe gwaelOobe) {
    SetupSpeedbumpFragment fragment = new SetupSpeedbumpFragment();
    Bundle args = new Bundle();
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_TITLE, gwaelOobe.getTitle());
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION, gwaelOobe.getDescription());
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_REDIRECT, gwaelOobe.getRedirect());
    // Unlike the blocking variant, this one also stores the label for the continue button.
    args.putCharSequence(BUNDLE_KEY_GWAEL_OOBE_CONTINUE, gwaelOobe.getContinue());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping the reference keeps the fragment from holding on to its host after destruction.
    delegate = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The parent binds the view fields and hides the layout's own start button before these fields
    // are filled.
    super.onViewCreated(view, savedInstanceState);
    titleTextView.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_TITLE));
    descriptionTextView.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_DESCRIPTION));
    descriptionTextView.setVisibility(View.VISIBLE);
    primaryButton.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_REDIRECT));
    primaryButton.setOnClickListener(view1 -> DeeplinkUtils.launchHomeApp(getActivity()));
    // The secondary button is hidden in the shared layout, so it is shown only here.
    secondaryButton.setVisibility(View.VISIBLE);
    secondaryButton.setText(getArguments().getCharSequence(BUNDLE_KEY_GWAEL_OOBE_CONTINUE));
    secondaryButton.setOnClickListener(
        view1 -> {
          // The delegate is read at click time, not at view creation, so one set after the view
          // exists is still used.
          if (delegate != null) {
            delegate.onContinueHereClicked();
          }
        });
  }

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }
}
