package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.Locale;

/**
 * Helper class to provide static utility functions to obtain info about URLs.
 */
public class UrlUtilities {

  /**
   * Returns the privacy policy URL formatted with current language.
   */
  public static Uri getPrivacyUri(Resources resources) {
    // Only the language, e.g. "en", fills the format placeholder; the country is dropped.
    return Uri.parse(resources.getString(R.string.privacy_policy_url_fmt, Locale.getDefault().getLanguage()));
  }
}
