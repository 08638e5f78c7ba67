package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.util.LruCache;
import android.util.Pair;

import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ActivityRecordPageData;

import org.joda.time.LocalDate;
import org.joda.time.DateTime;

// A provider of the cache of {@link ActivityRecordPageData}.
//
// This class keeps a cache of computed {@link ActivityRecordPageData},
// avoiding unnecessary requests if the same page is requested again. All
// entries are evicted once the date or the time slot has changed.
//
public class ActivityRecordCacheProvider {
  /**
   * Capacities count entries, not bytes, because LruCache's default sizeOf returns 1 for every
   * entry.
   */
  public static final int STATION_SET_ACTIVITY_RECORD_CACHE_SIZE = 5;
  public static final int PER_DAY_ACTIVITY_RECORD_CACHE_SIZE = 10;

  // Pages of the station set activity, keyed by station set id and page
  // index.
  public final LruCache<Pair<String, Integer>, ActivityRecordPageData>
      stationSetActivityRecordPageDataCache =
          new LruCache<>(STATION_SET_ACTIVITY_RECORD_CACHE_SIZE);

  // Pages of the per day activity, keyed by station set id and date.
  public final LruCache<Pair<String, DateTime>, ActivityRecordPageData>
      perDayActivityRecordPageDataCache =
          new LruCache<>(PER_DAY_ACTIVITY_RECORD_CACHE_SIZE);

  // The last time the cache has been updated.
  // When this is null, nothing has been cached yet.
  public DateTime lastUpdatedTime;


  /**
   * Returns the cached page for the station set info, or null.
   */
  public ActivityRecordPageData getStationSetActivityRecordPageData(
      String stationSetId, int pageIndex) {
    // Evicts all cache when the time has changed.
    evictExpiredCaches();

    // Eviction runs before the lookup, so a page stored in an earlier time slot or on an earlier
    // day is not returned.
    return stationSetActivityRecordPageDataCache.get(
        Pair.create(stationSetId, pageIndex));
  }

  /**
   * Returns the cached page for the station set info per day, or null.
   */
  public ActivityRecordPageData getPerDayActivityRecordPageData(
      String stationSetId, DateTime dateTime) {
    // Evicts all cache when the time has changed.
    evictExpiredCaches();

    return perDayActivityRecordPageDataCache.get(
        Pair.create(stationSetId, dateTime));
  }

  /**
   * Sets the cache for the station set info.
   */
  public void putStationSetActivityRecordPageData(
      String stationSetId, int pageIndex, ActivityRecordPageData data) {
    // Every put restamps the shared time, so expiry is measured from the latest write to either
    // cache.
    lastUpdatedTime = new DateTime();
    stationSetActivityRecordPageDataCache.put(
        Pair.create(stationSetId, pageIndex), data);
  }

  /**
   * Sets the cache for the station set info per day.
   */
  public void putPerDayActivityRecordPageData(
      String stationSetId, DateTime dateTime, ActivityRecordPageData data) {
    lastUpdatedTime = new DateTime();
    perDayActivityRecordPageDataCache.put(
          Pair.create(stationSetId, dateTime), data);
  }

  /**
   * Payloads on all current cache keys are no longer valid when the date has
   * changed, or the time slot has changed. Evict all these payloads in these
   * cases.
   */
  private void evictExpiredCaches() {
    // Nothing has been put yet, so there is nothing to expire.
    if (lastUpdatedTime == null) {
      return;
    }

    boolean isDateChanged = !lastUpdatedTime.toLocalDate()
        .equals(new LocalDate());

    // GRANULARITY_S is 1800. Seconds 5400 (01:30) and 7199 both fall in slot 3, while 7200 starts
    // slot 4 and clears the caches.
    boolean isHourSlotChanged =
        ((lastUpdatedTime.getSecondOfDay() / ActivityRecordDataService.GRANULARITY_S) !=
            (new DateTime().getSecondOfDay() / ActivityRecordDataService.GRANULARITY_S));

    // Clears the cache.
    if (isDateChanged || isHourSlotChanged) {
      // Both caches are cleared together because they share one timestamp.
      stationSetActivityRecordPageDataCache.evictAll();
      perDayActivityRecordPageDataCache.evictAll();
    }
  }
}
