/*
 * Rebuilds an AvailableAp from a parcel, reading the id, the connection-medium ordinal and the
 * Bluetooth device in the order writeToParcel writes them.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

final class SetupFlow$AvailableAp$1 implements Parcelable.Creator<SetupFlow$AvailableAp> {
    SetupFlow$AvailableAp$1() {
    }

    @Override
    public final SetupFlow$AvailableAp createFromParcel(Parcel source) {
        // The ordinal indexes values(), so the enum's constant order must be the same when writing
        // and when reading.
        return new SetupFlow$AvailableAp(source.readString(), SetupState$ConnectionMedium.values()[source.readInt()], (BluetoothDevice) source.readParcelable(BluetoothDevice.class.getClassLoader()));
    }

    @Override
    public final SetupFlow$AvailableAp[] newArray(int size) {
        return new SetupFlow$AvailableAp[size];
    }
}
