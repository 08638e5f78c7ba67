/*
 * Declares a page of activity records with a title. create builds the parcelable subclass, which
 * requires a non-null title but accepts a null record list.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcelable;

import java.util.List;

/**
 * Activity Record Page Data class for each Insight Page
 */

abstract public class ActivityRecordPageData implements Parcelable {
  abstract public List<ActivityRecordData> activityRecordDataList();

  abstract public String title();

  public static ActivityRecordPageData create(List<ActivityRecordData> activityRecordDataList,
      String title) {
    return new AutoValue_ActivityRecordPageData(activityRecordDataList, title);
  }

}
