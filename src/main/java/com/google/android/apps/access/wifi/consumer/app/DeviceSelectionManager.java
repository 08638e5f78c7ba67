/*
 * Keeps one device selected from the latest device list and tells registered listeners whenever
 * the choice is re-run. updateSelectedDevice picks a requested id first, then the id stored in
 * application settings, then the list's first device, and writes the choice back to settings.
 * resetSelectedDevice starts tracking by registering for list refreshes, so later refreshes re-run
 * the choice until dispose removes that registration.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.android.apps.access.wifi.consumer.util.DeviceListManager$DeviceListRefreshListener;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DeviceSelectionManager {
    private final JetstreamApplication application;
    private final DeviceListManager$DeviceListRefreshListener deviceListRefreshListener;
    /**
     * Set once any list, even an empty one, has been read; it stays set until resetSelectedDevice.
     */
    private boolean hasLoadedList;
    /**
     * One-shot request, cleared after a selection made with a loaded list, so a request made
     * before any list arrives is kept until the first load.
     */
    private String requestedDeviceId;
    private JetstreamDevice selectedDevice;
    /**
     * A set, so adding the same listener twice notifies it once; the notification order is not
     * defined.
     */
    private final Set<DeviceSelectionManager$Listener> listeners = new HashSet<>();

    public DeviceSelectionManager(JetstreamApplication application) {
        this.application = application;
        this.deviceListRefreshListener = new DeviceSelectionManager$1(this);
    }

    public void requestDeviceSelection(String deviceId) {
        String selectedDeviceId = this.application.getApplicationSettings().getSelectedDeviceId();
        // Ignored when null or already the stored selection, so no listener is notified.
        if (deviceId != null && !deviceId.equals(selectedDeviceId)) {
            Logger.i("Requesting selection of a different device");
            this.requestedDeviceId = deviceId;
            updateSelectedDevice();
        }
    }

    public void resetSelectedDevice(String selectedDeviceId) {
        this.selectedDevice = null;
        this.hasLoadedList = false;
        // Registers for refreshes before selecting, so a list arriving later re-runs the choice.
        this.application.getDeviceListManager().addDeviceListRefreshListener(this.deviceListRefreshListener);
        this.requestedDeviceId = selectedDeviceId;
        updateSelectedDevice();
    }

    final void updateSelectedDevice() {
        JetstreamDevice requestedDevice;
        JetstreamDevice previouslySelectedDevice;
        String selectedDeviceId = this.application.getApplicationSettings().getSelectedDeviceId();
        List<JetstreamDevice> latestDeviceList = this.application.getDeviceListManager().getLatestDeviceList();
        if (latestDeviceList != null) {
            this.hasLoadedList = true;
        }
        if (latestDeviceList == null || latestDeviceList.isEmpty()) {
            Logger.i("Uninitialized or empty device list");
            // Listeners get null, but the stored selected id is kept for when devices return.
            selectDevice(null);
        } else {
            String requestedId = this.requestedDeviceId;
            // Falls through when the requested or stored id is missing from the list; for example,
            // a requested id that is absent and a stored id that is present keeps the stored
            // device.
            if (requestedId == null || (requestedDevice = getDeviceById(requestedId)) == null) {
                if (selectedDeviceId == null || (previouslySelectedDevice = getDeviceById(selectedDeviceId)) == null) {
                    Logger.i("No currently selected device - selecting first available");
                    selectDevice(latestDeviceList.get(0));
                } else {
                    Logger.i("Selected device is still present");
                    selectDevice(previouslySelectedDevice);
                }
            } else {
                Logger.i("Requested device is available - selecting");
                selectDevice(requestedDevice);
            }
        }
        if (this.hasLoadedList) {
            this.requestedDeviceId = null;
        }
    }

    private void selectDevice(JetstreamDevice device) {
        this.selectedDevice = device;
        if (device != null) {
            this.application.getApplicationSettings().setSelectedDeviceId(device.getId());
        }
        // Analytics is updated even when the device is null.
        this.application.getAnalyticsHelper().setSelectedDeviceModel(DeviceHelper.extractSystemName(device));
        for (DeviceSelectionManager$Listener listener : this.listeners) {
            listener.onDeviceSelected(device);
        }
    }

    private JetstreamDevice getDeviceById(String deviceId) {
        return this.application.getDeviceListManager().getDeviceById(deviceId);
    }

    public JetstreamDevice getSelectedDevice() {
        return this.selectedDevice;
    }

    public boolean hasLoadedList() {
        return this.hasLoadedList;
    }

    public void addListener(DeviceSelectionManager$Listener listener) {
        Preconditions.checkNotNull(listener);
        this.listeners.add(listener);
    }

    public void removeListener(DeviceSelectionManager$Listener listener) {
        this.listeners.remove(listener);
    }

    public void dispose() {
        // The refresh listener is removed only while the account is valid; listeners added here
        // are always cleared.
        if (this.application.checkValidAccount()) {
            this.application.getDeviceListManager().removeDeviceListRefreshListener(this.deviceListRefreshListener);
        }
        this.listeners.clear();
    }
}
