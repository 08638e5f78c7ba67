package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Privacy;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Checks;
import unnamed.ClientSensitiveInfo;
import unnamed.ListSensitiveInfoResponse;
import com.google.common.base.Strings;
import unnamed.Envelope;
import unnamed.HistoricalUsageResponse;
import android.support.v4.util.LongSparseArray;
import unnamed.ProtoTimestamp;
import unnamed.Throughput;
import unnamed.RealtimeMetricsResponse;
import unnamed.Slice;
import unnamed.StationGroup;
import unnamed.Station;
import unnamed.StationName;
import unnamed.StationUsageRecords;
import unnamed.TimestampFactory;

/**
 * Manages usage metrics data (real-time and historical) for current network and individual clients.
 */
public class UsageManager {

  public static final boolean EXCLUDE_GUEST_CLIENTS = false;
  public static final String STATION_FRIENDLY_NAME_EMPTY = "";
  public static final long USAGE_EMPTY = 0;
  public static final long INTERVAL_1_DAY_MS = TimeUnit.DAYS.toMillis(1);
  public static final long INTERVAL_1_HOUR_MS = TimeUnit.HOURS.toMillis(1);
  /**
   * Data sizes step by 1024 (kB to MB to GB) and speeds by 1000 (kbps to Mbps to Gbps).
   * getFriendlyUsageText and getExactUsageText both read these constants.
   */
  public static final double DATA_USAGE_UNIT_MULTIPLE = 1024;
  public static final double SPEED_UNIT_MULTIPLE = 1000;
  /**
   * A saved historical range counts as fresh for this long after it was retrieved, but only when
   * the caller asks haveSavedHistoricalUsage to check freshness.
   */
  public static final long HISTORICAL_USAGE_VALID_TIME_MS = TimeUnit.MINUTES.toMillis(5);

  // Used to format usage values for display (assumes no concurrent access)
  public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();

  // Keyed on the interval size in ms, with values being the retrieved usage ranges.
  public final LongSparseArray<UsageManager$HistoricalUsageRange> savedHistoricalUsageRanges =
      new LongSparseArray<>();

  // Total usage for current network group
  public final UsageManager$UsageData groupUsageData = new UsageManager$UsageData();
  // Client device states, history and usage metrics
  public final ArrayList<UsageManager$ClientUsageData> clientUsageDataList = new ArrayList<>();

  public final String groupId;
  public final Clock clock;

  /**
   * Stays false until setConnectedClientDevices receives a non-null list. Until then the
   * connected-client getters return null rather than an empty list, so callers can tell "not
   * loaded" apart from "no clients".
   */
  public boolean hasInitializedConnectedClients = false;

  /**
   * groupId must not be null. Cache freshness reads time from this clock rather than from the
   * system clock directly.
   */
  public UsageManager(String groupId) {
    this.groupId = Checks.checkNotNull(groupId, null);
    this.clock = DependencyFactory.get().getClock();
  }

  public String getGroupId() {
    return groupId;
  }

  /**
   * Linear search that returns the first client whose SHMAC matches, or null. A null or empty
   * SHMAC logs a warning and returns null without searching.
   */
  public UsageManager$ClientUsageData getClientUsageDataByShmac(String shmac) {
    if (!TextUtils.isEmpty(shmac)) {
      for (UsageManager$ClientUsageData data : clientUsageDataList) {
        if (shmac.equals(data.getShmac())) {
          return data;
        }
      }
    } else {
      AppLogger.warning(null, "Invalid SHMAC specified: %s", Privacy.redact(shmac));
    }
    return null;
  }

  /**
   * Matches against ClientUsageData.getIpAddress, which is the first of the client device's IP
   * addresses. A null or empty IP logs a warning and returns null.
   */
  public UsageManager$ClientUsageData getClientUsageDataByIpAddress(String ip) {
    if (!TextUtils.isEmpty(ip)) {
      for (UsageManager$ClientUsageData data : clientUsageDataList) {
        if (ip.equals(data.getIpAddress())) {
          return data;
        }
      }
    } else {
      AppLogger.warning(null, "Invalid IP specified: %s", Privacy.redact(ip));
    }
    return null;
  }

  public List<UsageManager$ClientUsageData> getClientUsageDataList() {
    // by default, return also the guests
    return getClientUsageDataList(true);
  }

  /**
   * Copies the clientUsageDataList to a new list.
   * @return a list of client usage data, without guest devices unless includeGuestDevices is true
   */
  public List<UsageManager$ClientUsageData> getClientUsageDataList(boolean includeGuestDevices){
    // Builds a new list on each call, so callers may add to it or remove from it without touching
    // clientUsageDataList. The elements themselves are shared, not copied.
    ArrayList<UsageManager$ClientUsageData> dataList = new ArrayList<>();
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      if (!includeGuestDevices && data.isGuestDevice()) {
        continue;
      }
      dataList.add(data);
    }
    return dataList;
  }

  /**
   * Returns all Stations, by label, that are in an entity group other than the specified entity
   * group. If the given entityGroupId is null, returns all Stations in an entity group.
   */
  public static Set<String> getStationsInOtherSets(List<StationGroup> entityGroupList,
      String entityGroupId) {
    Set<String> stationSet = new HashSet<String>();
    // A null group list yields an empty set, and null groups inside the list are skipped.
    if (entityGroupList != null) {
      for (StationGroup stationGroup : entityGroupList) {
        if (stationGroup == null) {
          continue;
        }
        // When entityGroupId is null, no group is excluded and every station label is collected.
        if (entityGroupId == null || !entityGroupId.equals(stationGroup.getGroupId())) {
          for (StationName station : stationGroup.getStations()) {
            stationSet.add(station.getLabel());
          }
        }
      }
    }
    return stationSet;
  }

  /**
   * Filters the clients that are within entity groups other than the specified entity group, by
   * comparing their SHMAC to the station labels.
   */
  public static void filterStationsInOtherSets(
      List<UsageManager$ClientUsageSummary> clientUsageSummaryList,
      List<StationGroup> entityGroupList, String groupId) {
    // Station labels are compared with client SHMACs, so a client is filtered out only when a
    // label equals its SHMAC exactly.
    Set<String> stationSet = getStationsInOtherSets(entityGroupList, groupId);
    // Removal goes through the iterator so the list can shrink while it is being walked. The
    // caller's list must support remove.
    ListIterator<UsageManager$ClientUsageSummary> iterator = clientUsageSummaryList.listIterator();
    while (iterator.hasNext()) {
      UsageManager$ClientUsageSummary clientUsageSummary = iterator.next();
      if (stationSet.contains(clientUsageSummary.clientUsageData.getShmac())) {
        iterator.remove();
      }
    }
  }

  public UsageManager$UsageData getGroupUsageData() {
    return groupUsageData;
  }

  /**
   * Clients are keyed by SHMAC. A new entry starts with a null clientDevice, and getShmac on that
   * entry would then dereference null. The caller must set clientDevice before the next lookup,
   * because every lookup calls getShmac on every entry.
   */
  private UsageManager$ClientUsageData getOrCreateClientUsageData(String shmac) {
    UsageManager$ClientUsageData data = getClientUsageDataByShmac(shmac);

    if (data == null) {  // Client not seen before
      data = new UsageManager$ClientUsageData(null);
      clientUsageDataList.add(data);
    }
    return data;
  }

  // Historical usage

  /**
   * Resets saved historical usage of the given interval size for the group and all clients.
   */
  public void resetHistoricalUsage(long intervalMs) {
    AppLogger.debug(null, "Reset saved historical usage records with interval size %dms",
        intervalMs);
    // Dropping the saved range makes haveSavedHistoricalUsage return false for this interval size
    // until the data is fetched again. The stored records are cleared just below.
    savedHistoricalUsageRanges.remove(intervalMs);
    groupUsageData.clearHistoricalUsage(intervalMs);
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      data.clearHistoricalUsage(intervalMs);
    }
  }

  /**
   * Call this function before trying to retrieve historical usage data.
   *
   * @param intervalMs the interval size, in ms
   * @param startTimestampMs inclusive
   * @param checkFreshness whether the cached historical usage should be checked for freshness
   * @return true if we already have usage data for the specified range.
   */
  public boolean haveSavedHistoricalUsage(long startTimestampMs, long intervalMs,
      int intervalsInRange, boolean checkFreshness) {
    // Only one range is kept per interval size. A request is served only when both its start and
    // its computed end fall inside that single range.
    UsageManager$HistoricalUsageRange savedRange = savedHistoricalUsageRanges.get(intervalMs,
        null);
    // The end comes from the same DateUtilities.getEndTime call used when saving, so a request
    // with identical arguments matches the saved range exactly.
    long endTimestampMs = DateUtilities.getEndTime(startTimestampMs, intervalMs, intervalsInRange);

    if (savedRange != null) {
      AppLogger.debug(null, "Cached from %d to %d (retrieved %d)", savedRange.startTimestampMs,
          savedRange.endTimestampMs, savedRange.retrieveTimeMs);
    }
    // A start or end of 0 counts as never retrieved. Example with freshness checked: data
    // retrieved at time t stays fresh until t + 300000 ms (5 min); that end point is excluded.
    return savedRange != null
        && savedRange.startTimestampMs != 0
        && savedRange.endTimestampMs != 0
        && isTimeInRange(startTimestampMs, savedRange.startTimestampMs, savedRange.endTimestampMs)
        && isTimeInRange(endTimestampMs, savedRange.startTimestampMs, savedRange.endTimestampMs)
        && (!checkFreshness ||
            // Cache is still valid
            clock.getCurrentTime() < savedRange.retrieveTimeMs
            + HISTORICAL_USAGE_VALID_TIME_MS);
  }

  /**
   * Saves historical metrics data over the requested time range per interval of the specified size.
   *
   * @param usage containing the response
   * @param intervalMs the interval size, in ms
   * @param startTimestampMs this range's first timestamp
   * @param intervalsInRange the number of intervals in the specified time range
   */
  public void saveHistoricalUsage(
      HistoricalUsageResponse usage, long startTimestampMs, long intervalMs, int intervalsInRange) {
    if (usage == null) {
      AppLogger.warning(null, "Null historical usage response");
      return;
    }
    UsageManager$HistoricalUsageRange savedRange = savedHistoricalUsageRanges.get(intervalMs,
        null);
    // Each call replaces the saved bounds for this interval size with the new ones rather than
    // widening them.
    if (savedRange == null) {
      savedRange = new UsageManager$HistoricalUsageRange();
      savedHistoricalUsageRanges.put(intervalMs, savedRange);
    }
    savedRange.startTimestampMs = startTimestampMs;
    savedRange.endTimestampMs = DateUtilities.getEndTime(startTimestampMs, intervalMs,
        intervalsInRange);
    // The range and retrieve time are recorded before the records are examined. A response with
    // empty record lists therefore still marks this range as saved.
    savedRange.retrieveTimeMs = clock.getCurrentTime();

    // The wan usage records of the AP
    List<Slice> wanUsageRecords = usage.getWanUsageRecords();
    // An empty WAN list ends the save here, before any station records are read.
    if (wanUsageRecords.isEmpty()) {
      AppLogger.warning(null, "Null or empty wan usage records list");
      return;
    }
    for (Slice record : wanUsageRecords) {
      // Each record's length is stored as kB down and its offset as kB up, both divided by 1024
      // with truncation. Example: 5000 bytes gives 4 kB. Records are appended, not merged, so
      // saving an overlapping range without calling resetHistoricalUsage first leaves duplicate
      // entries, and getTotalUsage sums them twice.
      long timestampMs = parseHistoricalUsageRecordTimestamp(intervalMs, record.getData());
      groupUsageData.addHistoricalUsage(intervalMs, new UsageManager$HistoricalUsage(timestampMs,
          record.getLength() / 1024 /* byteTokB */,
          record.getOffset() / 1024 /* byteTokB */));
    }

    // The client usage records
    List<StationUsageRecords> stationUsageRecordsList = usage.getStationUsageRecords();
    // An empty station list also returns here, which skips the debug dump.
    if (stationUsageRecordsList.isEmpty()) {
      AppLogger.warning(null, "Null or empty station usage records list");
      return;
    }
    for (StationUsageRecords stationUsageRecords : stationUsageRecordsList) {
      UsageManager$ClientUsageData data =
          getOrCreateClientUsageData(stationUsageRecords.getSource().getStationId());
      // NOTE: previously received client data takes priority over this
      if (data.clientDevice == null) {
        data.clientDevice = stationUsageRecords.getSource();
      }
      for (Slice record : stationUsageRecords.getItemsList()) {
        long timestampMs = parseHistoricalUsageRecordTimestamp(intervalMs, record.getData());
        long bytesDownByteTokB = record.getLength() / 1024;
        long bytesUpByteTokB = record.getOffset() / 1024;

        // Station records with no timestamp are skipped, so their usage is not attributed to time
        // 0.
        if (timestampMs == 0) {
          AppLogger.warning(null, "Invalid timestamp: %s", record.getData());
          continue;
        }
        data.addHistoricalUsage(intervalMs,
            new UsageManager$HistoricalUsage(timestampMs, bytesDownByteTokB, bytesUpByteTokB));
      }
    }
    dumpClientUsage();
  }

  /**
   * Gets the start time of a historical usage record's interval, derived from the record's
   * timestamp, which represents the end (duration-wise) of the interval.
   *
   * @param intervalMs The historical usage record interval, in ms
   * @param timestamp The record's timestamp
   * @return the start time, or 0 if the timestamp is not set
   */
  private long parseHistoricalUsageRecordTimestamp(long intervalMs, ProtoTimestamp timestamp) {
    // Records are stamped at the end of their interval, and subtracting intervalMs gives the
    // start. Example: a one-hour record stamped 10:00 covers 09:00 to 10:00 and is stored as
    // 09:00. An unset timestamp (0) stays 0 instead of going negative.
    long epochTimeMs = TimestampFactory.toMillis(timestamp);
    return epochTimeMs != 0 ? epochTimeMs - intervalMs : epochTimeMs;
  }

  /**
   * Gets a historical usage summary, per client, over the requested time range.
   *
   * @param startTimestampMs The time at the beginning of the request range.
   * @param intervalMs The interval size.
   * @param intervalsInRange The number of intervals to aggregate for each client.
   * @return List of per client usage summaries, or null if usage for the specified time range has
   *     not been retrieved.
   */
  public List<UsageManager$ClientUsageSummary> getHistoricalUsageSummary(
      long startTimestampMs, long intervalMs, int intervalsInRange) {
    return getHistoricalUsageSummary(
        startTimestampMs, intervalMs, intervalsInRange, /* includedShmacs */ null);
  }

  public List<UsageManager$ClientUsageSummary> getHistoricalUsageSummary(
      UsageManager$UsageRange usageRange, Set<String> includedShmacs) {
    return getHistoricalUsageSummary(
        usageRange.startTimestampMs,
        usageRange.intervalMs,
        usageRange.intervalsInRange,
        includedShmacs);
  }

  /**
   * Gets a historical usage summary, per client, over the requested time range.
   *
   * @param startTimestampMs The time at the beginning of the request range.
   * @param intervalMs The interval size.
   * @param intervalsInRange The number of intervals to aggregate for each client.
   * @param includedShmacs Clients to include regardless of usage.  May be null.
   * @return List of per client usage summaries, or null if usage for the specified time range has
   *     not been retrieved.
   */
  public List<UsageManager$ClientUsageSummary> getHistoricalUsageSummary(
      long startTimestampMs,
      long intervalMs,
      int intervalsInRange,
      Set<String> includedShmacs) {
    // Freshness is not checked here, so a stale but covering saved range is still summarized.
    if (!haveSavedHistoricalUsage(startTimestampMs, intervalMs, intervalsInRange, false)) {
      AppLogger.warning(null, "Historical usage not yet retrieved (requested %d to %d (in %dms"
              + " intervals))", startTimestampMs, DateUtilities.getEndTime(startTimestampMs,
          intervalMs, intervalsInRange), intervalMs);
      // Null, rather than an empty list, signals that this range was never fetched.
      return null;
    }

    List<UsageManager$ClientUsageSummary> summaryList = new ArrayList<>();
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      UsageManager$UsageSummary usageSummary =
          data.getTotalUsage(startTimestampMs, intervalMs, intervalsInRange);
      // Clients with no usage in the range are left out unless they are connected or named in
      // includedShmacs.
      if (usageSummary.down > 0 || usageSummary.up > 0 || data.isConnected()
          || (includedShmacs != null && includedShmacs.contains(data.getShmac()))) {
        // Usage exists for this range or is connected
        summaryList.add(new UsageManager$ClientUsageSummary(data, usageSummary));
      }
    }
    return summaryList;
  }

  // Real-time usage

  /**
   * Resets all real-time data for the whole group and all clients.
   */
  public void resetRealtimeUsage() {
    AppLogger.debug(null, "Reset realtime metrics");
    groupUsageData.realtimeUsages.clear();
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      data.realtimeUsages.clear();
    }
  }

  /**
   * Saves the appropriate fields in {@link Envelope} items in a {@link RealtimeMetricsResponse},
   * in-order, and finally dumps all realtime usage data.
   */
  public void saveRealtimeUsage(RealtimeMetricsResponse realtimeMetricsResponse) {
    if (realtimeMetricsResponse == null) {
      AppLogger.warning(null, "Null realtime metrics response");
      return;
    }
    // One time string is shared by the group entry and by every client entry from this response.
    String time = DateUtilities.formatTimeMillisAsIso8601(
        TimestampFactory.toMillis(realtimeMetricsResponse.getTimestamp()));

    List<Envelope> envelopes = realtimeMetricsResponse.getEnvelopes();

    Throughput groupThroughput = realtimeMetricsResponse.getGroupThroughput();
    // The download and the upload rate are each divided by 1000.
    groupUsageData.addRealtimeUsage(new UsageManager$RealtimeUsage(time,
        groupThroughput.getDownloadRate() / 1000,
        groupThroughput.getUploadRate() / 1000));
    // Add an idle entry for clients with earlier realtime usage; it is overwritten below for the
    // clients present in this response.
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      if (!data.realtimeUsages.isEmpty()) {
        data.addRealtimeUsage(new UsageManager$RealtimeUsage(time, 0, 0));
      }
    }

    // Actually set the usage from what's in the stats
    for (Envelope envelope : envelopes) {
      Station station = envelope.getSource();
      Throughput throughput = envelope.getThroughput();
      long kbpsDown = throughput.getDownloadRate() / 1000;
      long kbpsUp = throughput.getUploadRate() / 1000;

      UsageManager$ClientUsageData data = getOrCreateClientUsageData(station.getStationId());
      // Device info from a realtime response always replaces the stored info. Historical data, by
      // contrast, only fills in a missing device.
      data.clientDevice = station;

      // The idle pass above must run before this loop. Without it, the overwrite below would
      // replace the previous snapshot instead of adding a new one. A client with no earlier
      // entries did not get an idle entry, so it gets a fresh one here.
      if (data.realtimeUsages.isEmpty()) {
        data.addRealtimeUsage(
            new UsageManager$RealtimeUsage(time, kbpsDown, kbpsUp));
      } else {
        // Overwrite the latest entry (the idle entry added above)
        UsageManager$RealtimeUsage realtimeUsage = data.realtimeUsages.peekLast();
        realtimeUsage.time = time;
        realtimeUsage.kbpsDown = kbpsDown;
        realtimeUsage.kbpsUp = kbpsUp;
      }
    }
    dumpClientUsage();
  }

  /**
   * Get a list of aggregate client usage for currently active clients (which can be less than all
   * the clients for which we've seen data).
   *
   * @return List of clients currently active, or null if none.
   */
  public List<UsageManager$ClientUsageSummary> getLatestRealtimeUsageSummary() {
    // Returns null, not an empty list, when no client is connected.
    List<UsageManager$ClientUsageSummary> summaryList = null;
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      UsageManager$UsageSummary usageSummary = data.getLatestRealtimeUsage();
      if (data.isConnected()) {
        if (summaryList == null) {
          summaryList = new ArrayList<>();
        }
        summaryList.add(new UsageManager$ClientUsageSummary(data, usageSummary));
      }
    }
    return summaryList;
  }

  /**
   * A client is listed while either its MAC or its IPv6 list is still null, that is, until
   * saveClientSensitiveInfo has filled in both.
   */
  public List<String> getClientShmacListWithoutSensitiveInfo() {
    List<String> shmacsWithoutSensitiveInfo = new ArrayList<String>();
    for (UsageManager$ClientUsageData clientUsageData : clientUsageDataList) {
      if (clientUsageData.macAddress == null || clientUsageData.ipv6Addresses == null) {
        shmacsWithoutSensitiveInfo.add(clientUsageData.getShmac());
      }
    }
    return shmacsWithoutSensitiveInfo;
  }

  public void saveClientSensitiveInfo(ListSensitiveInfoResponse response) {
    if (response == null) {
      AppLogger.warning(null, "Null sensitive information response");
      return;
    }

    List<ClientSensitiveInfo> sensitiveInfoList = response.getSensitiveInfoList();
    for (ClientSensitiveInfo sensitiveInfo : sensitiveInfoList) {
      UsageManager$ClientUsageData clientUsageData =
          getClientUsageDataByShmac(sensitiveInfo.getShmac());
      // Info for a SHMAC that is not already tracked is dropped; it never creates a new client.
      if (clientUsageData != null) {
        clientUsageData.macAddress = sensitiveInfo.getMacAddress();
        clientUsageData.ipv6Addresses = sensitiveInfo.getIpv6Addresses();
      }
    }
  }

  /**
   * Sets the friendly name for the client with the specified SHMAC.
   */
  public void setClientNameByShmac(String shmac, String friendlyName) {
    // An unknown SHMAC logs a warning and changes nothing.
    UsageManager$ClientUsageData clientUsageData = getClientUsageDataByShmac(shmac);
    if (clientUsageData == null) {
      AppLogger.warning(null, "Client with shmac: %s is not found. Set client name failed", shmac);
      return;
    }
    clientUsageData.setFriendlyName(friendlyName);
  }

  /**
   * Updates the connected Wi-Fi client devices with a new list.
   */
  void setConnectedClientDevices(List<Station> clientDevices) {
    // A null list leaves the known connection states untouched. An empty list marks every known
    // client as disconnected.
    if (clientDevices == null) {
      AppLogger.debug(null, "No connected client device received");
      return;
    }

    hasInitializedConnectedClients = true;
    Set<String> liveStationsId = new HashSet<String>();
    for (Station clientDevice : clientDevices) {
      liveStationsId.add(clientDevice.getStationId());
      UsageManager$ClientUsageData data = getOrCreateClientUsageData(clientDevice.getStationId());

      // The newest device info replaces the stored info for each live station.
      data.clientDevice = clientDevice;
    }

    // Clients are never removed from the list. Those missing from the new list are kept and
    // rebuilt with connected set to false, so their history stays available.
    for (UsageManager$ClientUsageData data : clientUsageDataList) {
      if (!liveStationsId.contains(data.getShmac())) {
        // simulate a disconnect from the Station
        // Station is rebuilt rather than changed in place: a copy with one field set.
        data.clientDevice = data.clientDevice.toBuilder().setConnected(false).build();
      }
    }
  }

  /**
   * Returns a list of the AP's currently connected clients or null if clients have not yet been
   * retrieved.
   */
  public List<Station> getConnectedClientDevices() {
    if (!hasInitializedConnectedClients) {
      return null;
    }

    List<Station> clientDeviceList = new ArrayList<>();
    for (UsageManager$ClientUsageData clientUsageData : clientUsageDataList) {
      if (clientUsageData.isConnected()) {
        clientDeviceList.add(clientUsageData.clientDevice);
      }
    }
    return clientDeviceList;
  }

  /**
   * @param includedClientShmac the SHMAC of a client that is included in the list even if it is
   *     not connected. May be null.
   * @return a list of the ClientUsageData objects for each connected client and the client with
   *     the given SHMAC, or an empty list. If the connected clients have not yet been retrieved,
   *     returns null.
   */
  public List<UsageManager$ClientUsageData> getConnectedClientUsageDataList(
      String includedClientShmac) {
    if (!hasInitializedConnectedClients) {
      return null;
    }

    // This local list shadows the field, hence this.clientUsageDataList in the loop below.
    List<UsageManager$ClientUsageData> clientUsageDataList = new ArrayList<>();
    for (UsageManager$ClientUsageData clientUsageData : this.clientUsageDataList) {
      // Both SHMACs must be non-empty for the match, so a null or empty includedClientShmac adds
      // only the connected clients.
      boolean isIncludedClient = (!TextUtils.isEmpty(clientUsageData.getShmac())
          && !TextUtils.isEmpty(includedClientShmac))
              && includedClientShmac.equals(clientUsageData.getShmac());
      if (isIncludedClient || clientUsageData.isConnected()) {
        clientUsageDataList.add(clientUsageData);
      }
    }
    return clientUsageDataList;
  }

  /**
   * @return a list of the ClientUsageData objects for each connected client or an empty list. If
   *     the connected clients have not yet been retrieved, returns null.
   */
  public List<UsageManager$ClientUsageData> getConnectedClientUsageDataList() {
    return getConnectedClientUsageDataList(/* includedClientShmac */ null);
  }

  /**
   * Returns true if the given time is inclusively between startTime and endTime.
   */
  static boolean isTimeInRange(long timestampMs, long startTimestampMs, long endTimestampMs) {
    return timestampMs >= startTimestampMs && timestampMs <= endTimestampMs;
  }

  /**
   * Returns user friendly data usage text, where decimal digits are clipped and units are either
   * MB or GB.
   *
   * Same as {@code getFriendlyUsageText(resources, kB, kB, false)}.
   * @see UsageManager#getFriendlyUsageText(Resources, long, long, boolean)
   * @see UsageManager#getFriendlyDataUsageText(Resources, long)
   * @see UsageManager#getFriendlySpeedText(Resources, long)
   */
  public static SpannableString getFriendlyDataUsageText(Resources resources, long kB) {
    return getFriendlyUsageText(resources, kB, kB, false /* showSpeed */);
  }

  /**
   * Returns user friendly speed text, where decimal digits are clipped and units are either Mbps
   * or Gbps.
   *
   * Same as {@code getFriendlyUsageText(resources, kbps, kbps, true)}.
   * @see UsageManager#getFriendlyUsageText(Resources, long, long, boolean)
   * @see UsageManager#getFriendlyDataUsageText(Resources, long)
   * @see UsageManager#getFriendlySpeedText(Resources, long)
   */
  public static SpannableString getFriendlySpeedText(Resources resources, long kbps) {
    return getFriendlyUsageText(resources, kbps, kbps, true /* showSpeed */);
  }

  /**
   * Returns exact data usage text, which is rounded to one decimal place and units are either
   * KB, MB or GB.
   *
   * @see UsageManager#getExactUsageText(Resources, double, boolean)
   * @see UsageManager#getExactDataUsageText(Resources, double)
   * @see UsageManager#getExactSpeedText(Resources, double)
   */
  public static String getExactDataUsageText(Resources resources, double kB) {
    return getExactUsageText(resources, kB, false /* showSpeed */);
  }

  /**
   * Returns exact speed text, which is rounded to one decimal place and units are either Kbps,
   * Mbps or Gbps.
   *
   * @see UsageManager#getExactUsageText(Resources, double, boolean)
   * @see UsageManager#getExactDataUsageText(Resources, double)
   * @see UsageManager#getExactSpeedText(Resources, double)
   */
  public static String getExactSpeedText(Resources resources, double kbps) {
    return getExactUsageText(resources, kbps, true /* showSpeed */);
  }

  /**
   * Returns user friendly data usage (or speed when showSpeed is true) text. The value is given in
   * kB (or kbps) and shown in MB or GB (or Mbps or Gbps), with fewer decimal places for larger
   * values. The unit is chosen by referenceValue, so that several values can share one unit.
   *
   * NOTE: 1 Mbps is 1000 kbps instead of 1024.
   *
   * @param resources for getting the usage and unit text with differences in language
   * @param value usage value in kB, or speed value in kbps
   * @param referenceValue value in the same unit that decides whether GB (or Gbps) is used
   * @param showSpeed return the string for speed if true, otherwise for data usage
   * @return String for printing
   */
  public static SpannableString getFriendlyUsageText(Resources resources, long value,
      long referenceValue, boolean showSpeed) {
    // Zero shows a word (idle or none) instead of a number.
    if (value == 0) {
      return new SpannableString(resources.getString(
          showSpeed ? R.string.label_speed_idle : R.string.label_usage_none));
    }
    double scale = showSpeed ? SPEED_UNIT_MULTIPLE : DATA_USAGE_UNIT_MULTIPLE;
    // Example for data: a value of 1536 kB gives 1.5 MB. With a reference of 2,000,000 kB,
    // batchScale is about 1953, which is above 999, so GB is chosen. The value 1536 then becomes
    // about 0.0015 and shows as the low-usage label.
    double metric = value / scale;

    double batchScale = referenceValue / scale;
    int unitId = showSpeed ? R.string.label_Mbps : R.string.label_MB;
    // The unit is decided by referenceValue, not by value, so down and up can share one unit. The
    // switch happens above 999 MB (or Mbps), not at 1024.
    if (batchScale > 999) {
      unitId = showSpeed ? R.string.label_Gbps : R.string.label_GB;
      metric = metric / scale;
    }
    // Values under 0.01 of the chosen unit show the low-usage label instead of a number.
    String metricString =
        (metric < 0.01) ? resources.getString(R.string.label_usage_low) : formatUsageValue(metric);

    SpannableString usageSpannableString = new SpannableString(
        resources.getString(R.string.label_usage_fmt, metricString, resources.getString(unitId)));
    // Shrinks everything after the number to 70% size. The span starts at the number's length, so
    // it covers only the unit when the formatted string begins with the number.
    usageSpannableString.setSpan(new RelativeSizeSpan(0.7f), metricString.length(),
        usageSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return usageSpannableString;
  }

  /**
   * Returns exact data usage (or speed when showSpeed is true) text that is rounded to one decimal
   * place, with units chosen for better readability: KB, MB or GB (or Kbps, Mbps or Gbps).
   *
   * @param resources for getting the usage text and unit text with differences in language
   * @param value usage value in kB, or speed value in kbps
   * @param showSpeed return the string for speed if true, otherwise for data usage
   * @return String for printing
   */
  public static String getExactUsageText(Resources resources, double value, boolean showSpeed) {
    // Each step up requires strictly more than scale, so exactly 1024 kB stays as 1024 KB.
    // Example: 2,097,152 kB becomes 2048 MB and then 2 GB.
    double scale = showSpeed ? SPEED_UNIT_MULTIPLE : DATA_USAGE_UNIT_MULTIPLE;
    double metric = value;
    int unit = showSpeed ? R.string.label_Kbps : R.string.label_KB;
    if (value > scale) {
      metric = value / scale;
      unit = showSpeed ? R.string.label_Mbps : R.string.label_MB;
    }
    if (metric > scale) {
      metric = metric / scale;
      unit = showSpeed ? R.string.label_Gbps : R.string.label_GB;
    }
    // This shares the static formatter with formatUsageValue, so the digit limit must be set
    // before every format call. Concurrent callers would interfere with each other's settings.
    numberFormat.setMaximumFractionDigits(1);
    return resources.getString(R.string.label_usage_fmt, numberFormat.format(metric),
        resources.getString(unit));
  }

  /**
   * Returns a string representation of the number. The format of the number adjusts according to
   * the value of the metric. The less the value, the more precise it represents. NOTE: the number
   * format is static so it is not thread safe.
   *
   * <p> NOTE: returns string representation for both data and speed.
   * 
   * @param metric the numeric value of the metric, eg 512 or 1.78.
   */
  public static String formatUsageValue(double metric) {
    // Example: 0.046 shows as 0.05, 1.78 as 1.8 and 512.7 as 513. Digits and separators follow the
    // default locale captured when numberFormat was created.
    if (metric < 0.1) {
      // two decimals for metrics less than 0.1
      numberFormat.setMaximumFractionDigits(2);
    } else if (metric < 10) {
      // one decimal for metrics less than 10
      numberFormat.setMaximumFractionDigits(1);
    } else {
      // zero decimal for metrics of at least 10
      numberFormat.setMaximumFractionDigits(0);
    }
    return numberFormat.format(metric);
  }

  /**
   * Order of preference: the station name with the "._device-info._tcp.local" suffix removed, then
   * the automatic friendly name, then the empty string.
   */
  private static String getFriendlyName(Station client) {
    String friendlyName = client.getStationName();

    if (Strings.isNullOrEmpty(friendlyName)) {
      if (!TextUtils.isEmpty(client.getAutomaticFriendlyName())) {
        // Fall back to the automatic friendly name if no name is set.
        return client.getAutomaticFriendlyName();
      }
      return STATION_FRIENDLY_NAME_EMPTY;
    }
    // Make sure client with "._device-info._tcp.local" name will still
    // display the name part only.
    return friendlyName.replace("._device-info._tcp.local", "");
  }

  /**
   * Null data gives the empty name instead of throwing.
   */
  public static String getFriendlyName(UsageManager$ClientUsageData clientUsageData) {
    return
        clientUsageData != null ? getFriendlyName(clientUsageData.clientDevice) : STATION_FRIENDLY_NAME_EMPTY;
  }

  /**
   * Null data gives the default unnamed-device label.
   */
  public static String getDisplayName(UsageManager$ClientUsageData clientUsageData,
      Context context) {
    return clientUsageData != null ? getDisplayName(
        clientUsageData.clientDevice, context) : context.getResources().getString(
        R.string.message_unnamed_device_default_name);
  }

  /**
   * An empty friendly name falls back to the default unnamed-device label. For the device running
   * the app, the name is wrapped in this_device_fmt.
   */
  public static String getDisplayName(Station client, Context context) {
    String displayName = getFriendlyName(client);
    if (Strings.isNullOrEmpty(displayName)) {
      return context.getResources().getString(
          R.string.message_unnamed_device_default_name);
    }

    if (UsageManager.isThisDevice(client, context)) {
      return context.getResources().getString(
          R.string.this_device_fmt, displayName);
    }

    return displayName;
  }

  /**
   * Returns user usage text in the form "down" + user friendly download data text + "up" + user
   * friendly upload data text, or similar text for speed.
   * <p> {@link #getFriendlyUsageText(Resources, long, long, boolean)} is used for formatting user
   * friendly number.
   * <p> The max value of (download kB, upload kB) is used as the shared scale for both data values,
   * to make the formatted down/up strings consistent.
   */
  public static String getUsageDisplayText(Resources resources, long kBDown, long kBUp,
      boolean showSpeed) {
    // Both values use the larger one as reference. Example: 1,500,000 kB down and 300 kB up both
    // show in GB, and the upload then shows as the low-usage label.
    long maxKB = Math.max(kBDown, kBUp);

    SpannableString formatedDownload = getFriendlyUsageText(resources, kBDown, maxKB, showSpeed);
    SpannableString formatedUpload = getFriendlyUsageText(resources, kBUp, maxKB, showSpeed);

    CharSequence usageSpan = TextUtils.concat(
        resources.getString(R.string.label_network_details_usage_down),
        formatedDownload,
        resources.getString(R.string.label_network_details_usage_space),
        resources.getString(R.string.label_network_details_usage_up),
        formatedUpload);

    // Exact values are appended only in debug builds when the config flag is also set.
    return (Config.appendActualClientUsageText && Config.build == Build.DEBUG)
        ? TextUtils.concat(usageSpan, " (",
                resources.getString(R.string.label_network_details_usage_down),
                getExactUsageText(resources, kBDown, showSpeed),
                resources.getString(R.string.label_network_details_usage_space),
                resources.getString(R.string.label_network_details_usage_up),
                getExactUsageText(resources, kBUp, showSpeed), ")").toString()
        : usageSpan.toString();
  }

  private static boolean isThisDevice(Station clientDevice, Context context) {
    String clientShmac = clientDevice.getStationId();

    // Compares against the station ID reported by the connectivity manager. An empty SHMAC never
    // matches.
    return !TextUtils.isEmpty(clientShmac)
        && clientShmac.equals(DependencyFactory.get().getConnectivityManager(context, null)
            .getCurrentStationId());
  }

  /**
   * Runs only in debug builds. Names, SHMACs and MACs go through Privacy.redact; timestamps and kB
   * values are logged as they are.
   */
  private void dumpClientUsage() {
    if (Config.build == Build.DEBUG) {
      AppLogger.debug(null, "Usage info [down/up]:");
      AppLogger.debug(null, "  AP:");
      for (int i = 0; i < groupUsageData.historicalUsagesMap.size(); i++) {
        AppLogger.debug(null, "    H:%dms(%dhr) records",
            groupUsageData.historicalUsagesMap.keyAt(i),
            TimeUnit.MILLISECONDS.toHours(groupUsageData.historicalUsagesMap.keyAt(i)));
        for (UsageManager$HistoricalUsage h : groupUsageData.historicalUsagesMap.valueAt(i)) {
          AppLogger.debug(null, "      %s(%s): %dkB/%dkB",
              DateUtilities.formatTimeMillisAsIso8601(h.timestampMs), h.timestampMs, h.kbDown, h.kbUp);
        }
      }
      for (UsageManager$RealtimeUsage r : groupUsageData.realtimeUsages) {
        AppLogger.debug(null, "    R:%s: %dkbps/%dkbps", r.time, r.kbpsDown, r.kbpsUp);
      }

      for (UsageManager$ClientUsageData data : clientUsageDataList) {
        AppLogger.debug(null, "  %s [%s] [%s] [%s] %s:", Privacy.redact(getFriendlyName(data.clientDevice)),
            Privacy.redact(data.ouiName),
            Privacy.redact(data.getShmac()),
            Privacy.redact(data.macAddress),
            data.isConnected() ? "online" : "offline");
        for (int i = 0; i < data.historicalUsagesMap.size(); i++) {
          AppLogger.debug(null, "    H:%dms(%dhr) records", data.historicalUsagesMap.keyAt(i),
              TimeUnit.MILLISECONDS.toHours(data.historicalUsagesMap.keyAt(i)));
          for (UsageManager$HistoricalUsage h : data.historicalUsagesMap.valueAt(i)) {
            AppLogger.debug(null,"      %s(%s): %dkB/%dkB", DateUtilities.formatTimeMillisAsIso8601(
                h.timestampMs), h.timestampMs, h.kbDown, h.kbUp);
          }
        }
        for (UsageManager$RealtimeUsage r : data.realtimeUsages) {
          AppLogger.debug(null, "    R:%s: %dkbps/%dkbps", r.time, r.kbpsDown, r.kbpsUp);
        }
      }
    }
  }
}
