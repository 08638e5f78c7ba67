/*
 * Builds the contact-support screen from an inflated layout. The support phone number is requested
 * from SupportPhoneNumberHelper and shown through its callback; when no number comes back, a
 * request-callback prompt that opens a web page is shown instead. The subheader message is chosen
 * from the device language using two language sets. The contact-us item opens a fixed web page.
 * The help-center item gets its click handler only when initialize is called with an activity and
 * a group.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.util.LocaleProvider;
import com.google.android.apps.access.wifi.consumer.util.SupportPhoneNumberHelper;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.util.Locale;

import unnamed.Group;
import com.google.common.collect.ImmutableSet;
import android.support.v7.app.AppCompatActivity;

/**
 * A custom view that serves as the contact support screen.
 */
public class ContactSupportView extends LinearLayout {

  /**
   * Language codes are compared against Locale.getLanguage() values; English here is "en".
   */
  public static final ImmutableSet<String> GENERAL_SUPPORT_LANGUAGES =
      ImmutableSet.of(Locale.ENGLISH.getLanguage());
  /**
   * Languages that get the limited-support message instead of the general one.
   */
  public static final ImmutableSet<String> LIMITED_SUPPORT_LANGUAGES =
      ImmutableSet.of(
          Locale.FRENCH.getLanguage(),
          Locale.GERMAN.getLanguage(),
          Locale.JAPANESE.getLanguage());

  /**
   * Opened with ACTION_VIEW when no support phone number is available.
   */
  public static final String REQUEST_CALLBACK_LINK =
      "https://support.google.com/wifi/contactflow";
  /**
   * Opened with ACTION_VIEW when the contact-us item is clicked.
   */
  public static final String CUF_LINK =
      "https://support.google.com/wifi/contact/pre_chat_survey_general"
      + "?ec=c2c_general&cfsi=general_questions"
      + "&cfnti=escalationflow.chat&cft=1";

  /**
   * Kept as a field so initialize can attach its listener after construction; it has no click
   * listener until then.
   */
  public View helpCenterItem;

  public ContactSupportView(Context context) {
    super(context);
    init();
  }

  public ContactSupportView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R$layout.view_contact_support, this);

    // One LocaleProvider serves both the phone-number lookup and the language check below, so both
    // read the same locale source.
    LocaleProvider localeProvider = new LocaleProvider();
    SupportPhoneNumberHelper helper =
        new SupportPhoneNumberHelper(
            (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE),
            new FetchJetstreamUrl(),
            localeProvider);
    helper.getSupportPhoneNumber(
        phoneNumber -> {
          // The view is looked up inside the callback, after the layout has already been inflated
          // above.
          TextView phoneNumberView = findViewById(R$id.support_phone);
          // The phone number may or may not be available.
          if (phoneNumber.isPresent()) {
            phoneNumberView.setText(phoneNumber.get());
          } else {
            // With no number, the field becomes a clickable prompt to request a callback. When a
            // number is present, no click listener is set on it.
            phoneNumberView.setText(getContext().getString(R$string.wifi_care_request_callback));
            phoneNumberView.setOnClickListener(
                view -> {
                  Intent i =
                      new Intent(Intent.ACTION_VIEW, Uri.parse(REQUEST_CALLBACK_LINK));
                  getContext().startActivity(i);
                });
          }
        });

    TextView messageTextView = findViewById(R$id.text_view_subheader);
    // For example, "en" selects the 24x7 message, "fr" selects the limited message, and any
    // language in neither set, such as "es", gets the English-only message.
    final String language = localeProvider.getLocale().getLanguage();
    // Show the appropriate support message contextual of supported language.
    if (GENERAL_SUPPORT_LANGUAGES.contains(language)) {
      messageTextView.setText(R$string.message_contact_support_general_24x7);
    } else if (LIMITED_SUPPORT_LANGUAGES.contains(language)) {
      messageTextView.setText(R$string.message_contact_support_limited);
    } else {
      messageTextView.setText(R$string.message_contact_support_english);
    }

    findViewById(R$id.contact_us)
        .setOnClickListener(
            view -> {
              getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CUF_LINK)));
            });
    helpCenterItem = findViewById(R$id.support_help_center);
  }

  /**
   * Sets up the listener for the help center item.
   *
   * @param activity is the parent activity.
   * @param group is the group passed to help and feedback.
   * @return the ContactSupportView object.
   */
  public ContactSupportView initialize(
      final AppCompatActivity activity, final Group group) {
    // The account is read from the application at click time, not when initialize runs, so an
    // account selected later is the one passed to help and feedback.
    helpCenterItem.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        JetstreamApplication app = (JetstreamApplication) activity.getApplication();
        Account account = app.getSelectedAccount();
        app.getFeedbackHelper().startHelpAndFeedback(
            activity, account, group);
      }
    });
    // Returns this so the call can be chained right after construction.
    return this;
  }
}
