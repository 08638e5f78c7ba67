/*
 * Mesh health test callback. Both outcomes clear the activity's reference to the running test.
 * Success stores each result keyed by its client AP id and moves to results, while failure takes
 * the failed path with the mesh failure message.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;

import java.util.List;

class SpeedTestActivity$6
  implements MeshHealthTest.Callback
{
  final SpeedTestActivity activity;
  
  SpeedTestActivity$6(SpeedTestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void testComplete(List<MeshSpeedTestResult> results)
  {
    // Cleared first in both branches, before the results or the failure are handled.
    this.activity.meshHealthTest = null;
    // An empty result list still moves to results.
    for (MeshSpeedTestResult result : results)
    {
      this.activity.meshTestResultManager.putMeshTestResult(result.getClientApId(), result);
    }
    this.activity.transitionToResults(SpeedTestActivity$TestType.MESH, R$string.mesh_test_complete);
  }
  
  @Override
  public void testFailed()
  {
    this.activity.meshHealthTest = null;
    this.activity.networkCheckFailed(SpeedTestActivity$TestType.MESH, R$string.mesh_test_failed);
  }
}
