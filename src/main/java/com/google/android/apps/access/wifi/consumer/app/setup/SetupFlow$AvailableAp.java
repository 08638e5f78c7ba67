/*
 * Describes one access point found during setup: its id, how it is reached and, optionally, its
 * Bluetooth device. It can be passed between components as a Parcelable.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.access.apconnection.ApConnector;

public class SetupFlow$AvailableAp implements Parcelable {
    public static final Parcelable.Creator<SetupFlow$AvailableAp> CREATOR = new SetupFlow$AvailableAp$1();
    final BluetoothDevice bluetoothDevice;
    /**
     * This field is not written to the parcel, so a copy rebuilt by CREATOR has it null.
     */
    public ApConnector connector;
    SetupState$ConnectionMedium connectionMedium;
    public final String id;

    SetupFlow$AvailableAp(String id, SetupState$ConnectionMedium connectionMedium) {
        this(id, connectionMedium, null);
    }

    SetupFlow$AvailableAp(String id, SetupState$ConnectionMedium connectionMedium, BluetoothDevice bluetoothDevice) {
        this.id = id;
        this.connectionMedium = connectionMedium;
        this.bluetoothDevice = bluetoothDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The medium is written as its ordinal, so connectionMedium must be non-null here, and
        // CREATOR maps it back through values().
        dest.writeInt(this.connectionMedium.ordinal());
        dest.writeParcelable(this.bluetoothDevice, flags);
    }
}
