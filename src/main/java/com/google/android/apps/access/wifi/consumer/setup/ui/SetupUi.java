package com.google.android.apps.access.wifi.consumer.setup.ui;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.access.apconnection.ApConnector;

import java.util.List;

import unnamed.Group;

/**
 * The screens of the setup flow. SetupFlow calls these as it moves from step to step; a method that
 * takes a {@link UserCallback} shows a screen that waits for the user, the others show what the
 * flow is doing.
 */
public interface SetupUi extends ChooseLocationUi {

  /** How the app reaches an access point that is being set up. */
  enum ConnectionMedium {
    WIFI,
    BLE
  }

  /** What the user chose on the no-internet screen. */
  enum NoInternetResult {
    PROCEED_TO_SETTINGS,
    RECHECK_STATUS,
    CONTACT_SUPPORT,
    PPPOE_DETECTED
  }

  /** An access point found by a scan, with the connector the flow talks to it through. */
  class AvailableAp implements Parcelable {
    public static final Parcelable.Creator<AvailableAp> CREATOR =
        new Parcelable.Creator<AvailableAp>() {
          @Override
          public AvailableAp createFromParcel(Parcel source) {
            return new AvailableAp(
                source.readString(),
                ConnectionMedium.values()[source.readInt()],
                (BluetoothDevice) source.readParcelable(BluetoothDevice.class.getClassLoader()));
          }

          @Override
          public AvailableAp[] newArray(int size) {
            return new AvailableAp[size];
          }
        };

    public final String id;
    public ConnectionMedium connectionMedium;
    public final BluetoothDevice bluetoothDevice;
    /** Not parcelled: a copy made from a parcel gets a new connector from the flow. */
    public ApConnector connector;

    public AvailableAp(String id, ConnectionMedium connectionMedium) {
      this(id, connectionMedium, null);
    }

    public AvailableAp(
        String id, ConnectionMedium connectionMedium, BluetoothDevice bluetoothDevice) {
      this.id = id;
      this.connectionMedium = connectionMedium;
      this.bluetoothDevice = bluetoothDevice;
    }

    public String getId() {
      return id;
    }

    public ConnectionMedium getConnectionMedium() {
      return connectionMedium;
    }

    public void setConnectionMedium(ConnectionMedium connectionMedium) {
      this.connectionMedium = connectionMedium;
    }

    public BluetoothDevice getBluetoothDevice() {
      return bluetoothDevice;
    }

    public ApConnector getConnector() {
      return connector;
    }

    public void setConnector(ApConnector connector) {
      this.connector = connector;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(id);
      dest.writeInt(connectionMedium.ordinal());
      dest.writeParcelable(bluetoothDevice, flags);
    }
  }

  /** WAN settings the user entered; DHCP has none and is given as null. */
  abstract class WanSettings implements Parcelable {
    public static final Parcelable.Creator<WanSettings> CREATOR =
        new Parcelable.Creator<WanSettings>() {
          @Override
          public WanSettings createFromParcel(Parcel source) {
            if (source.readInt() == 0) {
              return new PppoeSettings(source.readString(), source.readString());
            }
            return new StaticIpSettings(source.readString(), source.readString(),
                source.readString());
          }

          @Override
          public WanSettings[] newArray(int size) {
            return new WanSettings[size];
          }
        };

    @Override
    public int describeContents() {
      return 0;
    }
  }

  /** A PPPoE account at the internet provider. */
  class PppoeSettings extends WanSettings {
    public final String username;
    public final String password;

    public PppoeSettings(String username, String password) {
      this.username = username;
      this.password = password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(0);
      dest.writeString(username);
      dest.writeString(password);
    }
  }

  /** A fixed WAN address. */
  class StaticIpSettings extends WanSettings {
    public final String ip;
    public final String netmask;
    public final String gateway;

    public StaticIpSettings(String ip, String netmask, String gateway) {
      this.ip = ip;
      this.netmask = netmask;
      this.gateway = gateway;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
      dest.writeString(ip);
      dest.writeString(netmask);
      dest.writeString(gateway);
    }
  }

  // Choosing where the new access point goes.

  void chooseGroup(List<Group> groups, UserCallback<Group> callback);

  void placeLeaf(UserCallback<Void> callback, boolean lastAp);

  void plugInLeaf(UserCallback<Void> callback);

  void requestLocationPermission(UserCallback<Void> callback);

  void enableLocationService(UserCallback<Void> callback);

  void requestBluetooth(UserCallback<Boolean> callback);

  void searchingForAps();

  void searchingForApsDone(boolean success);

  void chooseAp(List<AvailableAp> aps, UserCallback<AvailableAp> callback, boolean newGroup);

  // The setup code.

  void scanQr(UserCallback<String> callback, String apId);

  void confirmWhisper(UserCallback<Boolean> callback);

  void listeningToWhisper();

  void getManualCode(UserCallback<String> callback);

  void settingPsk();

  // The access point's link and software.

  void enablingMesh();

  void checkingApStatus();

  void preparingWifiPoint();

  void updateOnHubLeaf(UserCallback<Void> callback);

  void unplugWiredLeaf(UserCallback<Void> callback);

  void plugInWan(UserCallback<Void> callback, String hardwareType);

  void getWanSettings(
      UserCallback<WanSettings> callback, int pppoeStatus, boolean usePppoe, WanSettings previous);

  void applyingWanSettings();

  void restartModem(UserCallback<Void> callback);

  void noInternet(
      UserCallback<NoInternetResult> callback,
      AvailableAp chosenAp,
      String hardwareType,
      String setupPsk);

  void waitForBlockingUpdate(String title, String message);

  void joinGroup();

  void groupConfigurationError(UserCallback<Void> callback, int error);

  void checkWiredLeaf(UserCallback<Void> callback);

  // The new network and its registration.

  void getSsid(UserCallback<String> callback);

  void getPsk(UserCallback<String> callback);

  void turnOnCloudServices(UserCallback<Boolean> callback);

  void registering(boolean addingToExistingGroup);

  void backgroundOobeStarted();

  void connectingToUserNetwork();

  void waitForSetupCompletion(boolean addingToExistingGroup);

  void chooseAdditionalApCount(UserCallback<Integer> callback, int bundledApCount);

  void summary(Group group, String ssid, String psk, UserCallback<Boolean> callback);

  void promptForEmailOptIn(UserCallback<Boolean> callback);

  void recapEmailDoubleOptIn(UserCallback<Void> callback);

  void encouragedUpdate(String title, String message);

  // Endings.

  void contactSupport();

  void displayError(int messageResId, UserCallback<Void> callback);

  void failed();

  void setupCompleted(boolean connectedToUserNetwork, String groupId);
}
