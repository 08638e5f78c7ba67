/*
 * Lets a JetstreamDevice travel in an Android Parcel: createFromParcel reads one JSON string from
 * the parcel and parses it back into a JetstreamDevice with the inherited gsonFactory, then wraps
 * it.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.JetstreamDevice;

import java.io.IOException;

import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Throwables;

/** Parcelable version of data contained by {@link JetstreamDevice}. */
public class DeviceParcelableWrapper extends JsonObjectParcelableWrapper<JetstreamDevice> {
  public DeviceParcelableWrapper(JetstreamDevice device) {
    super(device);
  }

  @Override
  protected JsonObjectParcelableWrapper<JetstreamDevice> tryCast(Object data) {
    // Returns null for any object that is not a DeviceParcelableWrapper, including other
    // JsonObjectParcelableWrapper subclasses.
    return data instanceof DeviceParcelableWrapper ? (DeviceParcelableWrapper) data : null;
  }

  public static final Parcelable.Creator<DeviceParcelableWrapper> CREATOR =
      new Parcelable.Creator<DeviceParcelableWrapper>() {
        @Override
        public DeviceParcelableWrapper createFromParcel(Parcel parcel) {
          // Expects the parcel's next value to be the device encoded as a JSON string.
          JsonParser reader = gsonFactory.createJsonParser(parcel.readString());
          try {
            DeviceParcelableWrapper data =
                new DeviceParcelableWrapper(reader.parse(JetstreamDevice.class, null));
            return data;
          } catch (IOException io) {
            // Parcelable.Creator cannot declare checked exceptions, so a parse failure is rethrown
            // unchecked.
            throw Throwables.propagate(io);
          }
        }

        @Override
        public DeviceParcelableWrapper[] newArray(int size) {
          // Every slot starts as null.
          return new DeviceParcelableWrapper[size];
        }
      };
}
