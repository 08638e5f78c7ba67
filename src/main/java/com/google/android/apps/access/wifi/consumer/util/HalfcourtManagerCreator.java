package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.HalfcourtManager;

import java.io.IOException;

import unnamed.GsonParser;
import unnamed.GsonUtils;

/**
 * The Parcelable.Creator that generates {@link HalfcourtManagerParcelableWrapper}s.
 */
final class HalfcourtManagerCreator implements Parcelable.Creator<HalfcourtManagerParcelableWrapper> {
  @Override
  public final HalfcourtManagerParcelableWrapper createFromParcel(Parcel in) {
    // The parcel holds a single string, and the manager is rebuilt from it alone.
    GsonParser parser = JsonObjectParcelableWrapper.gsonFactory.a(
        in.readString());
    try {
      return new HalfcourtManagerParcelableWrapper(
          parser.b(HalfcourtManager.class, null));
    } catch (IOException e) {
      // createFromParcel declares no checked exceptions, so the IOException must be rethrown
      // unchecked.
      throw GsonUtils.a(e);
    }
  }

  @Override
  public final HalfcourtManagerParcelableWrapper[] newArray(int size) {
    return new HalfcourtManagerParcelableWrapper[size];
  }
}
