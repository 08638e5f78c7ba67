/*
 * Turns the given TextView into a clickable reporting message that includes the username. Tapping
 * it opens help and feedback for the group, using the activity and the application's selected
 * account.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.ClickableTextViewBuilder;

import unnamed.Group;
import android.support.v7.app.AppCompatActivity;

/** Helper to set up the disclaimer message */
public class DisclaimerMessageHelper {

  public static void setupReportingMessage(
      JetstreamApplication application, AppCompatActivity activity, Group group, String username, TextView view) {
    // getSelectedAccount is called inside the click listener, so the account is read when the user
    // taps, not when the view is set up.
    new ClickableTextViewBuilder()
          .setTextView(view)
          .setMessage(
            application
                  .getApplicationContext()
                  .getString(R.string.family_wifi_activity_reporting_message_fmt, username))
          .setOnClickListener(
            v -> new FeedbackHelper().startHelpAndFeedback(
                  activity, application.getSelectedAccount(), group, "7444129"))
          .build();
  }
}
