/*
 * Shows one page of activity records, either a station-set page or a single-day page, with a title
 * bar, previous/next buttons and a progress bar. Callers set the page type, reporting date, data
 * service and callback, then call refreshPage. refreshPage shows the spinner, sets button
 * visibility from pageIndex, and asks the data service for the page. The service's callback fills
 * the graph container through setData and prefetches the neighbouring pages. The button listeners
 * change pageIndex and refresh again, so pageIndex is the only state that moves between pages.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ActivityRecordData;
import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ActivityRecordPageData;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;

import unnamed.CollectionUtils2;
import org.joda.time.DateTime;

/**
 * An {@link ActivityRecordPageView} consists of one or more
 * {@link ActivityRecordView}.
 *
 * <p>
 * The {@link #setPageType(PageType)} method should be called first to
 * specify the type of the page.
 *
 * <p>
 * The {@link #refreshPage()} method should be called whenever user
 * wants to refresh the page or user presses the [previous] or [next]
 * button.
 */
public class ActivityRecordPageView extends LinearLayout {
  /**
   * Arguments to toggleProgress: true shows the spinner and hides the title bar, false does the
   * opposite.
   */
  public static final boolean SHOW_PROGRESS = true;
  public static final boolean HIDE_PROGRESS = false;

  public static final int BASE_INDEX = 0;
  /**
   * 60 days maximum history.
   */
  public static final int MAX_PER_DAY_INDEX = 60;
  /**
   * The division 60 / 7 uses ints and gives 8 before Math.ceil runs, so this constant is 8 and
   * station-set pages run from index 0 to 8.
   */
  public static final int MAX_PER_STATION_SET_INDEX = (int)
      Math.ceil(MAX_PER_DAY_INDEX / 7);

  /**
   * The type of the page (station set or per day).
   */
  enum PageType {
    STATION_SET,
    DAY
  }

  /**
   * Currently showing page index, starts from {@link #BASE_INDEX}.
   */
  public int pageIndex = BASE_INDEX;
  /**
   * Read by refreshPage, populateData and the availability checks without a null check, so it must
   * be set before the first refreshPage.
   */
  public PageType pageType;
  /**
   * Only used for DAY pages: page n shows reportingDate minus n days, so index 0 is the reporting
   * date itself.
   */
  public DateTime reportingDate;
  public ActivityRecordDataService activityRecordDataService;
  public LinearLayout graphContainer;
  public TextView titleTextView;
  public Button previousButton;
  public Button nextButton;
  public ProgressBar progressBar;
  public ViewGroup titleBar;
  /**
   * Invoked only from record clicks on STATION_SET pages, with the record's dateTime.
   */
  public Callback callback;

  /**
   * The callback {@link ActivityRecordPageView} will call
   * when user clicks on a {@link ActivityRecordView}.
   */
  interface Callback {
    /**
     * Callback when an {@link ActivityRecordView} is clicked.
     *
     * @param reportingDate the date time of the clicked record
     */
    void onRecordClicked(long reportingDate);
  }

  public ActivityRecordPageView(Context context) {
    super(context);
    init(context, null, 0);
  }

  public ActivityRecordPageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public ActivityRecordPageView(Context context, AttributeSet attrs,
                                int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ActivityRecordPageView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr);
  }

  /**
   * The attribute arguments are not read; the view comes only from the inflated layout, and the
   * buttons are wired to page through pageIndex.
   */
  private void init(Context context, AttributeSet attrs,
                    int defStyleAttrOrDefault) {
    inflate(getContext(), R.layout
        .view_family_wifi_activity_reporting_graph, this);
    graphContainer = (LinearLayout) findViewById(R.id.graph_container);
    titleTextView = (TextView) findViewById(R.id.textview_title);
    previousButton = (Button) findViewById(R.id.button_previous);
    nextButton = (Button) findViewById(R.id.button_next);
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    titleBar = (ViewGroup) findViewById(R.id.title_bar);

    // Higher index means older data, so "previous" increments and "next" decrements; refreshPage
    // then recomputes which buttons stay visible.
    previousButton.setOnClickListener((view) -> {
      pageIndex++;
      refreshPage();
    });
    nextButton.setOnClickListener((view) -> {
      pageIndex--;
      refreshPage();
    });
  }

  /**
   * toggleProgress also clears graphContainer, so rows from the previous page are gone before the
   * new rows are added. A null record list adds no rows. The time-slot label row is appended last
   * so it sits under every bar.
   */
  private void setData(ActivityRecordPageData data) {
    toggleProgress(HIDE_PROGRESS);
    titleTextView.setText(data.title());

    for (ActivityRecordData record : CollectionUtils2.nullToEmpty(data.activityRecordDataList())) {
      ActivityRecordView recordView = new ActivityRecordView(getContext());
      recordView.setLabel(record.label());
      recordView.setDelta(record.delta());
      recordView.setActivityTimeSlots(record.activityTimeSlots());
      recordView.setOnClickListener((view) -> {
        // Clicks on DAY pages do nothing; only station-set rows report their date to the callback.
        if (pageType.equals(PageType.STATION_SET)) {
          // Notify the callback when a record on a station set page is clicked
          callback.onRecordClicked(record.dateTime());
        }
      });

      graphContainer.addView(recordView);
    }
    graphContainer.addView(new ActivityRecordTimeSlotsView(getContext()));
  }

  public void setActivityRecordDataService(
      ActivityRecordDataService activityRecordDataService) {
    this.activityRecordDataService = activityRecordDataService;
  }

  /**
   * Both branches render the requested page in the service callback, then request the adjacent
   * pages with a null callback, so their results are not shown here.
   */
  private void populateData() {
    if (pageType.equals(PageType.STATION_SET)) {
      activityRecordDataService.getStationSetActivityRecordPageData(pageIndex,
          (stationSetData) -> {
            setData(stationSetData);
            // Prefetching next(#pageIndex-1) and previous(#pageIndex+1) pages
            if (isNextPageAvailable()) {
              // The availability checks read pageIndex when the response arrives, so they stay
              // within the same 0 to 8 or 60-day range as the buttons.
              activityRecordDataService.getStationSetActivityRecordPageData(pageIndex - 1, null);
            }
            if (isPreviousPageAvailable()) {
              activityRecordDataService.getStationSetActivityRecordPageData(pageIndex + 1, null);
            }
          });
    } else {
      // 1 day
      DateTime dateTimeStartOfDay = reportingDate.minusDays(pageIndex);
      // Example: with pageIndex 3, this requests the day three days before reportingDate; the
      // prefetches request two and four days before.
      activityRecordDataService.getPerDayActivityRecordPageData(
          dateTimeStartOfDay,
          (perDayData) -> {
            setData(perDayData);
            // Prefetching next(#pageIndex-1) and previous(#pageIndex+1) pages
            if (isNextPageAvailable()) {
              activityRecordDataService.getPerDayActivityRecordPageData(reportingDate.minusDays(
                  pageIndex - 1), null);
            }
            if (isPreviousPageAvailable()) {
              activityRecordDataService.getPerDayActivityRecordPageData(reportingDate.minusDays(
                  pageIndex + 1), null);
            }
          });
    }
  }

  public void setPageType(PageType pageType) {
    this.pageType = pageType;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public void setReportingDate(DateTime reportingDate) {
    this.reportingDate = reportingDate;
  }

  /**
   * Showing the progress first empties the graph, so a stale page is never visible while loading.
   * Button visibility and talkback labels are set from the current index before the asynchronous
   * load starts.
   */
  public void refreshPage() {
    toggleProgress(SHOW_PROGRESS);
    nextButton.setVisibility(isNextPageAvailable() ? VISIBLE : GONE);
    previousButton.setVisibility(isPreviousPageAvailable() ? VISIBLE : GONE);
    nextButton.setContentDescription(getContext().getResources().getString(
        pageType == PageType.STATION_SET
            ? R.string.activity_reporting_talkback_next_7days
            : R.string.activity_reporting_talkback_next_day));
    previousButton.setContentDescription(getContext().getResources().getString(
        pageType == PageType.STATION_SET
            ? R.string.activity_reporting_talkback_previous_7days
            : R.string.activity_reporting_talkback_previous_day));
    populateData();
  }

  /**
   * Station sets: any index above 0 has a newer page. Days: if reportingDate is the start of
   * today, index 0 gives today, which is not before today's start, so "next" is hidden; index 1
   * gives yesterday, so it shows.
   */
  private boolean isNextPageAvailable() {
    if (pageType.equals(PageType.STATION_SET)) {
      return pageIndex > BASE_INDEX;
    } else {
      return reportingDate.minusDays(pageIndex).isBefore(
          (new DateTime()).withTimeAtStartOfDay());
    }
  }

  /**
   * Days: with reportingDate at the start of today, index 59 is after the start of today minus 60
   * days and still allows "previous". Index 60 equals that bound, so it is not after it, and
   * paging stops there.
   */
  private boolean isPreviousPageAvailable() {
    if (pageType.equals(PageType.STATION_SET)) {
      return pageIndex < MAX_PER_STATION_SET_INDEX;
    } else {
      return reportingDate.minusDays(pageIndex).isAfter(
          (new DateTime()).withTimeAtStartOfDay().minusDays(MAX_PER_DAY_INDEX));
    }
  }

  /**
   * Both branches clear the graph container, so setData always adds to an empty container.
   */
  private void toggleProgress(boolean showProgress) {
    graphContainer.removeAllViews();
    if (showProgress) {
      progressBar.setVisibility(VISIBLE);
      titleBar.setVisibility(GONE);
    } else {
      progressBar.setVisibility(GONE);
      titleBar.setVisibility(VISIBLE);
    }
  }
}
