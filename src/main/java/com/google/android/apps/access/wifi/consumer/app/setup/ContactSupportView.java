/*
 * Vertical layout that inflates the contact support layout into itself. After initialize is
 * called, tapping the help center row opens help and feedback for the selected account and the
 * given group. Both constructors run init, so the row reference exists before initialize is
 * called.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.api.services.accesspoints.v2.model.Group;

/** Reusable view component for contact support. */
public class ContactSupportView extends LinearLayout {

  private LinearLayout helpCenterItem;

  public ContactSupportView(Context context) {
    super(context);
    init();
  }

  public ContactSupportView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /** Initializes the component view. */
  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R$layout.view_contact_support, this);
    // Looked up once; initialize depends on this being non-null, so the inflated layout must
    // contain this ID.
    helpCenterItem = (LinearLayout) findViewById(R$id.linear_layout_help_center);
  }

  /** Should be called to initialize data for the view after creating the view from layout. */
  public ContactSupportView initialize(final Activity activity, final Group group) {
    // The listener captures the activity and group; calling initialize again replaces it.
    helpCenterItem.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The account is read when the row is clicked, not when initialize runs, so it follows
        // whichever account is selected at that time.
        JetstreamApplication app = (JetstreamApplication) activity.getApplication();
        Account selectedAccount = app.getSelectedAccount();
        app.getFeedbackHelper().startHelpAndFeedback(
            activity,
            selectedAccount,
            group);
      }
    });
    // Returning the view lets a caller inflate it and initialize it in one expression.
    return this;
  }
}
