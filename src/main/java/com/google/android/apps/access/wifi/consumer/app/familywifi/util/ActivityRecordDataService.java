package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ActivityRecordData;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ActivityRecordPageData;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.TimestampUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceState;
import unnamed.ApCountResponse;
import unnamed.AppLogger;
import org.joda.time.LocalDate;
import org.joda.time.DateTime;
import unnamed.DailyActivity;
import unnamed.DateRange;
import unnamed.StationActivityRequest;
import unnamed.StationActivityResponse;
import unnamed.StationState;
import unnamed.StationsServiceMethods;

// Service that is responsible for serving chart and label data for the
// station set activity pages and the per day activity pages.
//
// Fetched pages are kept in the {@link ActivityRecordCacheProvider}, so a page
// that is requested again is served without a network call.

public class ActivityRecordDataService {
  // Callback interface for return values from the data getter method called.
  public interface Callback {
    void onPageDataFetched(ActivityRecordPageData pageData);
  }

  public static final String TAG = ActivityRecordDataService.class
      .getSimpleName();

  // We compute data at resolution of 30 minutes per reading.
  public static final int GRANULARITY_S =
      (int) TimeUnit.MINUTES.toSeconds(30);
  /**
   * 86400 / 1800 = 48 slots per day.
   */
  public static final int TIME_SLOTS_PER_DAY =
      (int) TimeUnit.DAYS.toSeconds(1) / GRANULARITY_S;

  public final Resources resources;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final ActivityRecordCacheProvider activityRecordCacheProvider;

  public String stationSetId;
  public String groupId;
  public Callback callback;

  // One 'GetStationActivity' network call should be active per service.
  // Used to populate the chart of both stations sets and per dates.
  public JetstreamGrpcOperation<StationActivityRequest,
                                 StationActivityResponse>
      getStationActivityOperation;

  ActivityRecordDataService(Resources resources,
      ActivityRecordCacheProvider activityRecordCacheProvider) {
    this.resources = resources;
    this.activityRecordCacheProvider = activityRecordCacheProvider;
    grpcOperationFactory = DependencyFactory.get().getGrpcFactory();
  }

  public void getStationSetActivityRecordPageData(
      final int pageIndex, final Callback callback) {
    // A cache hit answers synchronously. It does not touch this.callback or the operation in
    // flight.
    if (activityRecordCacheProvider.getStationSetActivityRecordPageData(
            stationSetId, pageIndex) != null) {
      if (callback != null) {
        callback.onPageDataFetched(
            activityRecordCacheProvider.getStationSetActivityRecordPageData(
                stationSetId, pageIndex));
      }
      return;
    }

    // Kept on the service so that stopGetStationActivityOperation can detach it. A later request
    // cancels one still running and replaces its callback.
    this.callback = callback;

    DateRange dateRange = computeStationSetDateRange(pageIndex);
    final DateTime startDateTime = TimestampUtils.timestampToDateTime(
            dateRange.getStartTime());
    final DateTime endDateTime = TimestampUtils.timestampToDateTime(
            dateRange.getEndTime());

    StationActivityRequest request = StationActivityRequest.newBuilder()
            .setGroupId(groupId)
            .setStationSetId(stationSetId)
            .setDateRange(dateRange)
            .setGranularitySeconds(GRANULARITY_S)
            .setTimeZone(TimeZone.getDefault().getID())
            .build();

    if (getStationActivityOperation != null) {
      getStationActivityOperation.cancel();
    }
    getStationActivityOperation = grpcOperationFactory.create(
        StationsServiceMethods.getStationActivity(), request,
          new JetstreamGrpcOperation$Callback<StationActivityResponse>() {
          @Override
          public void onOk(StationActivityResponse response) {
            List<StationState> stationStates = response.getStationStates();
            List<ApCountResponse> apCountResponses = response.getApCounts();

            // For older pages the range end is midnight, so the label shows the day before. On
            // page 0 the end is the current hour, shown as is unless getDayOfWeek() is 0.
            String pageLabel = resources.getString(
                    R.string.family_wifi_activity_reporting_station_set_graph_title,
                    DateUtilities.formatShortDate(startDateTime),
                    DateUtilities.formatShortDate(pageIndex == 0 &&
                    endDateTime.getDayOfWeek() != 0 ? endDateTime : endDateTime.minusDays(1)));

            ActivityRecordPageData pageData = ActivityRecordPageData.create(
                getActivityRecordDataList(stationStates, apCountResponses,
                        startDateTime), pageLabel);

            // The page is cached before the callback runs, so a repeat request made from the
            // callback hits the cache.
            activityRecordCacheProvider.putStationSetActivityRecordPageData(
                    stationSetId, pageIndex, pageData);

            // Reads the field, not the parameter, so a stop made meanwhile suppresses delivery.
            if (ActivityRecordDataService.this.callback != null) {
              ActivityRecordDataService.this.callback
                    .onPageDataFetched(pageData);
            }
          }

          @Override
          public void onError(Exception e) {
            // Errors are only logged. No callback is made, so the caller never receives a page.
            AppLogger.wtf(TAG, e.getMessage());
         }
        });

      getStationActivityOperation.executeOnThreadPool();
    }

    public void getPerDayActivityRecordPageData(
        final DateTime dateTime, final Callback callback) {
      if (activityRecordCacheProvider.getPerDayActivityRecordPageData(
              stationSetId, dateTime) != null) {
        if (callback != null) {
          callback.onPageDataFetched(
              activityRecordCacheProvider.getPerDayActivityRecordPageData(
                  stationSetId, dateTime));
        }
        return;
      }

      this.callback = callback;

      StationActivityRequest request = StationActivityRequest.newBuilder()
              .setGroupId(groupId)
              .setStationSetId(stationSetId)
              .setDateRange(computePerDayDateRange(dateTime))
              .setGranularitySeconds(GRANULARITY_S)
              .setTimeZone(TimeZone.getDefault().getID())
              .build();

      if (getStationActivityOperation != null) {
        getStationActivityOperation.cancel();
      }
      getStationActivityOperation = grpcOperationFactory.create(
          StationsServiceMethods.getStationActivity(), request,
            new JetstreamGrpcOperation$Callback<StationActivityResponse>() {
            @Override
            public void onOk(StationActivityResponse response) {
              String dayLabel = getDayLabel(dateTime);

              List<ActivityRecordData> activityDataList = new ArrayList<>();
              for (DailyActivity ac : response.getDailyActivities()) {
                List<Boolean> activityTimeSlots =
                    getActivityTimeSlots(ac.getStationStates());
                // Each daily activity must carry at least one AP count; an empty list throws.
                List<ApCountResponse> apCounts = ac.getApCounts();
                // The last AP count of the day is shown.
                int apCount = apCounts.get(apCounts.size() - 1).getCount();
                activityDataList.add(ActivityRecordData.create(
                    activityTimeSlots, ac.getStation().getName(), apCount, null));
              }

              ActivityRecordPageData pageData =
                  ActivityRecordPageData.create(activityDataList, dayLabel);

              activityRecordCacheProvider.putPerDayActivityRecordPageData(
                      stationSetId, dateTime, pageData);

              if (ActivityRecordDataService.this.callback != null) {
                ActivityRecordDataService.this.callback
                      .onPageDataFetched(pageData);
              }
            }

            @Override
            public void onError(Exception e) {
              AppLogger.wtf(TAG, e.getMessage());
           }
        });

        getStationActivityOperation.executeOnThreadPool();
      }

      public void setGroupId(String groupId) {
        this.groupId = groupId;
      }

      public void setStationSetId(String stationSetId) {
        this.stationSetId = stationSetId;
      }

      public void stopGetStationActivityOperation() {
        this.callback = null;
        // Expects a request to have been made, because the operation field is null before that.
        // The callback is cleared first, so a response that still arrives is dropped.
        getStationActivityOperation.cancel();
      }

      /**
       * Computes the {@link DateRange} to get the activity data for per day
       * activity layout. Starts at the beginning of the day of the provided
       * {@link Clock4}. Ends at the current time if that day is today, else
       * at the beginning of the next day.
       */
      private static DateRange computePerDayDateRange(
          DateTime clock) {
        // Truncating to the hour keeps today's end on a 30-minute slot boundary.
        DateTime end = clock.toLocalDate().equals(
                new LocalDate()) ? new DateTime().withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0) : clock.withTimeAtStartOfDay().plusDays(1);
        DateTime start = clock.withTimeAtStartOfDay();

        return DateRange.newBuilder()
                .setStartTime(TimestampUtils.dateTimeToTimestamp(start))
                .setEndTime(TimestampUtils.dateTimeToTimestamp(end))
                .build();
      }

      /**
       * Computes the {@link DateRange} for the network activity pageIndex'th week.
       *
       * @param pageIndex the page number in the corresponding ViewPager.
       */
      private static DateRange computeStationSetDateRange(
          int pageIndex) {
        // If pageIndex is 0, the range ends at the current time; other pages
        // cover whole earlier weeks.
        DateTime start;
        DateTime end;
        // Here start is the later instant and end the earlier one. For example, with
        // getDayOfWeek() 3 at 14:25, the range runs from midnight six days ago to 14:00 today.
        if (pageIndex == 0) {
          start = new DateTime()
                  .withMinuteOfHour(0)
                  .withSecondOfMinute(0)
                  .withMillisOfSecond(0);
          end = start.withTimeAtStartOfDay().minusDays(
                  (start.getDayOfWeek() != 0) ? 6 : 7);
        } else {
          // Page n's later bound is where page n-1 began. With getDayOfWeek() not 0, page 1 covers
          // midnight 13 days ago to midnight 6 days ago, and page 2 covers 20 to 13 days ago.
          start = new DateTime()
                  .withTimeAtStartOfDay()
                  .minusDays(
                          pageIndex * 7 - ((new DateTime().getDayOfWeek() != 0) ? 1 : 0));
          end = start.minusDays(7);
        }

        // The earlier instant, held in end, becomes the range start.
        return DateRange.newBuilder()
                .setStartTime(TimestampUtils.dateTimeToTimestamp(end))
                .setEndTime(TimestampUtils.dateTimeToTimestamp(start))
                .build();
      }

      /**
       * Formats and separates station states into days.
       */
      final List<ActivityRecordData> getActivityRecordDataList(
          List<StationState> stationStates,
          List<ApCountResponse> apCountResponses, DateTime dateTime) {
        List<ActivityRecordData> activityDataList = new ArrayList<>();
        List<Boolean> activityTimeSlots = getActivityTimeSlots(stationStates);
        // Divides the list of boolean values into chunks of one day each and
        // represent each chunk as one day.
        int dayIndex = 0;
        // Slots are cut into 48-slot days starting at dateTime. A partial day yields a shorter
        // last chunk: 6 days plus 14 hours give 316 slots, split as six days of 48 and one of 28.
        // apCountResponses needs one entry per chunk.
        for (int i = 0; i < activityTimeSlots.size();
            i += TIME_SLOTS_PER_DAY) {
          int end = Math.min(i + TIME_SLOTS_PER_DAY,
              activityTimeSlots.size());
          // subList is a view of activityTimeSlots, which is not changed afterwards.
          List<Boolean> dayActivityStates = activityTimeSlots.subList(
              i, end);
          DateTime day = dateTime.plusDays(dayIndex);
          long timestamp = day.getMillis();
          activityDataList.add(ActivityRecordData.create(dayActivityStates,
              getDayLabel(day), apCountResponses.get(dayIndex).getCount(),
                  timestamp));

          dayIndex++;
        }
        return activityDataList;
      }

      /* Gets the label for the given date. */
      final String getDayLabel(DateTime date) {
        // Today and yesterday are labeled as such, older dates show the
        // day-of-week of the day.
        String dateString = DateUtilities.formatShortDate(date);
        // Dates are compared as civil dates, so the time of day is ignored.
        if (date.toLocalDate().equals(new LocalDate())) {
          return resources.getString(
                  R.string.family_wifi_activity_reporting_label_today, dateString);
        } else if (date.plusDays(1).toLocalDate().equals(
                new LocalDate())) {
          return resources.getString(
                  R.string.family_wifi_activity_reporting_label_yesterday, dateString);
        } else {
          return DateUtilities.formatDayofWeekDate(date);
        }
      }

      final List<Boolean> getActivityTimeSlots(List<StationState> stationStates) {
        // convert to a list of boolean where each element represents whether
        // the state was active in a 30-min time interval
        List<Boolean> activityTimeSlots = new ArrayList<>(stationStates.size());
        for (StationState state : stationStates) {
          // Any state other than ACTIVE counts as inactive.
          boolean isOnline = state.getState().equals(DeviceState.ACTIVE);
          activityTimeSlots.add(isOnline);
        }

        return activityTimeSlots;
      }
    }
