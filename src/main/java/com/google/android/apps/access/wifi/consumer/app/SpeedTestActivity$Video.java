/*
 * Speed test clips, each mapped to the base name that the activity passes to the MP4 player to
 * start it.
 */
package com.google.android.apps.access.wifi.consumer.app;

enum SpeedTestActivity$Video
{
  DOWNLOAD("speedtest_download"),
  UPLOAD("speedtest_upload"),
  WAN_COMPLETE("speedtest_wan_complete"),
  MESH("speedtest_mesh"),
  WIFI("speedtest_local");
  
  final String videoName;
  
  private SpeedTestActivity$Video(String videoName)
  {
    this.videoName = videoName;
  }
}
