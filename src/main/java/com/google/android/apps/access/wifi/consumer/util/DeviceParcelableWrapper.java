package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.JetstreamDevice;

import java.io.IOException;

import unnamed.bfx;
import unnamed.blh;

/** Parcelable version of data contained by {@link JetstreamDevice}. */
public class DeviceParcelableWrapper extends JsonObjectParcelableWrapper<JetstreamDevice> {
  public DeviceParcelableWrapper(JetstreamDevice device) {
    super(device);
  }

  /**
   * Returns null for any other type, including other wrappers of the same base class.
   */
  @Override
  protected JsonObjectParcelableWrapper<JetstreamDevice> tryCast(Object data) {
    return data instanceof DeviceParcelableWrapper ? (DeviceParcelableWrapper) data : null;
  }

  public static final Parcelable.Creator<DeviceParcelableWrapper> CREATOR =
      new Parcelable.Creator<DeviceParcelableWrapper>() {
        @Override
        public DeviceParcelableWrapper createFromParcel(Parcel parcel) {
          // Rebuilds the device from the string read from the parcel. A read failure is thrown as
          // an unchecked exception, so a malformed parcel fails while unparcelling.
          bfx reader = gsonFactory.a(parcel.readString());
          try {
            DeviceParcelableWrapper data =
                new DeviceParcelableWrapper(reader.b(JetstreamDevice.class, null));
            return data;
          } catch (IOException io) {
            throw blh.a(io);
          }
        }

        @Override
        public DeviceParcelableWrapper[] newArray(int size) {
          return new DeviceParcelableWrapper[size];
        }
      };
}
