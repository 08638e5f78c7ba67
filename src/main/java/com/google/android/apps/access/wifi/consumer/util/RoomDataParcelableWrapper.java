package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.v2.model.RoomData;

import java.io.IOException;

/**
 * RoomData wrapper to enable passing the object as a {@code Parcelable}.
 */
public class RoomDataParcelableWrapper extends JsonObjectParcelableWrapper<RoomData> {

  /** Expects the parcel to hold one JSON string, which is parsed back into a RoomData. */
  public static final Parcelable.Creator<RoomDataParcelableWrapper> CREATOR =
      new Parcelable.Creator<RoomDataParcelableWrapper>() {
        @Override
        public RoomDataParcelableWrapper createFromParcel(Parcel source) {
          try {
            return new RoomDataParcelableWrapper(
                gsonFactory.createJsonParser(source.readString()).parse(RoomData.class, null));
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        }

        @Override
        public RoomDataParcelableWrapper[] newArray(int size) {
          return new RoomDataParcelableWrapper[size];
        }
      };

  public RoomDataParcelableWrapper(RoomData roomData) {
    super(roomData);
  }

  @Override
  protected JsonObjectParcelableWrapper<RoomData> tryCast(Object object) {
    return object instanceof RoomDataParcelableWrapper ? (RoomDataParcelableWrapper) object : null;
  }
}
