/*
 * Holds a page title and its list of activity records in final fields behind
 * ActivityRecordPageData's accessors, with value-based equality and hashing. The title must be
 * non-null, but the record list may be null.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import java.util.List;

abstract class $AutoValue_ActivityRecordPageData extends ActivityRecordPageData {

  public final List<ActivityRecordData> activityRecordDataList;
  public final String title;

  $AutoValue_ActivityRecordPageData(
      List<ActivityRecordData> activityRecordDataList,
      String title) {
    // The list is stored without a null check, so anyone reading activityRecordDataList must
    // handle null.
    this.activityRecordDataList = activityRecordDataList;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public List<ActivityRecordData> activityRecordDataList() {
    return activityRecordDataList;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "ActivityRecordPageData{"
        + "activityRecordDataList=" + activityRecordDataList + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityRecordPageData) {
      ActivityRecordPageData that = (ActivityRecordPageData) o;
      // A null list equals only another null list; otherwise the list's own equals decides.
      return ((this.activityRecordDataList == null) ? (that.activityRecordDataList() == null) : this.activityRecordDataList.equals(that.activityRecordDataList()))
           && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list adds 0 to the hash, which keeps hashing consistent with equals, where two null
    // lists match.
    h ^= (activityRecordDataList == null) ? 0 : this.activityRecordDataList.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
