package com.google.android.apps.access.wifi.consumer.util;

import android.support.annotation.Nullable;

import com.google.android.libraries.access.util.TimestampUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import com.google.common.collect.Maps;
import unnamed.FileEntry;

/**
 * Holds the in-memory mesh test results for one group of AP devices, keyed by AP id.
 */
public class MeshTestResultManager {

  /**
   * Mesh test bandwidth values.
   *
   * <p>At 100Mbps or more, the mesh test result is great.
   *
   * <p>In [50Mbps, 100Mbps), the mesh test result is ok.
   *
   * <p>At -1, the AP device is offline.
   */
  public static final long MESH_TEST_OFFLINE_BPS = -1;
  public static final long MESH_TEST_THRESHOLD_OK_BPS = 50_000_000;
  public static final long MESH_TEST_THRESHOLD_GREAT_BPS = 100_000_000;

  /**
   * A missing entry or an unparsable timestamp counts as stale. Otherwise a result is stale once
   * it is older than 30 days.
   */
  public static boolean isStaleTestResult(@Nullable FileEntry fileEntry) {
    if (fileEntry == null) {
      return true;
    }
    DateTime timestamp = TimestampUtils.timestampToDateTime(fileEntry.getData());
    return timestamp == null
        || new DateTime().getMillis() - timestamp.getMillis() > MESH_TEST_STALE_RESULT_OFFSET_MS;
  }

  /**
   * 30 days is 2,592,000,000 ms. The static initializer runs before any static method is called,
   * so isStaleTestResult can read this even though it is declared later.
   */
  public static final long MESH_TEST_STALE_RESULT_OFFSET_MS =
      TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS);

  /**
   * Offline gives 0. Below 50 Mbps, including other negative values, gives 12. 100 Mbps or more
   * gives 100. In between, the value rises linearly from 12.5 toward 87.5 and is truncated.
   * Example: 75 Mbps gives 75 * 25M / 50M + 12.5 = 50.
   */
  public static int getProgressBarPercent(long meshTestBps) {
    if (meshTestBps == MESH_TEST_OFFLINE_BPS) {
      return 0;
    } else if (meshTestBps >= MESH_TEST_THRESHOLD_GREAT_BPS) {
      return 100;
    } else if (meshTestBps < MESH_TEST_THRESHOLD_OK_BPS) {
      return 12;
    } else {
      return (int) (75.0 * (meshTestBps - MESH_TEST_THRESHOLD_OK_BPS) / 50_000_000 + 12.5);
    }
  }

  public final String groupId;
  public final Map<String, FileEntry> meshTestResults;

  public MeshTestResultManager(String groupId) {
    this.groupId = groupId;
    meshTestResults = Maps.newHashMap();
  }

  public String getGroupId() {
    return groupId;
  }

  /**
   * Puts a pair of apId & meshTestResult into the inMemory cache results map.
   *
   * @param apId the id of access point.
   * @param fileEntry the mesh test result.
   */
  public void putMeshTestResult(String apId, FileEntry fileEntry) {
    // Replaces any earlier result for this AP.
    meshTestResults.put(apId, fileEntry);
  }

  /**
   * Marks the AP device as offline by putting an offline result into the inMemory cache.
   *
   * @param apId the id of access point.
   */
  public void setOfflineAp(String apId) {
    // The placeholder carries only the AP id and the offline value, and it replaces any real
    // result stored earlier.
    FileEntry entry =
        FileEntry.newBuilder().setApId(apId).setMeshTestBps(MESH_TEST_OFFLINE_BPS).build();
    meshTestResults.put(apId, entry);
  }

  /**
   * Returns the mesh test result with {@code apId}.
   *
   * @param apId the id of access point.
   */
  @Nullable
  public FileEntry getMeshTestResult(String apId) {
    return meshTestResults.get(apId);
  }

  /** Returns a copy of all the mesh test results. */
  public List<FileEntry> getMeshTestResults() {
    // A snapshot, so later puts don't change the returned list. The order follows the map's values
    // order.
    return new ArrayList<>(meshTestResults.values());
  }
}
