/*
 * Pushes the locally stored privacy opt-ins (usage stats and auto-tune) for one device to the
 * cloud while the fragment is resumed, retrying every five seconds until a save succeeds. onResume
 * queues an immediate save. The queued Runnable builds an UpdateSettingsHelper that sends a
 * userOptIn request and tracks the operations named in the response. An offline device, a failure
 * or a recoverable error requeues the save. Success records the save locally and tells the hosting
 * activity if it implements the callback. updatePrivacySettingsRunnable and
 * updatePrivacySettingsHelper are the shared state that keeps at most one save queued or running,
 * and onPause clears both.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.util.DeviceListManager;
import com.google.android.apps.access.wifi.consumer.util.NewDevicePrivacySettingsHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.AccessPoints;
import com.google.api.services.accesspoints.model.HalfcourtOperation;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.api.services.accesspoints.model.OptInConfig;
import com.google.api.services.accesspoints.model.UpdateUserOptInResponse;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public class NewDevicePrivacySettingsFragment extends Fragment {
    private static final long UPDATE_PRIVACY_SETTINGS_RETRY_INTERVAL_MS = 5000;
    NewDevicePrivacySettingsFragment$Callback callback;
    JetstreamDevice device;
    /**
     * Non-null while a save is running; together with updatePrivacySettingsRunnable it forms the
     * guard in queuePrivacySettingsSave.
     */
    UpdateSettingsHelper<UpdateUserOptInResponse> updatePrivacySettingsHelper;
    private Handler handler;
    Runnable updatePrivacySettingsRunnable;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JetstreamApplication application = JetstreamApplication.get(this);
        Preconditions.checkNotNull(application, null);
        // The device comes from the "deviceId" argument and must exist in the device list manager;
        // otherwise the null check throws and the fragment cannot be created.
        this.device = Preconditions.checkNotNull(application.getDeviceListManager().getDeviceById(this.getArguments().getString("deviceId")), null);
        // The callback is optional: a host that does not implement it still gets the save, just
        // without notification.
        if(this.getActivity() instanceof NewDevicePrivacySettingsFragment$Callback) {
            this.callback = (NewDevicePrivacySettingsFragment$Callback)this.getActivity();
        }

        // Created in onCreate, so it posts to the main thread's looper, and every queued save
        // starts there.
        this.handler = new Handler();
    }

    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R$layout.fragment_new_device_privacy_settings, container, false);
        return rootView;
    }

    /**
     * Removes a save that has not started yet and cancels one in progress, so no request or retry
     * continues while paused; onResume queues a fresh save.
     */
    public void onPause() {
        super.onPause();
        if(this.updatePrivacySettingsRunnable != null) {
            this.handler.removeCallbacks(this.updatePrivacySettingsRunnable);
            this.updatePrivacySettingsRunnable = null;
        }

        if(this.updatePrivacySettingsHelper != null) {
            this.updatePrivacySettingsHelper.cancel();
            this.updatePrivacySettingsHelper = null;
        }
    }

    public void onResume() {
        super.onResume();
        // A delay of 0 runs the save on the next pass of the handler's message loop.
        this.queuePrivacySettingsSave(0L);
    }

    /**
     * Does nothing if a save is already queued or running. The retry paths below therefore depend
     * on onBeforeTerminalCallback having cleared updatePrivacySettingsHelper; if it were still
     * set, this guard would drop the retry.
     */
    final void queuePrivacySettingsSave(long delayMs) {
        if(this.updatePrivacySettingsRunnable == null && this.updatePrivacySettingsHelper == null) {
            final UpdateSettingsHelper$Callback helperCallback = new UpdateSettingsHelper$Callback() {
                public void onRequestQueued() {
                }

                // Clearing the helper reference first is what lets the failure handlers requeue
                // through queuePrivacySettingsSave.
                public void onBeforeTerminalCallback() {
                    updatePrivacySettingsHelper = null;
                }

                public void onSuccess() {
                    NewDevicePrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(getActivity());
                    if(callback != null) {
                        callback.onPrivacySettingsSaved(device.getId());
                    }
                }

                // Treated exactly like onSuccess: the opt-ins are saved, even though refreshing
                // the device afterwards failed.
                public void onSuccessDeviceRefreshFailed() {
                    NewDevicePrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(getActivity());
                    if(callback != null) {
                        callback.onPrivacySettingsSaved(device.getId());
                    }
                }

                // Offline devices and all failure kinds below retry after a fixed 5000 ms, with no
                // limit on attempts while resumed.
                public void onDeviceOffline() {
                    queuePrivacySettingsSave(5000L);
                }

                public void onRequestFailed(Exception e) {
                    Logger.w("Failed to save new device privacy settings", e);
                    queuePrivacySettingsSave(5000L);
                }

                public void onGetOperationStateFailed() {
                    Logger.w("Failed to poll for new device privacy settings save completion");
                    queuePrivacySettingsSave(5000L);
                }

                public void onRecoverable() {
                    Logger.w("Recoverable error while saving new device privacy setting");
                    queuePrivacySettingsSave(5000L);
                }
            };
            JetstreamApplication application = JetstreamApplication.get(this);
            // Without an application nothing is queued and no retry is scheduled; the next
            // onResume tries again.
            if(application == null) {
                Logger.w("Null application");
            } else {
                final AccessPoints accesspoints = application.getAccesspointsService();
                final DeviceListManager deviceListManager = application.getDeviceListManager();
                this.updatePrivacySettingsRunnable = new Runnable() {
                    public void run() {
                        // Cleared before building the helper so the guard state moves from queued
                        // to running, not to both.
                        updatePrivacySettingsRunnable = null;
                        updatePrivacySettingsHelper = new UpdateSettingsHelper<UpdateUserOptInResponse>(accesspoints, device, helperCallback, deviceListManager) {
                            protected AbstractGoogleClientRequest<UpdateUserOptInResponse> getUpdateRequest() {
                                // The opt-ins are read when the request is built, so each retry
                                // sends the latest stored values.
                                OptInConfig devicePrivacySettings = new OptInConfig().setAnonymousStatsOptIn(NewDevicePrivacySettingsHelper.getCloudUsageStatsOptIn(getActivity())).setRrmOptIn(NewDevicePrivacySettingsHelper.getCloudAutoTuneOptIn(getActivity()));
                                return accesspoints.devices().userOptIn(this.device.getId(), devicePrivacySettings);
                            }

                            // Collects one operation for the usage-stats opt-in and one for
                            // auto-tune, each only if the response carries it, so the list can
                            // hold zero, one or two entries.
                            protected List<UpdateHelper$Operation> getOperationsFromResponse(UpdateUserOptInResponse updateUserOptInResponse) {
                                HalfcourtOperation anonOperation = updateUserOptInResponse.getAnonymousStatsOperation();
                                HalfcourtOperation rrmOperation = updateUserOptInResponse.getRrmOperation();
                                ArrayList operations = new ArrayList();
                                if(anonOperation != null) {
                                    operations.add(new UpdateHelper$Operation(anonOperation.getOperationId(), anonOperation.getOperationState()));
                                }

                                if(rrmOperation != null) {
                                    operations.add(new UpdateHelper$Operation(rrmOperation.getOperationId(), rrmOperation.getOperationState()));
                                }

                                return operations;
                            }
                        };
                        // Logs the values read again from storage, which may differ from what the
                        // request sent if they changed in between.
                        Logger.i("Updating usage stats = %s, auto-tune = %s", Boolean.valueOf(NewDevicePrivacySettingsHelper.getCloudUsageStatsOptIn(getActivity())), Boolean.valueOf(NewDevicePrivacySettingsHelper.getCloudAutoTuneOptIn(getActivity())));
                        updatePrivacySettingsHelper.executeOnThreadPool();
                    }
                };
                // Stored in the field before posting, so onPause can remove it if it has not run
                // yet.
                this.handler.postDelayed(this.updatePrivacySettingsRunnable, delayMs);
            }
        }
    }
}
