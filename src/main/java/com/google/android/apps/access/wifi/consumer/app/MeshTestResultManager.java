/*
 * Keeps the latest mesh speed test result for each AP id of one group, and provides static helpers
 * that decide whether a result is too old to show and map a speed to a progress bar percentage. An
 * offline AP is stored as a built result whose receive speed is MESH_TEST_OFFLINE_BPS, which
 * getProgressBarPercent maps to 0.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import com.google.common.collect.Maps;

/** MeshTestResultManager holds the results of mesh tests. */
public class MeshTestResultManager {
    public final String groupId;
    public final Map<String, MeshSpeedTestResult> meshTestResults;

    public MeshTestResultManager(String groupId) {
        this.groupId = groupId;
        this.meshTestResults = Maps.newHashMap();
    }

    public String getGroupId() {
        return groupId;
    }

    public void putMeshTestResult(String apId, MeshSpeedTestResult result) {
        meshTestResults.put(apId, result);
    }

    public void setOfflineAp(String apId) {
      // The built result sets only the client AP id and receive speed.
      MeshSpeedTestResult offlineApResult = new MeshSpeedTestResult();
      offlineApResult.setClientApId(apId);
      offlineApResult.setReceiveSpeedBps(MESH_TEST_OFFLINE_BPS);
      meshTestResults.put(apId, offlineApResult);
    }

    public MeshSpeedTestResult getMeshTestResult(String apId) {
        return meshTestResults.get(apId);
    }

    public List<MeshSpeedTestResult> getMeshTestResults(){
        // Returns a copy, so callers cannot change the map through the list; order follows the
        // hash map, not insertion.
        return new ArrayList<>(meshTestResults.values());
    }

    public static boolean isStaleTestResult(MeshSpeedTestResult meshTestResult) {
        if (meshTestResult == null) {
            return true;
        }

        String timestamp = meshTestResult.getTimestamp();
        DateTime date = DateUtilities.parseDateAsIso8601(timestamp);
        // A missing or unparsed timestamp counts as stale.
        if (date == null) {
            return true;
        }

        // If the timestamp is older than 30 days, we display the result as empty
        long diff = new DateTime().getMillis() - date.getMillis();
        // The comparison is strict, so a result exactly 30 days old is not stale, and a timestamp
        // in the future gives a negative diff and is not stale.
        return  diff > MESH_TEST_STALE_RESULT_OFFSET_MS;
    }

    public static int getProgressBarPercent(long meshSpeed){
        if (meshSpeed == MESH_TEST_OFFLINE_BPS) {  // Offline
            return 0;
        } else if (meshSpeed >= MESH_TEST_THRESHOLD_GREAT_BPS) {  // Great
            return 100;
        } else if (meshSpeed < MESH_TEST_THRESHOLD_OK_BPS) {  // Weak
            return 12;
        } else {  // between Weak and Great
            // Linear from 12.5 at 50 Mbps to 87.5 just below 100 Mbps, truncated to an int: 75
            // Mbps gives 12.5 + 75 * 25 / 50 = 50, and exactly 50 Mbps gives 12.
            return (int) (12.5 + 75.0 * (meshSpeed - MESH_TEST_THRESHOLD_OK_BPS)
                    / (double) (MESH_TEST_THRESHOLD_GREAT_BPS - MESH_TEST_THRESHOLD_OK_BPS));
        }
    }

    // Threshold table to determine mesh signal strength.
    public static final long MESH_TEST_OFFLINE_BPS = -1;
    public static final long MESH_TEST_THRESHOLD_GREAT_BPS = 100000000;   // 100Mbps
    public static final long MESH_TEST_THRESHOLD_OK_BPS = 50000000;       // 50Mbps
    public static final long MESH_TEST_STALE_RESULT_OFFSET_MS = TimeUnit.DAYS.toMillis(30);
}
