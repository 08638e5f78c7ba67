package com.google.android.apps.access.wifi.consumer.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.model.HalfcourtGetDeviceResponse;
import com.google.api.services.accesspoints.model.HalfcourtListDevicesResponse;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.common.base.Preconditions;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

/**
 * DeviceListManager refreshes the list of devices to the client application.  In the event of any
 * errors it caches the last available device list to use to display stale data.
 */
public class DeviceListManager {
  private static final boolean APP_ONLINE = true;
  private static final boolean APP_OFFLINE = false;
  private static final boolean SHOULD_CACHE = true;
  private static final boolean SHOULD_NOT_CACHE = false;

  /**
   * Static, so every instance shares one online flag, and each new instance resets it to true.
   */
  static boolean isAppOnline;

  final AccessPoints service;

  private final String accountName;
  private AnalyticsHelper analyticsHelper;
  private final Context appContext;

  private final DeviceListCacheHelper deviceListCacheHelper;
  private final List<DeviceListManager$DeviceListRefreshListener> deviceListRefreshListeners =
      new ArrayList<>();
  private String selectedDeviceSsid;
  private String localRefreshConnectedSsid;
  private final List<DeviceListManager$LocalRefreshListener> localRefreshListeners =
      new ArrayList<>();
  FetchJetstreamUrl fetchJetstreamUrl;
  private JetstreamOperation.Delegator<HalfcourtListDevicesResponse> listDevicesCallbackDelegator;
  JetstreamOperation<HalfcourtListDevicesResponse> listDevicesOperation = null;
  private String getDeviceOperationDeviceId = null;
  private JetstreamOperation.Delegator<HalfcourtGetDeviceResponse>
      getDeviceOperationCallbackDelegator = null;
  JetstreamOperation<HalfcourtGetDeviceResponse> getDeviceOperation = null;
  /**
   * Null until a list is fetched, loaded from the cache on going offline, or set directly, so
   * getLatestDeviceList can return null.
   */
  private List<JetstreamDevice> latestDeviceList = null;
  boolean localDeviceOnline;
  String localConnectionState;

  /**
   * Creates an instance of DeviceListManager.
   *
   * @param appContext the application context.
   * @param analyticsHelper the analytics helper for tracking performance.
   * @param service the Accesspoint service instance that fetches the device list with.
   * @param accountName the name of the account who's devices to fetch.
   */
  public DeviceListManager(
      Context appContext, AnalyticsHelper analyticsHelper, AccessPoints service,
      final String accountName) {
    this.service = service;
    this.analyticsHelper = analyticsHelper;
    this.appContext = appContext;
    this.accountName = accountName;
    Logger.d("Device List Manager created for %s ", Privacy.redact(accountName));

    // Creating the cache helper is timed for analytics.
    analyticsHelper.initTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_INIT);
    deviceListCacheHelper = new DeviceListCacheHelper(appContext, accountName);
    analyticsHelper.sendTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_INIT, null);

    // Starting online means a first failed refresh counts as a change and tells listeners the app
    // went offline.
    isAppOnline = true;

    // Only "CONNECTED" counts as a successful local connection, so this starting value reads as
    // not connected.
    localConnectionState = "UNKNOWN";
  }

  /**
   * Adds a DeviceListRefreshListener for device list changes.
   *
   * @param listener the device list change listener.
   */
  public void addDeviceListRefreshListener(DeviceListManager$DeviceListRefreshListener listener) {
    Preconditions.checkNotNull(listener);
    Logger.d("Adding device list refresh listener: %s", listener.toString());
    deviceListRefreshListeners.add(listener);
  }

  /**
   * Removes a DeviceListRefreshListener;
   *
   * @param listener the device list change listener.
   */
  public void removeDeviceListRefreshListener(
      DeviceListManager$DeviceListRefreshListener listener) {
    Logger.d("Removing device list refresh listener: %s", listener.toString());
    deviceListRefreshListeners.remove(listener);
  }

  /**
   * Removes an OperationCallback.
   *
   * @param oc the callback to remove.
   */
  public void removeOperationCallback(DeviceListManager$OperationCallback oc) {
    Preconditions.checkNotNull(oc);
    Logger.d("Removing callback %s", oc.toString());
    if (listDevicesCallbackDelegator != null) {
      listDevicesCallbackDelegator.removeDelegate(oc);
    } else {
      Logger.e("listDevicesCallbackDelegator is not initialized");
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("listDevicesCallbackDelegator is not initialized");
      }
    }
  }

  /**
   * Removes a RefreshDeviceCallback.
   *
   * @param rdc the callback to remove
   */
  public void removeRefreshDeviceCallback(DeviceListManager$RefreshDeviceCallback rdc) {
    Preconditions.checkNotNull(rdc);
    Logger.d("Removing callback %s", rdc.toString());
    if (getDeviceOperationCallbackDelegator != null) {
      getDeviceOperationCallbackDelegator.removeDelegate(rdc);
    } else {
      Logger.e("getDeviceOperationCallbackDelegator is not initialized");
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("getDeviceOperationCallbackDelegator is not initialized");
      }
    }
  }

  /**
   * Adds a LocalRefreshListener that will be notified when the refresh completes with results.
   *
   * @param listener the listener for refresh events.
   */
  public void addLocalRefreshListener(DeviceListManager$LocalRefreshListener listener) {
    Preconditions.checkNotNull(listener);
    Logger.d("Adding local refresh listener: %s", listener.toString());
    localRefreshListeners.add(listener);
  }

  /**
   * Removes a LocalRefreshListener that will be notified when the refresh completes with results.
   *
   * @param listener the listener for refresh events.
   */
  public void removeLocalRefreshListener(DeviceListManager$LocalRefreshListener listener) {
    Logger.d("Removing local refresh listener: %s", listener.toString());
    localRefreshListeners.remove(listener);
  }

  /**
   * refreshDevices is the object operation to fetch devices from the cloud.
   *
   * @param callback is a call back handler to check errors and other events on the call.
   */
  public void refreshDevices(
      final DeviceListManager$OperationCallback callback, final boolean forceRefreshOperation) {
    // Never fetch or cache devices for an account other than the selected one; debug builds throw
    // instead of returning quietly.
    if (!accountName.equals(AccountSelection.getSelectedAccountName(appContext))) {
      Logger.e(
          "Refreshing with wrong account (expected %s, actual %s)",
          Privacy.redact(accountName),
          Privacy.redact(AccountSelection.getSelectedAccountName(appContext)));
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("Refreshing with wrong account");
      }
      return;
    }

    Logger.d("refreshDevices %s force refresh", forceRefreshOperation ? "with" : "without");

    // A forced refresh drops the pending request so a new one starts. Without force, callers join
    // the pending request.
    if (listDevicesOperation != null && forceRefreshOperation) {
      listDevicesOperation.dispose();
      listDevicesOperation = null;
    }

    // The delegator is replaced only when no request is pending, so callbacks added earlier stay
    // attached to the running request.
    if (listDevicesOperation == null) {
      listDevicesCallbackDelegator = new JetstreamOperation.Delegator<HalfcourtListDevicesResponse>() {
        @Override
        public AbstractGoogleClientRequest<HalfcourtListDevicesResponse> getRequest() {
          return service.devices().list();
        }

        @Override
        public void onBeforeCallback() {
          // Cleared before the callbacks run, so a callback that calls refreshDevices starts a new
          // request instead of joining the finished one.
          listDevicesOperation = null;
          super.onBeforeCallback();
        }

        @Override
        public void onOk(HalfcourtListDevicesResponse linksResponse) {
          // A missing response or device field becomes an empty list, so listeners and the cache
          // get zero devices rather than null.
          List<JetstreamDevice> devices =
              (linksResponse == null || linksResponse.getDevices() == null) ?
                  new ArrayList<JetstreamDevice>() : linksResponse.getDevices();
          handleAppOnline(devices);
          super.onOk(linksResponse);
        }

        @Override
        public void onError(Exception e) {
          handleAppOffline();
          super.onError(e);
        }
      };
    }
    // A null callback still starts or joins the request, and the manager's own online and list
    // handling still runs.
    if (callback != null) {
      listDevicesCallbackDelegator.addDelegate(callback);
    }

    if (listDevicesOperation == null) {
      listDevicesOperation = new JetstreamOperation<>(listDevicesCallbackDelegator);
      listDevicesOperation.executeOnThreadPool();
    }
  }


  /**
   * Tells the device list manager that the app has gone online, which will update the app
   * online/offline status.
   */
  public void handleAppOnline() {
    setAppOnlineStateAndDeviceList(APP_ONLINE, null, SHOULD_NOT_CACHE);
  }

  /**
   * Only lists fetched from the server are written to the cache. The no-argument version changes
   * the online state alone.
   */
  final void handleAppOnline(List<JetstreamDevice> devices) {
    setAppOnlineStateAndDeviceList(APP_ONLINE, devices, SHOULD_CACHE);
  }

  /**
   * Handles setting the app state to offline.
   */
  final void handleAppOffline() {
    // The cache is read only when nothing is held in memory, so an in-memory list stays in place
    // while offline. A null from the cache leaves the list unchanged.
    List<JetstreamDevice> deviceList = null;

    if (latestDeviceList == null) {
      deviceList = loadCachedDeviceList();
    }

    setAppOnlineStateAndDeviceList(APP_OFFLINE, deviceList, SHOULD_NOT_CACHE);
  }

  private void setAppOnlineStateAndDeviceList(
      boolean appOnlineState, List<JetstreamDevice> deviceList,
      boolean shouldSaveDeviceListToCache) {
    // Listeners hear about the online state only on a real transition, and only after the new list
    // has been delivered.
    final boolean wasOnline = isAppOnline;
    isAppOnline = appOnlineState;

    if (deviceList != null) {
      setLatestDeviceList(deviceList, shouldSaveDeviceListToCache);
    }

    if (wasOnline != isAppOnline) {
      notifyAppOnlineStateChange();
    }
  }


  /**
   * refreshDevice is the object operation to fetch a device from the cloud.
   *
   * @param deviceId is the ID of the device to get
   * @param callback is a callback interface that will be triggered once the operation completes.
   */
  public void refreshDevice(
      final String deviceId, final DeviceListManager$RefreshDeviceCallback callback,
      final boolean forceRefreshOperation) {
    if (!accountName.equals(AccountSelection.getSelectedAccountName(appContext))) {
      Logger.e(
          "Refreshing with wrong account (expected %s, actual %s)",
          Privacy.redact(accountName),
          Privacy.redact(AccountSelection.getSelectedAccountName(appContext)));
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("Refreshing with wrong account");
      }
      return;
    }

    // A pending get is dropped when forced or when it is for a different device. A request for the
    // same id is joined.
    if (getDeviceOperation != null &&
        (forceRefreshOperation || !getDeviceOperationDeviceId.equals(deviceId))) {
      getDeviceOperation.dispose();
      getDeviceOperation = null;
    }
    getDeviceOperationDeviceId = deviceId;

    if (getDeviceOperation == null) {
      getDeviceOperationCallbackDelegator = new JetstreamOperation.Delegator<HalfcourtGetDeviceResponse>() {
        @Override
        public AbstractGoogleClientRequest<HalfcourtGetDeviceResponse> getRequest() {
          return service.devices().get(deviceId);
        }

        @Override
        public void onBeforeCallback() {
          super.onBeforeCallback();
          getDeviceOperation = null;
        }

        @Override
        public void onOk(HalfcourtGetDeviceResponse linksResponse) {
          // A successful single-device fetch also marks the app online, notifying only on an
          // offline-to-online change. Errors leave the online state alone.
          final boolean wasOnline = isAppOnline;
          isAppOnline = true;
          JetstreamDevice device =
              (linksResponse == null) ? null : linksResponse.getDevice();
          if (device != null) {
            updateDeviceInDeviceList(deviceId, device);
          }

          if (wasOnline != isAppOnline) {
            notifyAppOnlineStateChange();
          }
          super.onOk(linksResponse);
        }

        @Override
        public void onError(Exception e) {
          super.onError(e);
        }
      };
    }
    if (callback != null) {
      getDeviceOperationCallbackDelegator.addDelegate(callback);
    }

    if (getDeviceOperation == null) {
      getDeviceOperation = new JetstreamOperation<>(getDeviceOperationCallbackDelegator);
      getDeviceOperation.executeOnThreadPool();
    }
  }

  /**
   * setLatestDeviceList allows the latest device list to be directly set, for example if the caller
   * created their own list of devices.
   *
   * @param deviceList the list of JetstreamDevices for the account in user.
   */
  public void setLatestDeviceList(List<JetstreamDevice> deviceList, boolean shouldSaveToCache) {
    // The list is kept by reference, and updateDeviceInDeviceList edits it in place. deviceList
    // must not be null because its size is logged. Listeners are notified even when nothing is
    // cached.
    latestDeviceList = deviceList;

    if (shouldSaveToCache) {
      analyticsHelper.initTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_SAVE);
      deviceListCacheHelper.saveDeviceList(latestDeviceList);
      analyticsHelper.sendTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_SAVE, null);
    }
    Logger.d(
        "Notifying interested parties about new device list (%d devices) - %d listeners",
        latestDeviceList.size(), deviceListRefreshListeners.size());

    // Listeners are iterated over a copy so one can add or remove listeners from its callback
    // without a ConcurrentModificationException.
    List<DeviceListManager$DeviceListRefreshListener> refreshListeners =
        new ArrayList<>(deviceListRefreshListeners);
    for (DeviceListManager$DeviceListRefreshListener listener : refreshListeners) {
      Logger.d("Notifying device refresh listener: %s", listener.toString());
      listener.onDeviceListUpdated(latestDeviceList);
    }
  }

  /**
   * Replaces the first device with a matching id, or appends it if none matches. Falls back to the
   * cached list when none is in memory. The result is always cached and broadcast.
   */
  final void updateDeviceInDeviceList(String deviceId, JetstreamDevice device) {
    boolean updated = false;

    List<JetstreamDevice> deviceList =
        latestDeviceList != null ? latestDeviceList: Preconditions.checkNotNull(loadCachedDeviceList());

    for (ListIterator<JetstreamDevice> iter = deviceList.listIterator(); iter.hasNext();) {
      JetstreamDevice existingDevice = iter.next();

      if (deviceId.equals(existingDevice.getId())) {
        iter.set(device);
        updated = true;
        break;
      }
    }

    if (!updated) {
      deviceList.add(device);
    }

    setLatestDeviceList(deviceList, SHOULD_CACHE);
  }

  /**
   * Each cache load is timed for analytics.
   */
  private List<JetstreamDevice> loadCachedDeviceList() {
    analyticsHelper.initTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_LOAD);
    List<JetstreamDevice> deviceList = deviceListCacheHelper.loadDeviceList();
    analyticsHelper.sendTimingEvent(AnalyticsHelper.TimingVariable.CACHE_HELPER_LOAD, null);
    return deviceList;
  }

  final void notifyAppOnlineStateChange() {
    List<DeviceListManager$DeviceListRefreshListener> refreshListeners =
        new ArrayList<>(deviceListRefreshListeners);

    for (DeviceListManager$DeviceListRefreshListener listener : refreshListeners) {
      listener.onAppOnlineStateChanged(isAppOnline);
    }
  }

  /**
   * Gets the current list of devices.
   *
   * @return the current list of devices.
   */
  public List<JetstreamDevice> getLatestDeviceList() {
    return latestDeviceList;
  }

  /**
   * Finds a JetstreamDevice for a given device ID
   *
   * @return the matching JetstreamDevice or null
   */
  public JetstreamDevice getDeviceById(String deviceId) {
    JetstreamDevice result = null;

    if (deviceId != null && latestDeviceList != null) {
      for (JetstreamDevice device : latestDeviceList) {
        if (deviceId.equals(device.getId())) {
          result = device;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Gets the last known app online state.
   *
   * @return true if the app is online, false if its offline and using the cached device list.
   */
  public boolean isAppOnline() {
    return isAppOnline;
  }

  /**
   * Returns local connection state of client application to currently selected local device.
   *
   * @return the current local connection state.
   */
  public String getLocalConnectionState() {
    return localConnectionState;
  }

  /**
   * TextUtils.equals accepts null, so an unset state simply reads as not connected.
   */
  private boolean isLastLocalConnectionSuccessful() {
    return TextUtils.equals("CONNECTED", localConnectionState);
  }

  /**
   * Checks if a device SSID matching a given connected Wi-Fi SSID locally.
   *
   * @return true if the SSIDs match and we did a successful local connection
   */
  public boolean isLocallyConnected(String ssid, String connectedSsid) {
    // Matching SSIDs alone are not enough; the last local query must also have succeeded.
    return SsidUtilities.areTheSameSsid(ssid, connectedSsid) && isLastLocalConnectionSuccessful();
  }

  /**
   * Checks if an activity is connected to a device locally.
   *
   * @return true if the activity's context is connected to the device
   */
  public boolean isLocallyConnected(Activity activity, JetstreamDevice device) {
    boolean isLocallyConnected = false;

    // Reports false when there is no Wi-Fi manager or no connection info.
    WifiManager wifiManager = CommonDependencies.get().getWifiManager(activity);
    if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
      String connectedSsid = wifiManager.getConnectionInfo().getSSID();
      isLocallyConnected =
          isLocallyConnected(DeviceHelper.extractPrivateSsid(device), connectedSsid);
    }

    return isLocallyConnected;
  }

  /**
   * Gets the correct online status for a device.
   *
   * <p>When connected locally to a device, returns the local online state for that device or when
   * in the local only mode, returns the last known local state.
   *
   * @return the correct online status for the app state and connection type.
   */
  public boolean isDeviceOnline(JetstreamDevice deviceToCheck, boolean isLocallyOnly) {
    boolean isOnline;

    // The local state wins only in local-only mode after a successful local query. Otherwise the
    // cloud state decides, and it is false whenever the app is offline.
    if (isLocallyOnly && isLastLocalConnectionSuccessful()) {
      // In the local only mode, or when connected locally, return the locally known state.
      isOnline = localDeviceOnline;
    } else {
      isOnline =
          isAppOnline()
              && TextUtils.equals("ONLINE", DeviceHelper.extractDeviceConnectionState(deviceToCheck));
    }

    return isOnline;
  }

  /**
   * Tells the device list manager to refresh the online status for the current account.
   */
  public void refreshAppOnlineState() {
    refreshDevices(null, false);
  }

  /**
   * Tells the device list manager to refresh the local only online status for the current account.
   */
  public void refreshLocalConnectionState(
      String selectedDeviceSsid, String localRefreshConnectedSsid,
      DeviceListManager$CheckLocalConnectionStateCallback callback) {
    // Uses full status option 0.
    refreshLocalConnectionState(selectedDeviceSsid, localRefreshConnectedSsid, callback, 0);
  }

  /**
   * Tells the device list manager to refresh the local only online status for the current account.
   */
  public void refreshLocalConnectionState(
      String selectedDeviceSsid, String localRefreshConnectedSsid,
      final DeviceListManager$CheckLocalConnectionStateCallback callback, int fullStatusOption) {
    // A pending local fetch is kept, and this call ignored, only when no callback is given and
    // both SSIDs are unchanged. Otherwise it is cancelled and replaced.
    if (fetchJetstreamUrl != null) {
      if (callback != null
          || !TextUtils.equals(selectedDeviceSsid, this.selectedDeviceSsid)
          || !TextUtils.equals(localRefreshConnectedSsid, this.localRefreshConnectedSsid)) {
        fetchJetstreamUrl.cancel();
      } else {
        return;
      }
    }

    this.selectedDeviceSsid = selectedDeviceSsid;
    this.localRefreshConnectedSsid = localRefreshConnectedSsid;

    // Different SSIDs mean no local request is made. Listeners and the callback are told only when
    // a callback was passed.
    if (!SsidUtilities.areTheSameSsid(this.selectedDeviceSsid, this.localRefreshConnectedSsid)) {
      localConnectionState = "NOT_CONNECTED";

      if (callback != null) {
        // Notify app not connected for local refresh
        notifyLocalRefreshListeners(null);

        callback.onBeforeCallback();
        callback.onSsidNotMatch();
      }
    } else {
      // The SSIDs match, so query the device locally for its status.
      fetchJetstreamUrl = DependencyFactory.get().createFetchJetstreamUrl();
      fetchJetstreamUrl.setCallback(new FetchHttpUrl.ResponseHandler() {
        @Override
        public void result(JSONObject json) {
          // Cleared first so a refresh started from inside a callback isn't treated as a duplicate
          // of this finished fetch.
          fetchJetstreamUrl = null;
          FetchJetstreamUrl.JetstreamResults results = FetchJetstreamUrl.getJetstreamResults(json);
          final int errorCode = results.getErrorCode();
          Logger.d("refreshLocalConnectionState response, error code = %d", errorCode);

          // NO_ERROR_CODE marks success; any other code is a failure.
          if (errorCode == FetchJetstreamUrl.JetstreamResults.NO_ERROR_CODE) { // No error

            localConnectionState = "CONNECTED";
            localDeviceOnline = results.isOnline();
            Logger.d(
                "Local only connectivity status refresh complete: app is now %s",
                localDeviceOnline ? "online" : "offline");

            // With the shortcut enabled, a device reporting offline locally also puts the app
            // offline, which may load the cached list.
            if (Config.enableAppOfflineShortCut && !localDeviceOnline) {
              handleAppOffline();
            }

            notifyLocalRefreshListeners(results);

            if (callback != null) {
              callback.onBeforeCallback();
              callback.onConnected(results);
            }
          } else {
            Logger.w("Failed to get local online status for device, error %d", errorCode);

            // Codes of 500 and up count as server errors. For example, 503 gives "SERVER_ERROR"
            // and 404 gives "NOT_CONNECTED".
            if (errorCode >= 500) {
              localConnectionState = "SERVER_ERROR";
            } else {
              localConnectionState = "NOT_CONNECTED";
            }

            notifyLocalRefreshListeners(results);

            if (callback != null) {
              callback.onBeforeCallback();
              callback.onError(errorCode, results.getErrorString());
            }
          }
        }
      });
      fetchJetstreamUrl.requestJetstreamFullStatus(fullStatusOption);
    }
  }

  final void notifyLocalRefreshListeners(FetchJetstreamUrl.JetstreamResults results) {
    List<DeviceListManager$LocalRefreshListener> refreshListeners =
        new ArrayList<>(localRefreshListeners);
    for (DeviceListManager$LocalRefreshListener listener : refreshListeners) {
      listener.onRefreshComplete(results);
    }
  }

  /**
   * Cancels any in progress local refresh.
   */
  public void cancelRefreshLocal() {
    // Dropping the remembered SSIDs means the next local refresh always starts a new fetch.
    localRefreshListeners.clear();
    selectedDeviceSsid = null;
    localRefreshConnectedSsid = null;
    if (fetchJetstreamUrl != null) {
      fetchJetstreamUrl.cancel();
      fetchJetstreamUrl = null;
    }
  }

  /**
   * Stops all background activity in preparation for shut down of the application.  Clears all
   * registered refresh listeners.
   */
  public void stop() {
    Logger.d("Shutting down device list manager %d for %s", hashCode(), Privacy.redact(accountName));

    // Disposes pending operations and clears every listener and delegate. A later refresh still
    // works, but nothing registered earlier is notified.
    if (listDevicesOperation != null) {
      listDevicesOperation.dispose();
      listDevicesOperation = null;
    }

    if (getDeviceOperation != null) {
      getDeviceOperation.dispose();
      getDeviceOperation = null;
    }

    deviceListRefreshListeners.clear();
    if (listDevicesCallbackDelegator != null) {
      listDevicesCallbackDelegator.clearDelegates();
    }
    if (getDeviceOperationCallbackDelegator != null) {
      getDeviceOperationCallbackDelegator.clearDelegates();
    }

    cancelRefreshLocal();
  }
}
