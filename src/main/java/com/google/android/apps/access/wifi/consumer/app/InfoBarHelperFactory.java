package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;

import javax.inject.Provider;

import unnamed.Group;

/** Creates the info bar helper of a screen, with the group and help it links to. */
public class InfoBarHelperFactory {
  public final Provider<Group> groupProvider;
  public final Provider<FeedbackHelper> feedbackHelperProvider;

  public InfoBarHelperFactory(
      Provider<Group> groupProvider, Provider<FeedbackHelper> feedbackHelperProvider) {
    this.groupProvider = groupProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
  }

  /**
   * The info bar is looked up in {@code rootView}; a screen without one gets a helper that shows
   * nothing.
   */
  public InfoBarHelper create(Activity activity, View rootView) {
    return new InfoBarHelper(activity, rootView, groupProvider, feedbackHelperProvider.get());
  }
}
