package com.google.android.apps.access.wifi.consumer.app;

import android.text.SpannableStringBuilder;

/**
 * Holds the text shown for a finished test. The constructor order is headline, description,
 * download, upload, header title, which differs from the field order.
 */
class SpeedTestActivity$ResultsVerbalization
{
  final String description;
  final SpannableStringBuilder headerTitle;
  final String headline;
  final SpannableStringBuilder wanDownloadMbpsString;
  final SpannableStringBuilder wanUploadMbpsString;
  
  SpeedTestActivity$ResultsVerbalization(String paramString1, String paramString2, SpannableStringBuilder paramSpannableStringBuilder1, SpannableStringBuilder paramSpannableStringBuilder2, SpannableStringBuilder paramSpannableStringBuilder3)
  {
    this.headline = paramString1;
    this.description = paramString2;
    this.wanDownloadMbpsString = paramSpannableStringBuilder1;
    this.wanUploadMbpsString = paramSpannableStringBuilder2;
    this.headerTitle = paramSpannableStringBuilder3;
  }
}
