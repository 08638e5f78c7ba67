package com.google.android.apps.access.wifi.consumer.app.apconnection;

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
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;

import unnamed.CryptoUtils;
import unnamed.CryptoException;
import com.google.android.libraries.access.apconnection.ApConnector.Callback;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.BroadcastTimeoutMonitor;

/**
 * Utility class to perform GATT operations on a BLE AP.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleManager extends BluetoothGattCallback {

  /**
   * This is the standard Client Characteristic Configuration descriptor. Writing
   * ENABLE_NOTIFICATION_VALUE to it turns on notifications.
   */
  public static final UUID NOTIFICATION_CLIENT_CONFIG_UUID = UUID.fromString(
      "00002902-0000-1000-8000-00805f9b34fb");

  /** A single GATT operation to perform. */
  public static class Command {
    public final boolean isRead;
    public final UUID uuid;
    /**
     * Used only for writes; reads ignore it.
     */
    public final byte[] value;

    public Command(boolean isRead, UUID uuid, byte[] value) {
      this.isRead = isRead;
      this.uuid = uuid;
      this.value = value;
    }
  }

  /** Listener for BLE notifications that parses a BLE-specific Result. */
  public abstract static class NotificationListener {
    public final UUID uuid;
    /**
     * Set once the notification descriptor write succeeds. Until then, executeNext() enables
     * notifications instead of running commands.
     */
    public boolean enabled;

    NotificationListener(UUID uuid) {
      this.uuid = uuid;
      enabled = false;
    }

    /** Parses data from a notification and potentially returns a Result. */
    abstract BleApConnector.Result processResult(byte[] data);
  }

  /**
   * Named booleans for call sites. READ and WRITE also select the key direction in
   * generateKeyFromUUID.
   */
  public static final boolean READ = true;
  public static final boolean WRITE = false;
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;
  public static final boolean ENABLE = true;
  public static final boolean DONT_TOGGLE_BLUETOOTH = false;
  public static final boolean TOGGLE_BLUETOOTH = true;
  public static final boolean ENCRYPTED = true;
  public static final boolean NOT_ENCRYPTED = false;

  /** Invalid handle status id reported by the characteristic read and write callbacks. */
  public static final int GATT_INVALID_HANDLE_STATUS_ID = 1;

  /** Amount of time to wait for a connection before attempting to re-connect. */
  public static final long CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(8);

  /**
   * 15 s is 15000 ms. The cast fits easily in an int.
   */
  public static final int TOGGLE_BLUETOOTH_TIMEOUT_MS =
      (int)TimeUnit.SECONDS.toMillis(15);

  /** Number of connection retries before disconnecting. */
  public static final int RETRY_COUNT = 3;
  public int connectionAttempts = 0;

  public final BluetoothDevice bleDevice;
  public final ParcelUuid serviceUuid;
  /**
   * The no-argument Handler binds to the Looper of the thread that constructs this object. That
   * thread must therefore have a Looper, and all retries and callback bodies run on it.
   */
  public final Handler handler = new Handler();
  public final ArrayDeque<Command> commandQueue;
  public final Context context;
  public final BluetoothAdapter bluetoothAdapter;

  /** Pending command that we are waiting for a result from. */
  public Command pendingCommand;

  /**
   * Runnable that retries a connection to the BLE device. Used so that it can be removed
   * from the main thread's queue when we connect.
   */
  public Runnable retryConnectRunnable;

  /** Used to keep the bluetooth state to a given value. */
  public BluetoothMonitor bleMonitor;

  /** Result callback for this operation. */
  public Callback callback;

  /** Android Gatt interface for BLE. */
  public BluetoothGatt bleGatt;

  /** Listener for incoming notifications. */
  public NotificationListener notificationListener;

  /** The BLE service that matches the serviceUuid. */
  public BluetoothGattService bleService;

  /** Key used for encrypted characteristics. */
  public byte[] encryptionKey;
  public boolean hasToggledBleAfterInvalidHandle = false;
  /**
   * Applies to every read, write and notification of the current command set. stop() resets it to
   * false.
   */
  public boolean encryptCurrentCommandSet = false;


  /**
   * Constructs an instance to perform operations on the given GATT service.
   */
  public BleManager(BluetoothDevice bluetoothDevice, ParcelUuid serviceUuid, Context context) {
    this.bleDevice = bluetoothDevice;
    this.serviceUuid = serviceUuid;
    this.context = context;
    this.commandQueue = new ArrayDeque<>();
    this.bluetoothAdapter =
        ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
  }

  public void setEncryptionKey(byte[] keyBytes) {
    encryptionKey = keyBytes;
  }

  /**
   * Connects to the BLE device, toggling the local adapter first if requested or if it is off.
   * Disconnects once RETRY_COUNT attempts have been made.
   */
  final void connect(boolean withBluetoothToggle) {
    // connectionAttempts is reset to 0 after the target service is discovered, or here once the
    // attempts run out. Three failed attempts in a row end the operation with a FAILURE result.
    if (connectionAttempts >= RETRY_COUNT) {
      AppLogger.info(null, "Too many retries, disconnecting.");
      connectionAttempts = 0;
      disconnect();
      return; // No need to connect.
    }

    // Remove pending timeout now that we are actually going to connect.
    handler.removeCallbacks(retryConnectRunnable);

    AppLogger.info(null, "Connection attempt: %d", connectionAttempts);
    connectionAttempts++;

    if (withBluetoothToggle || !bluetoothAdapter.isEnabled()) {
      bleMonitor = new BluetoothMonitor(context, handler, bluetoothAdapter,
          new BluetoothMonitor.Listener() {
            @Override
            public void bluetoothEnabled() {
              bleMonitor = null;
              AppLogger.info(null, "Bluetooth was successfully toggled, attempting to connect.");
              connectBle();
            }

            @Override
            public void blueoothDisabled() {
              bleMonitor = null;
              AppLogger.warn(null, "Failed to toggle bluetooth when connecting, retrying.");
              connect(TOGGLE_BLUETOOTH);
            }
          });
      // Closes the current GATT before the adapter restarts, so no stale connection outlives the
      // toggle.
      closeConnections();
      bleMonitor.toggleBluetoothToEnabledState();
    } else {
      connectBle();
    }
  }

 /**
  * Open a connection to the BLE AP with the given parameters. Note that this will still get us
  * disconnected if the state changes.  It also kills any existing GATT connections.
  */
  final void connectBle() {
    if (isConnected()) {
      return; // Nothing to do.
    }
    // Set a timer in the event connectGatt hangs.
    addPendingConnectionCheck();

    // Ensure there are no existing GATT connections open before calling connectGatt.
    closeConnections();
    if (notificationListener != null) {
      notificationListener.enabled = false;
    }

    // autoConnect is false, so this is a direct connection attempt. The connection timer set above
    // covers the case where it never completes.
    bleGatt = bleDevice.connectGatt(context, false, /* callback */ this);
    if (bleGatt != null) {
      AppLogger.info(null, "connectGatt succeeded, BleGatt: %s", bleGatt);
    } else {
      AppLogger.info(null, "BleGatt is null, disconnecting", connectionAttempts);
      disconnect();
    }
  }

  /** Post a check that will trigger an adapter disable in order to allow us to re-connect. */
  private void addPendingConnectionCheck() {
    handler.removeCallbacks(retryConnectRunnable);
    retryConnectRunnable = new Runnable() {
      @Override
      public void run() {
        if (!isConnected()) {
          AppLogger.info(null, "Attempting to connect after %d timeout(s).", connectionAttempts);
          connect(TOGGLE_BLUETOOTH);
        } else {
          AppLogger.info(null, "Connected after %d attempt(s).", connectionAttempts);
        }
      }
    };
    // If the service is not discovered within 8000 ms, the adapter is toggled and the connection
    // is tried again.
    handler.postDelayed(retryConnectRunnable, CONNECTION_TIMEOUT_MS);
  }

  /** Disconnects and sets GATT and the found service to null. */
  private void closeConnections() {
    if (bleGatt != null) {
      bleGatt.disconnect();
      bleGatt.close();
      bleGatt = null;
    }
    bleService = null;
  }

  public void stop() {
    // Drops the pending retry timer and any posted GATT callback bodies that have not run yet. The
    // GATT connection itself stays open.
    handler.removeCallbacksAndMessages(null);
    commandQueue.clear();
    notificationListener = null;
    callback = null;
    encryptCurrentCommandSet = false;
  }

  /** Disconnects with error state. */
  public void disconnect() {
    // The failure is reported before the GATT is closed. notifyCallback() also clears the queue
    // and listener through stop().
    notifyCallback(new BleApConnector.Result(LocalApResult.Status.FAILURE, null, null));
    bleService = null;
    closeConnections();
  }

  /**
   * Initiate the queued operations.
   */
  public void execute(Callback newCallback, List<Command> commands,
      NotificationListener newNotificationListener, boolean newEncryptedCommandSet) {
    // Only one command set may run at a time. The callback is cleared only through
    // notifyCallback() or stop().
    ErrorUtils.checkArgument(callback == null, "Callback already registered");
    ErrorUtils.checkArgumentNotNull(commands, "Command list must not be null");
    ErrorUtils.checkArgument(!commands.isEmpty(), "At least one command must be specified");

    this.callback = newCallback;
    this.notificationListener = newNotificationListener;
    this.encryptCurrentCommandSet = newEncryptedCommandSet;
    // ArrayDeque does not allow null values.
    for (Command command : commands) {
      commandQueue.add(command);
    }
    executeNext();
  }

  /**
   * Attempts to execute the next enqueued operation. Also performs initial connection.
   */
  final void executeNext() {
    // Order matters: connect and discover first, then enable notifications, then run commands.
    // This way a notification triggered by a command is never missed.
    if (!isConnected()) {
      connect(DONT_TOGGLE_BLUETOOTH);
    } else if (notificationListener != null && !notificationListener.enabled) {
      enableNotificationListener();
    } else if (!commandQueue.isEmpty()) {
      // The command is kept in pendingCommand so an invalid-handle failure can requeue it.
      pendingCommand = commandQueue.remove();
      executePendingCommand();
    } else {
      AppLogger.info(null, "executeNext called with no queued commands");
    }
  }

  private void executePendingCommand() {
    BluetoothGattCharacteristic characteristic = bleService.getCharacteristic(pendingCommand.uuid);
    if (characteristic == null) {
      AppLogger.warn(null, "Characteristic null %s", pendingCommand.uuid);
      commandComplete(FAILURE, null, null);
      return;
    }

    if (pendingCommand.isRead) {
      if (!bleGatt.readCharacteristic(characteristic)) {
        AppLogger.warn(null, "Read characteristic did not correctly initiate for uuid: %s",
            pendingCommand.uuid);
        commandComplete(FAILURE, null, null);
      }
    } else {  // Write
      try {
        // The write key is derived per characteristic UUID and direction (WRITE). encryptionKey
        // must therefore be set before an encrypted command set runs.
        characteristic.setValue(
            (encryptCurrentCommandSet ?
            CryptoUtils.aesEncrypt(pendingCommand.value,
                BleSecurity.generateKeyFromUUID(encryptionKey, pendingCommand.uuid,
                    BleManager.WRITE)) :
            pendingCommand.value));
      } catch (CryptoException e) {
        commandComplete(FAILURE, null, null);
        return;
      }
      if (!bleGatt.writeCharacteristic(characteristic)) {
        AppLogger.warn(null, "Write characteristic did not correctly initiate for uuid: %s",
            pendingCommand.uuid);
        commandComplete(FAILURE, null, null);
      }
    }
  }

  /** Notifies the callback or makes another remote call. */
  final void commandComplete(boolean isSuccess, UUID uuid, byte[] value) {
    // Three outcomes. With more commands queued, the next one runs. When the queue is drained and
    // a listener exists, the callback stays registered until a notification produces a result.
    // Otherwise the callback gets the uuid and value of the last command, so a final read returns
    // its data.
    if (isSuccess && !commandQueue.isEmpty()) {
      executeNext();
    } else if (isSuccess && notificationListener != null) {
      AppLogger.info(null, "All queued commands finished, waiting for a result via notification.");
    } else {
      notifyCallback(
          new BleApConnector.Result(
              isSuccess ? LocalApResult.Status.SUCCESS : LocalApResult.Status.FAILURE,
              uuid,
              value));
    }
  }

  /** Notifies the callback and then cleans up resources. */
  final void notifyCallback(BleApConnector.Result result) {
    if (callback == null) {
      AppLogger.warn(null, "Callback is null in notifyCallback");
      stop();
    } else {
      // The callback is captured before stop() clears it. stop() runs before the callback is
      // invoked, so the callback may call execute() again without failing the "Callback already
      // registered" check.
      Callback oldCallback = callback;
      stop();
      oldCallback.onLocalApOperationComplete(result);
    }

  }
  /** Initiates notifications on the characteristic for this command. */
  private void enableNotificationListener() {
    // Set listener for local ap characteristic.
    BluetoothGattCharacteristic characteristic =
        bleService.getCharacteristic(notificationListener.uuid);
    if (characteristic == null) {
      AppLogger.warn(null, "Notification characteristic null %s", notificationListener.uuid);
      commandComplete(FAILURE, null, null);
      return;
    }
    bleGatt.setCharacteristicNotification(characteristic, true);

    // Enable notifications async, we delay any pending reads until we get confirmation.
    BluetoothGattDescriptor descriptor =
        characteristic.getDescriptor(NOTIFICATION_CLIENT_CONFIG_UUID);
    if (descriptor == null) {
      AppLogger.warn(null, "Notification descriptor null for %s", notificationListener.uuid);
      commandComplete(FAILURE, null, null);
      return;
    }
    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    // The outcome arrives in onDescriptorWrite, which resumes the command sequence. No command
    // runs until then.
    if (!bleGatt.writeDescriptor(descriptor)) {
      AppLogger.warn(null, "Descriptor write did not correctly initiate for uuid: %s",
          notificationListener.uuid);
      commandComplete(FAILURE, null, null);
    }
  }

  /** Determines the current connection state of the BLE device. */
  final boolean isConnected() {
    BluetoothManager bluetoothManager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    int state = bluetoothManager.getConnectionState(bleDevice, BluetoothProfile.GATT);
    // The system's GATT state alone is not enough. A link whose service has not yet been
    // discovered counts as not connected, so connectBle() will close it and start over.
    return (state == BluetoothProfile.STATE_CONNECTED)
        && bleGatt != null && bleService != null;
  }

  @Override
  public void onConnectionStateChange(final BluetoothGatt gatt, final int status,
      final int newState) {
    // GATT callbacks arrive on a Binder thread, so every callback body is posted to the handler.
    // This keeps all field access on the handler's thread and in arrival order.
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
          AppLogger.info(null, "Connected to the ap successfully, starting service discovery.");
          bleGatt.discoverServices();
        } else if (gatt.equals(bleGatt)) {
          AppLogger.info(null, "Disconnection state change. Timeout count: %d", connectionAttempts);
          connect(TOGGLE_BLUETOOTH);
        }
      }
    });
  }

  /** Detects whether we have found the BLE service of interest. */
  @Override
  public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (status == BluetoothGatt.GATT_SUCCESS) {
          AppLogger.info(null, "Found services on the BLE device.");
          bleService = bleGatt.getService(serviceUuid.getUuid());
          // If the service is missing, nothing happens here. The retry timer is still pending and
          // reconnects with a toggle after CONNECTION_TIMEOUT_MS.
          if (bleService != null) {
            // Note: We ignore whether requestConnectionPriority was successful or not.
            handler.removeCallbacks(retryConnectRunnable);
            // The attempt counter resets here, so retries are counted per successful discovery.
            connectionAttempts = 0;
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            executeNext();
          }
        } else {
          AppLogger.warn(null, "Failed to discover services with status %d.", status);
          connect(TOGGLE_BLUETOOTH);
        }
      }
    });
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
      final int status) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (status == BluetoothGatt.GATT_SUCCESS) {
          try {
            // Decryption uses the READ-direction key, which differs from the key used for writes
            // to the same UUID.
            byte[] value = (encryptCurrentCommandSet ?
                CryptoUtils.aesDecrypt(characteristic.getValue(),
                BleSecurity.generateKeyFromUUID(encryptionKey, characteristic.getUuid(),
                    BleManager.READ)) :
              characteristic.getValue());
            AppLogger.info(null, "Successfully read from Characteristic %s", characteristic.getUuid());
            hasToggledBleAfterInvalidHandle = false; // Reset the TOGGLE flag
            commandComplete(SUCCESS, characteristic.getUuid(), value);
            return; // Note: We return on the SUCCESS case.
          } catch (CryptoException e) {
            AppLogger.warn(null, "Failed to decrypt the characteristic");
          }
        } else {
          AppLogger.info(null, "Failed detection of Characteristic read with status %d", status);
          // An invalid-handle status triggers one adapter toggle and a retry. The flag is cleared
          // only by a later successful read or write, so a second invalid handle fails the
          // operation.
          if (!hasToggledBleAfterInvalidHandle
              && status == GATT_INVALID_HANDLE_STATUS_ID) {
            AppLogger.warn(null,
                "Invalid handle during characteristic write, toggling bluetooth and retrying");
            hasToggledBleAfterInvalidHandle = true;
            // The failed command is put back at the head of the queue, so it runs first after
            // reconnecting.
            commandQueue.addFirst(pendingCommand);
            connect(TOGGLE_BLUETOOTH);
            return; // Note: We return on the FAILURE case.
          }
        }
        commandComplete(FAILURE, null, null);
      }
    });
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
      final int status) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (status == BluetoothGatt.GATT_SUCCESS) {
          AppLogger.info(null, "Successfully detected onCharacteristicWrite for Characteristic %s",
            characteristic.getUuid());
          hasToggledBleAfterInvalidHandle = false; // Reset the TOGGLE flag
          commandComplete(SUCCESS, characteristic.getUuid(), null);
        } else {
          AppLogger.info(null, "Failed detection of Characteristic Write with status %d", status);
          if (!hasToggledBleAfterInvalidHandle
              && status == GATT_INVALID_HANDLE_STATUS_ID) {
            AppLogger.warn(null,
                "Invalid handle during characteristic write, toggling bluetooth and retrying");
            hasToggledBleAfterInvalidHandle = true;
            commandQueue.addFirst(pendingCommand);
            connect(TOGGLE_BLUETOOTH);
          } else {
            commandComplete(FAILURE, null, null);
          }
        }
      }
    });
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Notifications from other characteristics, or arriving after stop() cleared the listener,
        // are dropped.
        if (notificationListener != null
            && characteristic.getUuid().equals(notificationListener.uuid)) {
          BleApConnector.Result result;
          try {
            byte[] value = (encryptCurrentCommandSet ?
                CryptoUtils.aesDecrypt(characteristic.getValue(),
                    BleSecurity.generateKeyFromUUID(encryptionKey, characteristic.getUuid(),
                        BleManager.READ)) :
                characteristic.getValue());
            result = notificationListener.processResult(value);
          } catch (CryptoException e) {
            AppLogger.warn(null, "Failed to decrypt the characteristic");
            // On a decryption failure, the raw, still-encrypted value is passed back with the
            // FAILURE result.
            result = new BleApConnector.Result(LocalApResult.Status.FAILURE,
                characteristic.getUuid(), characteristic.getValue());
          }
          // A null result means the listener wants to keep waiting for further notifications.
          if (result != null) {
            notifyCallback(result);
          }
        } else {
          AppLogger.warn(null, "Received a notification that was ignored");
        }
      }
    });
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (notificationListener == null) {
          return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS
            && descriptor.getUuid().equals(NOTIFICATION_CLIENT_CONFIG_UUID)) {
          // Notifications are now on, so executeNext() moves on to the queued commands.
          notificationListener.enabled = true;
          executeNext();
        } else {
          AppLogger.info(null, "Failed detection of Descriptor write with status %d", status);
          commandComplete(FAILURE, null, null);
        }
      }
    });
  }

  /**
   * Monitor bluetooth status, and always turn bluetooth to the enabled status.
   */
  static class BluetoothMonitor extends BroadcastTimeoutMonitor {

    interface Listener {
      void bluetoothEnabled();
      void blueoothDisabled();
    }

    public boolean disabling;
    public final Listener listener;
    public final BluetoothAdapter bluetoothAdapter;

    BluetoothMonitor(final Context context, final Handler handler,
        BluetoothAdapter adapter, final Listener listener) {
      super(context, handler, TOGGLE_BLUETOOTH_TIMEOUT_MS);

      ErrorUtils.checkArgumentNotNull(listener, "Bluetooth listener must not be null");
      this.listener = listener;
      this.bluetoothAdapter = adapter;
    }

    /**
     * Initiates the toggle of the adapter to return us to an enabled state.
     */
    void toggleBluetoothToEnabledState() {
      if (bluetoothAdapter.isEnabled()) {
        // When the adapter is on, it is first turned off and enabled again on STATE_OFF. When it
        // is off, it is only enabled. The listener fires only on STATE_ON once disabling is false.
        disabling = true;
        bluetoothAdapter.disable();
      } else {
        disabling = false;
        bluetoothAdapter.enable();
      }
    }

    @Override
    public void onIntentReceived(Intent intent) {
      // The default 0 matches neither STATE_OFF nor STATE_ON, so an intent without the extra is
      // ignored.
      int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
      AppLogger.info(null, "New bluetooth state %d", newState);

      if (disabling && newState == BluetoothAdapter.STATE_OFF) {
        disabling = false;
        bluetoothAdapter.enable();
      } else if (!disabling && newState == BluetoothAdapter.STATE_ON) {
        stopMonitor();
        listener.bluetoothEnabled();
      }
    }

    @Override
    public void onTimeout() {
      // Reached when no STATE_ON arrives within TOGGLE_BLUETOOTH_TIMEOUT_MS. The manager then
      // retries, which counts as another connection attempt.
      listener.blueoothDisabled();
    }

    @Override
    public IntentFilter getIntentFilter() {
      IntentFilter filter = new IntentFilter();
      filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
      return filter;
    }
  }

}
