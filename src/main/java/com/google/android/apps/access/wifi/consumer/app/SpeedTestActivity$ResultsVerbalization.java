/*
 * Immutable holder for the texts of one result screen: a headline, a description, a header title
 * and the formatted WAN download and upload Mbps strings.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.text.SpannableStringBuilder;

class SpeedTestActivity$ResultsVerbalization
{
  final String description;
  final SpannableStringBuilder headerTitle;
  final String headline;
  final SpannableStringBuilder wanDownloadMbpsString;
  final SpannableStringBuilder wanUploadMbpsString;
  
  /**
   * The parameters run headline, description, download, upload and then header title, which
   * differs from the field order.
   */
  SpeedTestActivity$ResultsVerbalization(String headline, String description, SpannableStringBuilder wanDownloadMbpsString, SpannableStringBuilder wanUploadMbpsString, SpannableStringBuilder headerTitle)
  {
    this.headline = headline;
    this.description = description;
    this.wanDownloadMbpsString = wanDownloadMbpsString;
    this.wanUploadMbpsString = wanUploadMbpsString;
    this.headerTitle = headerTitle;
  }
}
