/*
 * Builds the one-line network status shown on the Insights screen for a single group. It picks
 * from offline, WAN saturation with or without a prioritized device, prioritized device, poor
 * latest speed test, and online messages. The constructor fixes an ordered list of Verbalization
 * objects, each answering isValid, getVerbalization and optionally onClick, and
 * displayVerbalization passes that list to VerbalizationHelper to render into a TextView. Every
 * check reads live state when it runs: the group via groupListManager, realtime usage via
 * usageManager, and the speed test history last given to setSpeedTestResultsResponse. Clicks are
 * routed to the Callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.VerbalizationHelper.Verbalization;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.model.AccessPoint;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.GetSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.SpeedTestResult;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** InsightsVerbalizationHelper to manage status verbalizations for the Insights screen. */
final class InsightsVerbalizationHelper {
  // ---------------------------------------------------------------------------------------------
  // Nested classes
  // ---------------------------------------------------------------------------------------------

  /** The callback functions. */
  interface Callback {
    /**
     * Called when the prioritized-device message or the plain WAN-saturation message is clicked.
     */
    void startPriorityClientActivity();

    /**
     * Called with the prioritized station id when the saturation-with-prioritized-device message
     * is clicked.
     */
    void startClientDetailsActivity(String stationId);

    /**
     * Called when the online message is clicked.
     */
    void startNetworkDetailsActivity();
  }

  // ---------------------------------------------------------------------------------------------
  // Package-private constants
  // ---------------------------------------------------------------------------------------------

  // Number of speed test results considered: the latest one and the reference ones.
  static final long MAX_SPEED_TEST_RESULT_COUNT = 6;

  // ---------------------------------------------------------------------------------------------
  // Private constants
  // ---------------------------------------------------------------------------------------------

  // Number of reference speed test results.
  private static final int REFERENCE_SPEED_TEST_RESULT_COUNT = 5;

  /**
   * The latest speed test counts as poor when it falls below 60% of the reference average; for
   * example, 30,000,000 bps against an average of 60,000,000 bps gives a ratio of 0.5, which is
   * poor.
   */
  private static final double POOR_SPEED_TEST_RESULT_RATIO = 0.6;

  // Above this value, if only a single client is contributing to saturation, it is still
  // considered the cause of saturation
  private static final double WAN_SATURATION_SINGLE_CONTRIBUTOR_RATIO = 0.8;

  // Above this value, a client is considered a potential contributor to saturation
  private static final double WAN_SATURATION_CONTRIBUTOR_RATIO = 0.33;

  // From this ratio of realtime usage to average speed test result and higher, the WAN is
  // considered saturated.
  private static final double WAN_SATURATION_RATIO = 0.8;

  /**
   * Built once, with the default locale, when the class is initialized; it formats the last-seen
   * time and the priority end time.
   */
  static final DateFormat TIME_FORMAT =
      DateFormat.getTimeInstance(DateFormat.SHORT);

  /**
   * Used for last-seen times older than the one-week window, together with TIME_FORMAT.
   */
  static final DateFormat DATE_FORMAT =
      DateFormat.getDateInstance(DateFormat.FULL);

  /**
   * A speed test result below either minimum is rejected by isValidSpeedTestResult.
   */
  private static final long MIN_VALID_SPEED_TEST_RESULT_DOWNLOAD_BPS = 10;
  private static final long MIN_VALID_SPEED_TEST_RESULT_UPLOAD_BPS = 10;
  /**
   * Passed to calculateAverageSpeedTestResult to choose the receive (true) or transmit (false)
   * speed.
   */
  private static final boolean IS_DOWNLOAD = true;
  private static final boolean IS_UPLOAD = false;

  // ---------------------------------------------------------------------------------------------
  // Private fields
  // ---------------------------------------------------------------------------------------------

  private final ArrayList<Verbalization> verbalizations = new ArrayList<>();

  /**
   * Supplies the current time for the same-day and within-the-week checks, so those checks follow
   * whatever clock DependencyFactory provides.
   */
  private final Clock clock;

  // ---------------------------------------------------------------------------------------------
  // Package-private fields
  // ---------------------------------------------------------------------------------------------

  // Group ID.
  final String groupId;

  // Callback for verbalization clicks.
  final Callback callback;

  /**
   * Application context, used both for resources and for client display names.
   */
  final Context context;

  final Resources resources;

  /**
   * Source of connected-device counts and of realtime group and per-client usage in kbps.
   */
  final UsageManager usageManager;

  /**
   * Every check looks the group up again by groupId, so updates to the group list are seen on the
   * next evaluation.
   */
  final GroupListManager groupListManager;

  final ConnectivityManager connectivityManager;

  // ---------------------------------------------------------------------------------------------
  // Package-Private fields
  // ---------------------------------------------------------------------------------------------

  GetSpeedTestResultsResponse speedTestResultsResponse;

  // ---------------------------------------------------------------------------------------------
  // Package-Private constructor
  // ---------------------------------------------------------------------------------------------

  InsightsVerbalizationHelper(
      Context context,
      UsageManager usageManager,
      GroupListManager groupListManager,
      ConnectivityManager connectivityManager,
      String groupId,
      Callback callback) {
    // The null check must come before getApplicationContext, which dereferences the argument.
    ErrorUtils.checkArgumentNotNull(context, "Must provide context");
    this.context = context.getApplicationContext();
    this.resources = this.context.getResources();

    this.usageManager = ErrorUtils.checkArgumentNotNull(usageManager, "Must provide usageManager");
    this.groupListManager =
        ErrorUtils.checkArgumentNotNull(groupListManager, "Must provide groupListManager");
    this.connectivityManager =
        ErrorUtils.checkArgumentNotNull(connectivityManager, "Must provide connectivityManager");
    this.groupId = ErrorUtils.checkArgumentNotNull(groupId, "Must provide groupId");
    this.callback = ErrorUtils.checkArgumentNotNull(callback, "Must provide callback");
    // The clock is read from DependencyFactory rather than taken as a parameter.
    clock = DependencyFactory.get().getClock();

    // The list is built once here; Config.enableSpeedTestHistory is read only at this point, so
    // later changes to it do not affect this instance.
    initializeVerbalizations();
  }

  // ---------------------------------------------------------------------------------------------
  // Package-Private methods
  // ---------------------------------------------------------------------------------------------

  final void displayVerbalization(TextView textView) {
    // The list keeps its priority order, with offline first and online last.
    VerbalizationHelper.displayVerbalization(verbalizations, resources, textView);
  }

  /**
   * No copy is made, and nothing is recomputed on assignment; the speed test checks read this
   * field each time they are evaluated, and null leaves them inactive.
   */
  final void setSpeedTestResultsResponse(GetSpeedTestResultsResponse speedTestResultsResponse) {
    this.speedTestResultsResponse = speedTestResultsResponse;
  }

  // ---------------------------------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------------------------------

  private final void initializeVerbalizations() {
    // Verbalizations are added in order of importance.
    verbalizations.add(getOfflineVerbalization());
    // The flag is checked twice so the history-based entries keep their place in the priority
    // order around the prioritized-client entry.
    if (Config.enableSpeedTestHistory) {
      // Saturation with a prioritized device ranks above the plain prioritized-device message.
      verbalizations.add(getWanSaturatedWithPrioritizedClientVerbalization());
    }
    verbalizations.add(getPrioritizedClientVerbalization());
    if (Config.enableSpeedTestHistory) {
      // Plain saturation ranks below the prioritized-device message but above the poor speed test
      // message.
      verbalizations.add(getWanSaturatedVerbalization());
      verbalizations.add(getPoorSpeedTestResultVerbalization());
    }
    // Online comes last and is valid whenever the group is online, so it covers the online case
    // when no higher entry applies.
    verbalizations.add(getOnlineVerbalization());
  }

  private final Verbalization getOnlineVerbalization() {
    return new Verbalization(true) {
      @Override
      boolean isValid() {
        // Valid exactly when the group is online, the opposite of the offline entry's test.
        Group group = groupListManager.getGroupById(groupId);
        return connectivityManager.isGroupOnline(group);
      }

      @Override
      String getVerbalization() {
        String verbalization;
        // A null device list means the count is unknown, so the generic online string is used
        // instead of a count.
        if (usageManager.getConnectedClientDevices() != null) {
          // The count picks the plural form and is also the format argument; for example, 3
          // devices gives the plural text with 3 inserted.
          int onlineClients = usageManager.getConnectedClientDevices().size();
          verbalization =
              resources.getQuantityString(
                  R.plurals.verbalization_online_with_device_count_fmt,
                  onlineClients,
                  onlineClients);
        } else {
          verbalization = resources.getString(R.string.verbalization_online);
        }
        return verbalization;
      }

      @Override
      public void onClick(View view) {
        callback.startNetworkDetailsActivity();
      }
    };
  }

  private final Verbalization getOfflineVerbalization() {
    return new Verbalization(true) {
      @Override
      boolean isValid() {
        // Negation of the online test, so at most one of the offline and online entries is valid
        // at a time.
        Group group = groupListManager.getGroupById(groupId);
        return !connectivityManager.isGroupOnline(group);
      }

      @Override
      String getVerbalization() {
        String verbalization;
        // Only the first access point's last-seen time is used.
        List<AccessPoint> accessPoints = groupListManager.getGroupById(groupId).getAccessPoints();
        // A missing or empty access point list yields 0, which selects the time-unknown text
        // below.
        long lastSeen =
            accessPoints == null || accessPoints.isEmpty()
                ? 0
                : GroupHelper.extractAccessPointLastSeenTimeMs(accessPoints.get(0));
        if (lastSeen != 0) {
          Calendar calendar = DateUtilities.getCalendarFromMillis(lastSeen);
          String time = TIME_FORMAT.format(calendar.getTime());
          // Same calendar day shows only the time; otherwise within the last six days shows the
          // weekday name plus the time; anything older shows the full date plus the time.
          if (isSameDay(calendar)) {
            verbalization = resources.getString(R.string.verbalization_offline_today_fmt, time);
          } else if (isWithinLastWeek(calendar)) {
            // For example, when the network was last seen on Monday at 14:05 and today is
            // Wednesday, this yields "Monday" and TIME_FORMAT gives the short 14:05 time.
            String day =
                calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, Locale.getDefault());
            verbalization =
                resources.getString(
                    R.string.verbalization_offline_within_the_week_fmt, day, time);
          } else {
            String date = DATE_FORMAT.format(calendar.getTime());
            verbalization =
                resources.getString(R.string.verbalization_offline_other_date_fmt, date, time);
          }
        } else {
          verbalization = resources.getString(R.string.verbalization_offline_time_unknown);
        }
        return verbalization;
      }
    };
  }

  private final Verbalization getPrioritizedClientVerbalization() {
    return new Verbalization(true) {
      @Override
      boolean isValid() {
        // Valid only when a prioritized station id exists and its end time passes the
        // DateUtilities check.
        return hasPrioritizedClient();
      }

      @Override
      String getVerbalization() {
        // Stays null when there is no station id or no usage data for it.
        String verbalization = null;
        String stationId = getPrioritizedStationId();
        if (!TextUtils.isEmpty(stationId)) {
          UsageManager$ClientUsageData clientData = usageManager.getClientUsageDataByShmac(stationId);
          if (clientData != null) {
            long priorityEndTime = getPriorityEndTime();
            // -1 means the client is prioritized indefinitely.
            if (priorityEndTime != -1) {
              // The end time is treated as epoch milliseconds and shown as a short time.
              verbalization =
                  resources.getString(
                      R.string.verbalization_prioritized_device_fmt,
                      clientData.getDisplayName(context),
                      TIME_FORMAT.format(new Date(priorityEndTime)));
            } else {
              verbalization =
                  resources.getString(
                      R.string.verbalization_prioritized_device_indefinite_fmt,
                      clientData.getDisplayName(context));
            }
          }
        }

        return verbalization;
      }

      @Override
      public void onClick(View view) {
        callback.startPriorityClientActivity();
      }
    };
  }

  private final Verbalization getWanSaturatedWithPrioritizedClientVerbalization() {
    return new Verbalization(true) {
      @Override
      boolean isValid() {
        // Requires both conditions, so this entry takes precedence over the plain saturation entry
        // and the plain prioritized entry whenever both hold.
        return isWanSaturated() && hasPrioritizedClient();
      }

      @Override
      String getVerbalization() {
        String verbalization = null;
        String stationId = getPrioritizedStationId();
        // The usage data is looked up twice: once for the null check and once for the name.
        if (stationId != null && usageManager.getClientUsageDataByShmac(stationId) != null) {
          String prioritizedClientName =
              usageManager.getClientUsageDataByShmac(stationId).getDisplayName(context);
          // The prioritized name is passed last, so the formatter places it after any contributing
          // client names.
          verbalization =
              getVerbalizationTextWithMultipleClients(
                  R.string.verbalization_wan_saturation_1_device_with_prioritized_device,
                  R.string.verbalization_wan_saturation_2_devices_with_prioritized_device,
                  R.string.verbalization_wan_saturation_3_devices_with_prioritized_device,
                  R.string.verbalization_wan_saturation_many_devices_with_prioritized_device,
                  getClientsContributingToSaturation(),
                  prioritizedClientName);
        } else {
          // Leaves the verbalization null when the station or its usage data cannot be found.
          Logger.w("Prioritized device not found");
        }
        return verbalization;
      }

      @Override
      public void onClick(View view) {
        // Clicks are ignored when no prioritized station exists at click time.
        String stationId = getPrioritizedStationId();
        if (stationId != null) {
          callback.startClientDetailsActivity(stationId);
        }
      }
    };
  }

  private final Verbalization getWanSaturatedVerbalization() {
    return new Verbalization(true) {
      @Override
      boolean isValid() {
        return isWanSaturated();
      }

      @Override
      String getVerbalization() {
        // A null prioritized name means the argument array holds only client names.
        return getVerbalizationTextWithMultipleClients(
            R.string.verbalization_wan_saturation_1_device,
            R.string.verbalization_wan_saturation_2_devices,
            R.string.verbalization_wan_saturation_3_devices,
            R.string.verbalization_wan_saturation_many_devices,
            getClientsContributingToSaturation(),
            /* prioritizedClientName= */ null);
      }

      @Override
      public void onClick(View view) {
        // Routed to the prioritized-device screen even though no device is prioritized here.
        callback.startPriorityClientActivity();
      }
    };
  }

  private final Verbalization getPoorSpeedTestResultVerbalization() {
    return new Verbalization(true) {
      // These fields are filled by isValid and read by getVerbalization, so getVerbalization
      // relies on isValid having run first and returned true.
      private long downloadBps;
      private long uploadBps;
      private double averageDownloadBps;
      private double averageUploadBps;
      private boolean isDownloadPoor;
      private boolean isUploadPoor;

      @Override
      boolean isValid() {
        List<SpeedTestResult> referenceSpeedTestResults =
            getReferenceSpeedTestResults(/* startIndex= */ 1);
        // At least five valid reference results are needed, which means the response must hold at
        // least six results.
        if (referenceSpeedTestResults.size() < REFERENCE_SPEED_TEST_RESULT_COUNT) {
          return false;
        }
        averageDownloadBps =
            calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_DOWNLOAD);
        averageUploadBps = calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_UPLOAD);

        // Compare the latest speed test result against the reference average.
        SpeedTestResult speedTestResult =
            speedTestResultsResponse.getSpeedTestResults().get(0);
        // Both averages must be positive to avoid dividing by zero.
        if (isValidSpeedTestResult(speedTestResult)
            && averageDownloadBps > 0
            && averageUploadBps > 0) {
          downloadBps = speedTestResult.getReceiveWanSpeedBps();
          uploadBps = speedTestResult.getTransmitWanSpeedBps();
          // The long is divided by a double, so the ratio is fractional; for example, 40,000,000 /
          // 100,000,000 = 0.4, which is below 0.6 and therefore poor.
          isDownloadPoor = (downloadBps / averageDownloadBps) < POOR_SPEED_TEST_RESULT_RATIO;
          isUploadPoor = (uploadBps / averageUploadBps) < POOR_SPEED_TEST_RESULT_RATIO;
          if (isDownloadPoor || isUploadPoor) {
            return true;
          }
        }

        return false;
      }

      @Override
      String getVerbalization() {
        // When both directions are poor, the download message wins. Speeds are divided by 1000
        // before they are passed to getExactSpeedText.
        return isDownloadPoor
            ? resources.getString(
                R.string.verbalization_last_speed_test_poor_download,
                UsageManager.getExactSpeedText(resources, downloadBps / 1000.0),
                UsageManager.getExactSpeedText(resources, averageDownloadBps / 1000.0))
            : resources.getString(
                R.string.verbalization_last_speed_test_poor_upload,
                UsageManager.getExactSpeedText(resources, uploadBps / 1000.0),
                UsageManager.getExactSpeedText(resources, averageUploadBps / 1000.0));
      }
    };
  }

  // ---------------------------------------------------------------------------------------------
  // Package-private methods
  // ---------------------------------------------------------------------------------------------

  final boolean hasPrioritizedClient() {
    // Both values come from the group's prioritized station; the end time is checked by
    // DateUtilities rather than against the clock here.
    String stationId = getPrioritizedStationId();
    long priorityEndTime = getPriorityEndTime();
    return stationId != null && DateUtilities.isValidPriorityEndTime(priorityEndTime);
  }

  /**
   * Builds the verbalization naming the clients that contribute to the saturation of the WAN.
   *
   * @param resIdOfOneClient the resource id to be used for verbalization when there is only one
   *     client contributing
   * @param resIdOfTwoClients the resource id to be used for verbalization when there is two client
   *     contributing
   * @param resIdOfThreeClients the resource id to be used for verbalization when there is three
   *     client contributing
   * @param resIdOfManyClients the resource id to be used for verbalization when there is more than three
   *     clients contributing
   * @param clients list of client devices that are contributing to the saturation of the WAN
   * @param prioritizedClientName name of the prioritized device (when there is one)
   *
   * @return the verbalization, or {@code null} if no clients are contributing
   */
  final String getVerbalizationTextWithMultipleClients(
      int resIdOfOneClient,
      int resIdOfTwoClients,
      int resIdOfThreeClients,
      int resIdOfManyClients,
      List<UsageManager$ClientUsageData> clients,
      String prioritizedClientName) {
    String verbalization = null;

    // With no clients, null is returned and no string is formatted.
    if (clients.isEmpty()) {
      return verbalization;
    }

    // Set the number of clients and the resource ID based on the number of clients contributing to
    // WAN saturation
    int numOfClients = clients.size();
    // Exactly one, two or three clients use the matching string; any larger count uses the
    // many-clients string.
    int resId;
    switch (clients.size()) {
      case 1:
        resId = resIdOfOneClient;
        break;
      case 2:
        resId = resIdOfTwoClients;
        break;
      case 3:
        resId = resIdOfThreeClients;
        break;
      default:
        resId = resIdOfManyClients;
        // With many clients, no client names are passed, so the only argument is the prioritized
        // name, if there is one.
        numOfClients = 0;
        break;
    }

    // Getting name of the clients as arguments
    Object args[] = new Object[numOfClients + (prioritizedClientName == null ? 0 : 1)];
    // Client names fill the first slots and the prioritized name fills the last one; for example,
    // two clients plus a prioritized name give [A, B, P], while five clients with no prioritized
    // name give an empty array.
    for (int i = 0; i < args.length; i++) {
      if (i < numOfClients) {
        args[i] = clients.get(i).getDisplayName(context);
      } else {
        args[i] = prioritizedClientName;
      }
    }
    // The array is passed as the format arguments for the chosen string.
    verbalization = resources.getString(resId, args);
    return verbalization;
  }

  /**
   * Determines if the service is saturated.
   * @return {@code true} if the service is saturated, {@code false} otherwise.
   */
  final boolean isWanSaturated() {
    // Get the latest speed test results.
    List<SpeedTestResult> referenceSpeedTestResults = getReferenceSpeedTestResults(/* startIndex= */ 0);
    // Start index 0 includes the latest result, so the average covers results 0 to 4, unlike the
    // poor-speed check, which averages results 1 to 5.
    double averageDownloadBps =
        calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_DOWNLOAD);
    double averageUploadBps = calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_UPLOAD);

    // Get the saturation status.
    long maxDownloadRateInKbps = usageManager.getGroupUsageData().getLatestRealtimeDownload();
    long maxUploadRateInKbps = usageManager.getGroupUsageData().getLatestRealtimeUpload();
    // Usage is reported in kbps and converted to bps, with non-positive values treated as 0.
    long maxDownloadRateBps = maxDownloadRateInKbps > 0 ? maxDownloadRateInKbps * 1000 : 0;
    long maxUploadRateBps = maxUploadRateInKbps > 0 ? maxUploadRateInKbps * 1000 : 0;
    // For example, an average of 100,000,000 bps and realtime usage of 85,000 kbps give 85,000,000
    // / 100,000,000 = 0.85, which is at least 0.8 and so counts as saturated. A zero average means
    // no data and never counts as saturated.
    boolean isDownloadSaturated =
        (averageDownloadBps > 0) && (maxDownloadRateBps / averageDownloadBps) >= WAN_SATURATION_RATIO;
    boolean isUploadSaturated =
        (averageUploadBps > 0) && (maxUploadRateBps / averageUploadBps) >= WAN_SATURATION_RATIO;
    // Saturation in either direction is enough.
    return isDownloadSaturated || isUploadSaturated;
  }

  /**
   * Gets a list of {@link ClientUsageData}s that are contributing to the service's saturation.
   *
   * @return the contributing clients, or {@code null} if no valid speed test averages are
   *     available.
   */
  final List<UsageManager$ClientUsageData> getClientsContributingToSaturation() {
    // Get the latest speed test results.
    List<SpeedTestResult> referenceSpeedTestResults = getReferenceSpeedTestResults(/* startIndex= */ 0);
    double averageDownloadBps =
        calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_DOWNLOAD);
    double averageUploadBps = calculateAverageSpeedTestResult(referenceSpeedTestResults, IS_UPLOAD);

    // Both averages must be positive, because each client ratio divides by both of them.
    if (averageDownloadBps <= 0 || averageUploadBps <= 0) {
      return null;
    }

    // Get list of all the client devices with their usage data
    List<UsageManager$ClientUsageData> clientsUsageData = usageManager.getClientUsageDataList();

    // For each client check if they have contributed to the saturation or not
    List<UsageManager$ClientUsageData> clientsContributingToSaturation = new ArrayList<>();
    // Set when any contributor exceeds the 0.8 ratio in either direction.
    boolean isSaturationCausedByOneClient = false;
    for (UsageManager$ClientUsageData clientData : clientsUsageData) {
      long downloadInKbps = clientData.getLatestRealtimeDownload();
      long uploadInKbps = clientData.getLatestRealtimeUpload();
      // Same kbps-to-bps conversion as in isWanSaturated, with non-positive usage counted as zero.
      long downloadBps = downloadInKbps > 0 ? downloadInKbps * 1000 : 0;
      long uploadBps = uploadInKbps > 0 ? uploadInKbps * 1000 : 0;

      // A client is a contributor when either direction uses more than a third of the average
      // speed.
      if ((downloadBps / averageDownloadBps > WAN_SATURATION_CONTRIBUTOR_RATIO)
          || (uploadBps / averageUploadBps) > WAN_SATURATION_CONTRIBUTOR_RATIO) {
        clientsContributingToSaturation.add(clientData);
        // Above 0.8 of the average, the client alone could explain the saturation.
        if (downloadBps / averageDownloadBps > WAN_SATURATION_SINGLE_CONTRIBUTOR_RATIO
            || (uploadBps / averageUploadBps) > WAN_SATURATION_SINGLE_CONTRIBUTOR_RATIO) {
          isSaturationCausedByOneClient = true;
        }
      }
    }
    // For example, a single client at 0.5 of the average download is cleared, and an empty list is
    // returned; two clients at 0.4 each are both kept.
    if (clientsContributingToSaturation.size() == 1 && !isSaturationCausedByOneClient) {
      // If only one client is contributing to the saturation (not with a high ratio) and other
      // clients seem to have negligible effect then it will be a false positive to conclude this
      // one client should be causing the saturation.
      clientsContributingToSaturation.clear();
    }
    return clientsContributingToSaturation;
  }

  /**
   * Returns up to five speed test results starting at {@code startIndex}, or an empty list if
   * there are none or any of them is invalid.
   */
  final List<SpeedTestResult> getReferenceSpeedTestResults(int startIndex) {
    // Without a response there is no history, and callers treat the empty list as "no data".
    if (speedTestResultsResponse == null) {
      return Collections.emptyList();
    }
    List<SpeedTestResult> speedTestResults = speedTestResultsResponse.getSpeedTestResults();
    // The list must hold more entries than startIndex; for example, one result with startIndex 1
    // returns empty.
    if (speedTestResults == null || speedTestResults.size() <= startIndex) {
      return Collections.emptyList();
    }
    // For example, six results with startIndex 1 give indexes 1 to 5, and three results with
    // startIndex 0 give indexes 0 to 2. The sublist is a view backed by the response's list.
    List<SpeedTestResult> referenceSpeedTestResults =
        speedTestResults.subList(
            startIndex, Math.min(speedTestResults.size(), startIndex + REFERENCE_SPEED_TEST_RESULT_COUNT));
    // A single invalid result discards the whole window, so it disables the checks that use this
    // window.
    for (SpeedTestResult result : referenceSpeedTestResults) {
      if (!isValidSpeedTestResult(result)) {
        return Collections.emptyList();
      }
    }
    return referenceSpeedTestResults;
  }

  /**
   * Returns the average download or upload speed test results when {@code isDownload} is
   * {@code true} or {@code false} respectively (unit: bps).
   */
  final double calculateAverageSpeedTestResult(
      List<SpeedTestResult> referenceSpeedTestResults, boolean isDownload) {
    // Returning 0 for an empty list is what callers test for with "> 0" before dividing.
    if (referenceSpeedTestResults.isEmpty()) {
      return 0;
    }
    long totalResult = 0;
    // Each pass adds only the speed for the requested direction; a null speed adds 0.
    for (SpeedTestResult result : referenceSpeedTestResults) {
      totalResult += isDownload && result.getReceiveWanSpeedBps() != null ? result.getReceiveWanSpeedBps() : 0;
      totalResult += !isDownload && result.getTransmitWanSpeedBps() != null ? result.getTransmitWanSpeedBps() : 0;
    }
    // Cast before dividing so the average keeps its fraction; for example, five downloads
    // totalling 500,000,000 bps average 100,000,000 bps.
    return (double) totalResult / referenceSpeedTestResults.size();
  }

  static boolean isValidSpeedTestResult(SpeedTestResult result) {
    if (result == null) {
      Logger.w("Null speed test result");
      return false;
    }
    // Both directions must be present and at least the minimum, even when only one direction is
    // being averaged.
    if (result.getReceiveWanSpeedBps() == null
        || result.getTransmitWanSpeedBps() == null
        || result.getReceiveWanSpeedBps() < MIN_VALID_SPEED_TEST_RESULT_DOWNLOAD_BPS
        || result.getTransmitWanSpeedBps() < MIN_VALID_SPEED_TEST_RESULT_UPLOAD_BPS) {
      Logger.w(
          "Invalid speed test results: [%d]bps/[%d]bps",
          result.getReceiveWanSpeedBps(), result.getTransmitWanSpeedBps());
      return false;
    }
    return true;
  }

  final boolean isSameDay(Calendar calendar) {
    // Same day means the same year and the same day of the year as the clock's current time.
    Calendar now = DateUtilities.getCalendarFromMillis(clock.getCurrentTime());
    return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
  }

  final boolean isWithinLastWeek(Calendar calendar) {
    long now = clock.getCurrentTime();
    Calendar nowCalendar = DateUtilities.getCalendarFromMillis(now);
    // A second calendar is created because add mutates it, and nowCalendar must keep the current
    // time.
    Calendar oneWeekAgoCalendar = DateUtilities.getCalendarFromMillis(now);
    // Within the last week, including today, so maximum 6 days ago.
    oneWeekAgoCalendar.add(Calendar.DAY_OF_YEAR, -6);
    // The range runs from six days back to now; how the ends are treated is up to
    // DateUtilities.isDateInRange.
    return DateUtilities.isDateInRange(calendar, oneWeekAgoCalendar, nowCalendar);
  }

  final String getPrioritizedStationId() {
    // Reads the group fresh on each call, so the result tracks the current prioritization.
    return GroupHelper.extractStationId(
        GroupHelper.extractPrioritizedStation(groupListManager.getGroupById(groupId)));
  }

  final long getPriorityEndTime() {
    // Reads the end time from the same prioritized station; -1 is treated as indefinite by the
    // prioritized-device message.
    return GroupHelper.extractPrioritizationEndTime(
        GroupHelper.extractPrioritizedStation(groupListManager.getGroupById(groupId)));
  }
}
