package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import static unnamed.AppLogger.debug;
import static unnamed.AppLogger.warning;
import static unnamed.AppLogger.wtf;
import static unnamed.CryptoUtils.aesDecrypt;
import static unnamed.CryptoUtils.aesEncrypt;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.ParcelUuid;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.BroadcastTimeoutMonitor;
import unnamed.CryptoException;

/**
 * The public boolean constants give names to boolean arguments at call sites. READ and WRITE match
 * Command.isRead and are also passed as the direction flag when deriving a characteristic key.
 */
@TargetApi(21)
public class BleManager extends BluetoothGattCallback {
    public static final boolean WRITE = false;
    public static final boolean READ = true;
    public static final boolean SUCCESS = true;
    public static final boolean FAILURE = false;
    public static final boolean ENABLE = true;
    public static final boolean DONT_TOGGLE_BLUETOOTH = false;
    public static final boolean TOGGLE_BLUETOOTH = true;
    public static final boolean ENCRYPTED = true;
    public static final boolean NOT_ENCRYPTED = false;

    public static final String TAG = BleManager.class.getSimpleName();

    /** GATT status codes that get special retry handling. */
    public static final int GATT_INVALID_HANDLE_STATUS_ID = 1;
    public static final int GATT_ERROR_STATUS_ID = 133;
    public static final int GATT_ERROR_UNLIKELY_STATUS_ID = 14;
    /**
     * This is the standard Client Characteristic Configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it makes the remote device start sending notifications.
     */
    public static final UUID NOTIFICATION_CLIENT_CONFIG_UUID =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Each connection attempt gets 8 s. With RETRY_COUNT 3 that is at most 3 × 8 s = 24 s of
     * connect timeouts per command set, plus up to 15 s for each bluetooth toggle.
     */
    public static final long CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(8);
    public static final int TOGGLE_BLUETOOTH_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);

    public static final int RETRY_COUNT = 3;

    public final BluetoothAdapter bluetoothAdapter;
    public final Context context;
    /**
     * A Handler created with no arguments is bound to the Looper of the constructing thread. Every
     * GATT callback is re-posted to it, so all fields below are only touched on that thread and
     * need no locking.
     */
    public final Handler handler = new Handler();
    public final ParcelUuid serviceUuid;
    public final ArrayDeque<Command> commandQueue;

    public final BluetoothDevice bleDevice;

    public BluetoothGatt bleGatt;
    public BluetoothGattService bleService;

    public Command pendingCommand;

    /**
     * Callback that receives the result of the current operation. It is set when execute() is
     * called and is unset when the operation is completed (whether successfully or
     * unsuccessfully); this allows for a new set of actions to be executed.
     * Additionally, the callback is wiped when the stop() command is called.
     */
    public ApConnector$Callback callback;

    /** Runnable that is posted to run after a connection request fails to complete in time. */
    public Runnable retryConnectRunnable;

    /**
     * The BleManager.Notification listener that is set when there is a current operation.
     * Deleted when the operation being executed ends (either successful or unsuccessfully).
     */
    public NotificationListener notificationListener;

    /**
     * The bluetooth monitor is non null while it is in process of enabling bluetooth. Monitor is
     * nulled out after the bluetooth enabled action is read, or if connection retry times out.
     */
    public BluetoothMonitor bleMonitor;

    /** Key from which the per-characteristic encryption keys are derived. */
    public byte[] encryptionKey;

    /**
     * These retry budgets are per command set: execute() resets them, and so does every successful
     * read or write.
     */
    public boolean hasToggledBleAfterInvalidHandle = false;
    public boolean hasToggledBleAfterGattError = false;
    public int unlikelyErrorRetryAttempts = 0;

    public int connectionAttempts = 0;

    public boolean encryptCurrentCommandSet = false;

    /** Bluetooth GATT operation that reads or writes a BLE characteristic. */
    public static class Command {
        public final boolean isRead;
        public final UUID uuid;
        public final byte[] value;

        public Command(boolean isRead, UUID uuid, byte[] value) {
            this.isRead = isRead;
            this.uuid = uuid;
            this.value = value;
        }
    }

    /**
     * Listener for notifications concerning a specific BLE characteristic. Concrete
     * implementors turn the notified value into a result, or return null to keep waiting.
     */
    public abstract static class NotificationListener {
        public final UUID uuid;
        public boolean enabled;

        NotificationListener(UUID uuid) {
            this.uuid = uuid;
            this.enabled = false;
        }

        /**
         * Returning null keeps the operation open and waits for a further notification. Any
         * non-null result ends the operation.
         */
        abstract BleApConnector$Result processResult(byte[] value);
    }

    /**
     * Create a new BleManager to operate on the input device. All further commands will be executed
     * against the input service uuid.
     */
    public BleManager(BluetoothDevice device, ParcelUuid serviceUuid, Context context) {
        this.bleDevice = device;
        this.serviceUuid = serviceUuid;
        this.context = context;

        commandQueue = new ArrayDeque<>();
        bluetoothAdapter =
            ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public void setEncryptionKey(byte[] key) {
        this.encryptionKey = key;
    }

    /**
     * Attempts to connect to the BLE device by calling the GATT methods. This is also used to
     * disconnect if maximum number of retries have already been performed.
     */
    final void connect(boolean shouldToggleBluetooth) {
        // connectionAttempts is reset by execute() and after the service is found, so the limit of
        // 3 applies to consecutive failed attempts. Giving up goes through disconnect(), which
        // reports FAILURE to the callback.
        if (connectionAttempts >= RETRY_COUNT) {
            debug(null, "Too many retries, disconnecting.");
            disconnect();
            return;
        }
        // The connect timeout is cancelled while bluetooth is toggled; the toggle has its own 15 s
        // timeout instead. connectBle() arms a fresh timeout once the adapter is on again.
        handler.removeCallbacks(retryConnectRunnable);

        debug(null, "Connection attempt: %d", connectionAttempts);
        connectionAttempts++;

        // A toggle also happens when the adapter is off, because the monitor's enable path is the
        // only code here that turns it on.
        if (shouldToggleBluetooth || !bluetoothAdapter.isEnabled()) {
            bleMonitor = new BluetoothMonitor(context, handler, bluetoothAdapter,
                                              new BluetoothMonitor.Listener() {
                                                  @Override
                                                  public void bluetoothEnabled() {
                                                      // The monitor is dropped before connecting, so a
                                                      // later toggle creates a new one.
                                                      bleMonitor = null;
                                                      debug(null,
                                                            "Bluetooth was successfully toggled, "
                                                                + "attempting to connect.");
                                                      connectBle();
                                                  }

                                                  @Override
                                                  public void blueoothDisabled() {
                                                      bleMonitor = null;
                                                      warning(null, "Failed to toggle bluetooth when"
                                                          + " connecting, retrying.");
                                                      // This counts as another attempt, so repeated toggle
                                                      // timeouts stop at RETRY_COUNT.
                                                      connect(TOGGLE_BLUETOOTH);
                                                  }
                                              }
            );
            // The old GATT object is closed before the adapter restarts, so no client from before
            // the toggle survives it.
            closeConnections();
            bleMonitor.toggleBluetoothToEnabledState();
        } else {
            connectBle();
        }
    }

    /** Try to connect to the remote ble routers GATT server */
    final void connectBle() {
        // Being connected here already includes having the service, so there is nothing to do and
        // no timeout is armed.
        if (isConnected()) {
            return;
        }

        // The timeout is armed before connectGatt. Only onServicesDiscovered cancels it once the
        // service is found, so a link without the service still counts as a failed attempt.
        addPendingConnectionCheck();

        // Close existing connections before connecting again
        closeConnections();
        if (notificationListener != null) {
            notificationListener.enabled = false;
        }
        // autoConnect is false, which makes a direct connection attempt. The retry runnable
        // governs how long it may take.
        bleGatt = bleDevice.connectGatt(context, false, this);
        if (bleGatt != null) {
            debug(null, "connectGatt succeeded, BleGatt: %s", bleGatt);
        } else {
            debug(null, "BleGatt is null, disconnecting", connectionAttempts);
            disconnect();
        }
    }

    /** Enqueue a runnable that will be executed after connection timeout. */
    private void addPendingConnectionCheck() {
        handler.removeCallbacks(retryConnectRunnable);

        retryConnectRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs after the connection timeout; if still not connected, call connect again
                // with toggle bluetooth
                if (!isConnected()) {
                    debug(null, "Attempting to connect after %d timeout(s).", connectionAttempts);
                    // A timed-out attempt always toggles bluetooth before the next try.
                    connect(TOGGLE_BLUETOOTH);
                } else {
                    debug(null, "Connected after %d attempt(s).", connectionAttempts);
                }
            }
        };

        handler.postDelayed(retryConnectRunnable, CONNECTION_TIMEOUT_MS);
    }

    private void closeConnections() {
        if (bleGatt != null) {
            bleGatt.disconnect();
            bleGatt.close();
            bleGatt = null;
        }
        bleService = null;
    }

    /**
     * Stop stops all further execution of commands.
     */
    public void stop() {
        // This drops every pending post on the handler, including the connect timeout and any GATT
        // callbacks not yet run. The GATT connection itself stays open for the next execute().
        handler.removeCallbacksAndMessages(null);
        commandQueue.clear();
        notificationListener = null;
        callback = null;
        encryptCurrentCommandSet = false;
    }

    public void disconnect() {
        // The failure is reported first. notifyCallback() calls stop(), which clears the queue,
        // and only then is the link closed.
        notifyCallback(new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE,
                                                 null, null));
        bleService = null;
        closeConnections();
    }

    /**
     * Execute a set of commands in the provided list. The notification listener, if any, is
     * enabled first; the commands are then executed in order, accessing the characteristic of the
     * queued values. After a notification is received from the remote BLE device, or when the
     * commands finish without a notification listener, the provided callback is triggered.
     *
     * @param toCallbackTag Callback that receives the result of the operation.
     * @param commandList The list of commands that are executed by the BLE manager.
     * @param listener Listener that may trigger after all commands finish and will complete
     *                         the operation after triggering.
     * @param encryptCommandSet A boolean stating whether to encrypt the command set before
     *                          sending to the BLE device.
     */
    public void execute(ApConnector$Callback toCallbackTag, List<Command> commandList,
                 NotificationListener listener, boolean encryptCommandSet) {
        if (commandList.isEmpty()) {
            wtf(TAG, "At least one command must be specified");
        }

        this.callback = toCallbackTag;
        this.notificationListener = listener;
        this.encryptCurrentCommandSet = encryptCommandSet;

        // Add all commands to the execution queue
        for (Command command : commandList) {
            // Commands are appended in list order and run strictly one at a time. Each one starts
            // only after the previous one's GATT callback.
            commandQueue.add(command);
        }

        hasToggledBleAfterInvalidHandle = false;
        hasToggledBleAfterGattError = false;

        unlikelyErrorRetryAttempts = 0;
        // This gives the new command set a full connect budget, even if an earlier set exhausted
        // it.
        connectionAttempts = 0;

        // Connect if needed, then execute the next command
        executeNext();
    }

    /**
     * Connects if the gatt object is not currently connected. Otherwise enables the notification
     * listener if that has not been done yet, or executes the next command on the queue.
     */
    final void executeNext() {
        if (!isConnected()) {
            connect(DONT_TOGGLE_BLUETOOTH);
            return;
        }

        // Notifications are enabled before any command runs, so a notification that a write
        // triggers cannot arrive before the listener is active.
        if (notificationListener != null && !notificationListener.enabled) {
            enableNotificationListener();
            return;
        }

        if (commandQueue.isEmpty()) {
            debug(null, "executeNext called with no queued commands");
            return;
        }

        // The command is kept in pendingCommand so that handleFailedCharacteristicIoOperation can
        // put it back at the head of the queue.
        pendingCommand = commandQueue.remove();
        executePendingCommand();
    }

    /**
     * Execute write/read to specific characteristic based on uuid of that characteristic
     * {@code pendingCommand} that is stored in this class. The Gatt responses execute either
     * {@link #onCharacteristicRead} or {@link #onCharacteristicWrite} which also notify
     * the commandComplete operation based on their transaction
     */
    private void executePendingCommand() {
        BluetoothGattCharacteristic characteristic =
            bleService.getCharacteristic(pendingCommand.uuid);
        if (characteristic != null) {
            if (pendingCommand.isRead) {
                // If transaction of reading the characteristic doesn't initiate properly, report
                // failure.
                if (!bleGatt.readCharacteristic(characteristic)) {
                    warning(null,
                            "Read characteristic did not correctly initiate for uuid: %s",
                            pendingCommand.uuid);
                    // The failure is reported at once, because no GATT callback will follow a read
                    // that never started.
                    commandComplete(FAILURE, null, null);
                }
            } else {
                try {
                    // The write key is derived with the WRITE flag. Reads and notifications
                    // decrypt with READ, and both use the characteristic UUID as input, so each
                    // characteristic and direction gets its own derived key.
                    characteristic.setValue(encryptCurrentCommandSet
                        ? aesEncrypt(pendingCommand.value,
                            BleSecurity.generateKeyFromUUID(encryptionKey, pendingCommand.uuid,
                                                            WRITE))
                        : pendingCommand.value);
                } catch (CryptoException exception) {
                    commandComplete(FAILURE, null, null);
                    return;
                }

                // If transaction of writing the characteristic doesn't initiate properly,
                // report failure.
                if (!bleGatt.writeCharacteristic(characteristic)) {
                    warning(null,
                            "Write characteristic did not correctly initiate for uuid: %s",
                            pendingCommand.uuid);
                    commandComplete(FAILURE, null, null);
                }
            }
        } else {
            warning(null, "Characteristic null %s", pendingCommand.uuid);
            commandComplete(FAILURE, null, null);
        }
    }

    /**
     * Method is triggered upon the result of a read/write operation to the
     * {@link #pendingCommand}. If there are more {@link #commandQueue} executes the next command.
     * Otherwise, if there is a {@link #notificationListener} returns from the call effectively
     * waiting on a notification to trigger. Otherwise, the current list of {@link #commandQueue}
     * must be completed.
     */
    final void commandComplete(boolean isSuccessful, UUID uuid, byte[] value) {
        // Success with commands left continues the set. Success with a listener waits for a
        // notification to finish the operation. Anything else ends it: the last command's uuid and
        // value are reported on success, and null fields on failure.
        if (isSuccessful && !commandQueue.isEmpty()) {
            executeNext();
        } else if (isSuccessful && notificationListener != null) {
            debug(null, "All queued commands finished, waiting for a result via notification.");
        } else {
            notifyCallback(new BleApConnector$Result(isSuccessful
                ? ApConnector$LocalApResult$Status.SUCCESS
                : ApConnector$LocalApResult$Status.FAILURE, uuid, value));
        }
    }

    /**
     * Passes the result of an operation to the results callback and stops further operations
     * from executing. If {@link #callback} is null, only the stop is done.
     */
    final void notifyCallback(BleApConnector$Result result) {
        // stop() runs before the callback. The callback may then call execute() again, and stop()
        // does not wipe the new callback, queue or listener.
        if (callback != null) {
            stop();
            callback.onLocalApOperationComplete(result);
        } else {
            warning(null, "Callback is null in notifyCallback");
            stop();
        }
    }

    private void enableNotificationListener() {
        BluetoothGattCharacteristic characteristic =
            bleService.getCharacteristic(notificationListener.uuid);
        if (characteristic == null
            || characteristic.getDescriptor(NOTIFICATION_CLIENT_CONFIG_UUID) == null) {
            warning(null, "Notification characteristic or descriptor missing");
            commandComplete(FAILURE, null, null);
            return;
        }
        // Enabling notifications takes two steps: the local registration below and a write of the
        // descriptor on the remote device. The sequence continues in onDescriptorWrite.
        bleGatt.setCharacteristicNotification(characteristic, true);

        BluetoothGattDescriptor descriptor =
            characteristic.getDescriptor(NOTIFICATION_CLIENT_CONFIG_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!bleGatt.writeDescriptor(descriptor)) {
            warning(null, "Descriptor write did not correctly initiate");
            commandComplete(FAILURE, null, null);
        }
    }

    final boolean isConnected() {
        BluetoothManager manager =
            (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Both the GATT object and the discovered service are required. executeNext() therefore
        // keeps connecting until service discovery has succeeded.
        return manager.getConnectionState(bleDevice, BluetoothProfile.GATT)
                    == BluetoothProfile.STATE_CONNECTED
            && bleGatt != null
            && bleService != null;
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status,
                                        final int newState) {
        // GATT callbacks arrive on a Binder thread. Posting them keeps every state change on the
        // handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status == BluetoothGatt.GATT_SUCCESS
                    && newState == BluetoothProfile.STATE_CONNECTED) {
                    debug(null, "Connected to the ap successfully, starting service discovery.");
                    // Discovery must finish before bleService is set. Until then isConnected()
                    // stays false.
                    bleGatt.discoverServices();
                } else if (gatt.equals(bleGatt)) {
                    debug(null, "Disconnection state change. Timeout count: %d", connectionAttempts);
                    // Connection status unknown, try to reconnect
                    connect(TOGGLE_BLUETOOTH);
                }
            }
        });
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    debug(null, "Found services on the BLE device.");

                    bleService = bleGatt.getService(serviceUuid.getUuid());
                    if (bleService != null) {
                        // Remove the retry runnable
                        handler.removeCallbacks(retryConnectRunnable);
                        // Reaching the service resets the counter, so a later drop gets the full
                        // RETRY_COUNT attempts again.
                        connectionAttempts = 0;
                        // High priority shortens the connection interval, which speeds up the
                        // round trip for each queued command.
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                        executeNext();
                    } else {
                        // Try reconnect
                        warning(TAG, "Services were successfully discovered but the service we want"
                            + " is null");
                        // Both discovery failures retry with a toggle and count against
                        // RETRY_COUNT.
                        connect(TOGGLE_BLUETOOTH);
                    }
                } else {
                    warning(TAG, "Failed to discover services with status %d.", status);
                    connect(TOGGLE_BLUETOOTH);
                }
            }
        });
    }

    @Override
    public void onCharacteristicRead(final BluetoothGatt gatt,
                                     final BluetoothGattCharacteristic characteristic,
                                     final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    try {
                        // Reads decrypt with the READ-direction key only when the current command
                        // set is encrypted.
                        byte[] decryptedValue = encryptCurrentCommandSet
                            ? aesDecrypt(characteristic.getValue(),
                                BleSecurity.generateKeyFromUUID(encryptionKey,
                                                                characteristic.getUuid(), READ))
                            : characteristic.getValue();

                        debug(TAG, "Successfully read from Characteristic %s",
                              characteristic.getUuid());
                        handleSuccessfulCharacteristicIoOperation(characteristic.getUuid(),
                                                                  decryptedValue);
                    } catch (CryptoException exception) {
                        warning(TAG, "Failed to decrypt the characteristic");
                        commandComplete(FAILURE, null, null);
                    }
                } else {
                    debug(TAG, "Failed detection of Characteristic read with status %d", status);
                    handleFailedCharacteristicIoOperation(status);
                }
            }
        });
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt,
                                      final BluetoothGattCharacteristic characteristic,
                                      final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    debug(TAG, "Successfully detected onCharacteristicWrite for Characteristic %s",
                          characteristic.getUuid());
                    handleSuccessfulCharacteristicIoOperation(characteristic.getUuid(), null);
                } else {
                    debug(TAG, "Failed detection of Characteristic Write with status %d", status);
                    handleFailedCharacteristicIoOperation(status);
                }
            }
        });
    }

    /**
     * Called when a notification for {@code characteristic} arrives. If it concerns the
     * characteristic of the notification listener, the listener processes the value and a non
     * null result is passed to the operation callback through the notify method.
     */
    @Override
    public void onCharacteristicChanged(final BluetoothGatt gatt,
                                        final BluetoothGattCharacteristic characteristic) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (notificationListener != null
                    && characteristic.getUuid().equals(notificationListener.uuid)) {

                    // The result stays null when the listener wants to keep waiting. In that case
                    // the operation remains open.
                    BleApConnector$Result bleResult = null;
                    try {
                        byte[] decryptedValue = encryptCurrentCommandSet
                            ? aesDecrypt(characteristic.getValue(),
                                BleSecurity.generateKeyFromUUID(encryptionKey,
                                                                characteristic.getUuid(), READ))
                            : characteristic.getValue();

                        bleResult = notificationListener.processResult(decryptedValue);
                    } catch (CryptoException cryptoException) {
                        warning(null, "Failed to decrypt the characteristic");
                        // On decrypt failure the raw, undecrypted value is passed along with the
                        // FAILURE status.
                        bleResult = new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE,
                                                              characteristic.getUuid(),
                                                              characteristic.getValue());
                    }
                    if (bleResult != null) {
                        notifyCallback(bleResult);
                    }
                } else {
                    warning(null, "Received a notification that was ignored");
                }
            }
        });
    }

    @Override
    public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor,
                                  final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (notificationListener == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS
                    && descriptor.getUuid().equals(NOTIFICATION_CLIENT_CONFIG_UUID)) {
                    // The flag stays set until stop() drops the listener, so executeNext() now
                    // moves on to the commands.
                    notificationListener.enabled = true;
                    executeNext();
                } else {
                    debug(null, "Failed detection of Descriptor write with status %d", status);
                    commandComplete(FAILURE, null, null);
                }
            }
        });
    }

    final void handleSuccessfulCharacteristicIoOperation(UUID characteristicUuid, byte[] value) {
        // Any success restores every retry budget, so each command gets its own retries.
        hasToggledBleAfterInvalidHandle = false;
        hasToggledBleAfterGattError = false;

        unlikelyErrorRetryAttempts = 0;
        commandComplete(SUCCESS, characteristicUuid, value);
    }

    /**
     * Retry ladder: status 1 gets one toggle and reconnect, status 14 gets up to 3 reissues on the
     * same link, and status 133 gets one toggle and reconnect. Any other status, or an exhausted
     * budget, fails the operation. For example, 14 seen four times in a row fails on the fourth.
     */
    final void handleFailedCharacteristicIoOperation(int status) {
        if (!hasToggledBleAfterInvalidHandle && status == GATT_INVALID_HANDLE_STATUS_ID) {
            warning(TAG,
                    "Invalid handle during characteristic IO, toggling bluetooth and retrying");

            // Add the pending operation back to the command queue
            hasToggledBleAfterInvalidHandle = true;
            // Putting the command back at the head keeps the original order. After reconnecting,
            // onServicesDiscovered calls executeNext(), which resumes with this command.
            commandQueue.addFirst(pendingCommand);
            connect(TOGGLE_BLUETOOTH);
        } else if (unlikelyErrorRetryAttempts < RETRY_COUNT
                       && status == GATT_ERROR_UNLIKELY_STATUS_ID) {
            warning(TAG,
                    "Retrying command after unlikely gatt error, attempt: %d",
                    unlikelyErrorRetryAttempts);

            // Try to execute the pending command again without reconnecting.
            unlikelyErrorRetryAttempts++;
            commandQueue.addFirst(pendingCommand);
            executeNext();
        } else if (!hasToggledBleAfterGattError && status == GATT_ERROR_STATUS_ID) {
            warning(TAG,
                    "Gatt error during characteristic IO, toggling bluetooth and retrying");
            hasToggledBleAfterGattError = true;
            commandQueue.addFirst(pendingCommand);
            connect(TOGGLE_BLUETOOTH);
        } else {
            warning(TAG, "Unhandled error seen during characteristic IO operation.");
            commandComplete(FAILURE, null, null);
        }
    }

    /**
     * Toggles bluetooth and reports when it is enabled again, or when waiting for that times out.
     */
    static class BluetoothMonitor extends BroadcastTimeoutMonitor {
        public final BluetoothAdapter bluetoothAdapter;
        public final Listener listener;

        /**
         * True while waiting for STATE_OFF after disable(). It becomes false once enable() has
         * been issued, so STATE_ON is only accepted after the off phase.
         */
        public boolean disabling;

        BluetoothMonitor(Context context,
                         Handler handler,
                         BluetoothAdapter adapter,
                         Listener listener) {
            super(context, handler, TOGGLE_BLUETOOTH_TIMEOUT_MS);
            this.listener = listener;
            bluetoothAdapter = adapter;
        }

        /**
         * Attempt to toggle bluetooth by turning it on if it's disabled or turning it off then
         * on when it finishes disabling.
         */
        void toggleBluetoothToEnabledState() {

            // If disabling bluetooth to toggle it, be sure to enable it again when it finishes
            // disabling. Likewise, if bluetooth is already disabled enable it.
            if (bluetoothAdapter.isEnabled()) {
                disabling = true;
                bluetoothAdapter.disable();
            } else {
                disabling = false;
                bluetoothAdapter.enable();
            }
        }

        @Override
        public void onIntentReceived(Intent intent) {
            // A missing extra yields 0, which matches neither STATE_OFF nor STATE_ON and is
            // ignored. TURNING_ON and TURNING_OFF are ignored too.
            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            debug(null, "New bluetooth state %d", bluetoothState);

            if (disabling && bluetoothState == BluetoothAdapter.STATE_OFF) {
                disabling = false;
                bluetoothAdapter.enable();
            } else if (!disabling && bluetoothState == BluetoothAdapter.STATE_ON) {
                // Monitoring stops before the listener runs, since the listener immediately starts
                // a new connection.
                stopMonitor();
                listener.bluetoothEnabled();
            }
        }

        @Override
        public void onTimeout() {
            // This path leads to connect(TOGGLE_BLUETOOTH), which counts as another connection
            // attempt.
            listener.blueoothDisabled();
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            return intentFilter;
        }

        interface Listener {
            /** Called if the monitor sees bluetooth enabled. */
            void bluetoothEnabled();

            /** Called if the monitor times out waiting for bluetooth to be enabled. */
            void blueoothDisabled();
        }
    }
}
