/*
 * Applies a new DNS filtering policy to a group through UpdateHelper's generic update flow: it
 * builds the request, names the gRPC method and wraps the single flow in the response for
 * tracking. When the base class reports the update done, it refreshes the group from the cloud
 * every 3 seconds for up to 10 seconds, until the group shows a DNS server in use. It then
 * finishes through the base completion path. If the refresh times out or fails, it ends through
 * onSuccessWithoutDnsServerAddress instead. cancel() stops both the base update and any pending
 * refresh.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.apps.access.wifi.consumer.util.GroupHelper.extractDnsServersInUse;
import static com.google.android.libraries.access.util.ErrorUtils.checkArgumentNotNull;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static unnamed.AppLogger.debug;
import static unnamed.AppLogger.warning;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.FilteringPolicy;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.MethodDescriptor;
import unnamed.UpdateDnsRequest;
import unnamed.UpdateDnsResponse;

class UpdateDnsSettingsHelper extends UpdateHelper<UpdateDnsRequest, UpdateDnsResponse> {
  /**
   * Total polling window: 10 seconds converted to 10000 ms.
   */
  public static final int CLOUD_UPDATE_POLL_TIME_MS =
      (int) MILLISECONDS.convert(10L, SECONDS);

  /**
   * Wait between group refreshes: 3000 ms.
   */
  public static final int CLOUD_UPDATE_POLL_INTERVAL_MS =
      (int) MILLISECONDS.convert(3L, SECONDS);

  /**
   * The same object is passed to super; it is kept here with the subclass type so the extra
   * terminal method can be called.
   */
  public final Callback dnsSettingsCallback;
  public final GroupListManager groupListManager;
  public final FilteringPolicy newDnsConfig;

  /**
   * A no-argument Handler binds to the Looper of the thread that constructs this helper, so
   * delayed refreshes are posted back to that thread.
   */
  public Handler refreshGroupHandler = new Handler();
  public Runnable refreshGroupRunnable;
  public JetstreamGrpcOperation$Callback<GroupResponse> refreshGroupCallback;

  public UpdateDnsSettingsHelper(Context context, Group group,
      JetstreamGrpcOperation$Factory grpcOperationFactory, Callback callback,
      GroupListManager groupListManager, FilteringPolicy newDnsConfig) {
    super(context, group, grpcOperationFactory, callback, false, null);
    // Java requires the super call first, so these checks run only after the base class has
    // already received the arguments.
    checkArgumentNotNull(context, "Must provide context");
    checkArgumentNotNull(group, "Must provide group");
    checkArgumentNotNull(callback, "Must provide callback");
    checkArgumentNotNull(groupListManager, "Must provide groupListManager");
    checkArgumentNotNull(newDnsConfig, "Must provide newDnsConfig");

    this.dnsSettingsCallback = callback;
    this.groupListManager = groupListManager;
    this.newDnsConfig = newDnsConfig;
  }

  @Override
  protected UpdateDnsRequest getUpdateRequest() {
    return UpdateDnsRequest.newBuilder()
        .setGroupId(group.getId())
        .setDnsConfig(newDnsConfig)
        .build();
  }

  @Override
  protected List<FlowInfo> getOperationsFromResponse(UpdateDnsResponse response) {
    // The response carries one flow, which is wrapped as a single-element list for the base class.
    return ImmutableList.of(response.getFlowInfo());
  }


  @Override
  protected MethodDescriptor<UpdateDnsRequest, UpdateDnsResponse> getMethodDescriptor() {
    return NetworkSettingsServiceMethods.getUpdateDnsMethod();
  }

  @Override
  protected void handleUpdateComplete() {
    // The deadline uses elapsedRealtime, which changes of the wall clock do not affect.
    final long timeEnd = SystemClock.elapsedRealtime() + CLOUD_UPDATE_POLL_TIME_MS;

    // Retrieve the group from the cloud until DNS server addresses exist or the poll time runs
    // out.
    refreshGroupCallback =
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse result) {
            // Once an address appears, control returns to the base completion and no further
            // refresh is posted.
            if (hasDnsServerAddress(result.getGroup())) {
              UpdateDnsSettingsHelper.super.handleUpdateComplete();
              return;
            }
            // With instant responses, refreshes run at about 0, 3, 6 and 9 seconds; the one
            // answered at about 12 seconds is past the 10-second deadline and ends here.
            if (SystemClock.elapsedRealtime() > timeEnd) {
              warning(null, "DNS settings update completed - group refresh timed out");
              // Both terminal paths call onBeforeTerminalCallback before reporting success without
              // an address.
              dnsSettingsCallback.onBeforeTerminalCallback();
              dnsSettingsCallback.onSuccessWithoutDnsServerAddress();
              return;
            }
            // A new runnable is made each round and clears its own reference when it runs, so
            // cancel() only removes a refresh that is still pending.
            refreshGroupRunnable =
                new Runnable() {
                  @Override
                  public void run() {
                    refreshGroupRunnable = null;
                    // The same callback is reused, so its result feeds the next round of this
                    // loop.
                    groupListManager.refreshGroup(group.getId(), refreshGroupCallback, true);
                  }
                };
            refreshGroupHandler.postDelayed(refreshGroupRunnable, CLOUD_UPDATE_POLL_INTERVAL_MS);
          }

          @Override
          public void onError(Exception e) {
            warning(null, "Dns settings update completed - group refresh failed with error", e);
            dnsSettingsCallback.onBeforeTerminalCallback();
            dnsSettingsCallback.onSuccessWithoutDnsServerAddress();
          }
        };
    // The first refresh runs at once; the delay applies only between later rounds.
    groupListManager.refreshGroup(group.getId(), refreshGroupCallback, true);
  }

  @Override
  public void cancel() {
    // The base update is cancelled first, then the refresh polling is torn down.
    super.cancel();

    if (refreshGroupHandler != null) {
      debug(null, "Stopping periodic group refresh");
      refreshGroupHandler.removeCallbacks(refreshGroupRunnable);
      // Nulling the handler makes a repeated cancel() skip this block.
      refreshGroupHandler = null;
    }

    if (refreshGroupCallback != null) {
      debug(null, "Removing group refresh callback");
      // Detaches the polling callback from groupListManager and drops the reference.
      groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
      refreshGroupCallback = null;
    }
  }

  final boolean hasDnsServerAddress(Group group) {
    // A null or empty list both count as having no DNS server address.
    List<String> dnsServerAddresses = extractDnsServersInUse(group);
    return (dnsServerAddresses != null) && !dnsServerAddresses.isEmpty();
  }

  /**
   * Adds one terminal outcome to the base callback: the update finished, but no DNS server address
   * was seen before the poll ended.
   */
  public abstract static class Callback extends UpdateHelper.Callback {
    /**
     * Called when the update completed but the group refresh timed out or failed before any DNS
     * server address was reported.
     */
    abstract void onSuccessWithoutDnsServerAddress();
  }
}
