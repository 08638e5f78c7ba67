/*
 * Turns a parcel back into a HalfcourtManager wrapper by reading one string and parsing it as JSON
 * into the model class with the shared factory. The newArray method gives the typed array that
 * Android asks for.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.HalfcourtManager;

import java.io.IOException;

import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Throwables;

/**
 * The Parcelable.Creator that generates {@link HalfcourtManagerParcelableWrapper}s.
 */
final class HalfcourtManagerCreator implements Parcelable.Creator<HalfcourtManagerParcelableWrapper> {
  @Override
  public final HalfcourtManagerParcelableWrapper createFromParcel(Parcel in) {
    JsonParser parser = JsonObjectParcelableWrapper.gsonFactory.createJsonParser(
        in.readString());
    // Parcelable creators cannot throw checked exceptions, so a JSON read error is rethrown
    // unchecked.
    try {
      return new HalfcourtManagerParcelableWrapper(
          parser.parse(HalfcourtManager.class, null));
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final HalfcourtManagerParcelableWrapper[] newArray(int size) {
    return new HalfcourtManagerParcelableWrapper[size];
  }
}
