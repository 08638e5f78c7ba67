/*
 * Rebuilds a GetInsightsResponse wrapper from a parcel by reading one string and parsing it as
 * JSON with the shared factory from the wrapper base class. The newArray method supplies the typed
 * arrays that Android asks for.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.GetInsightsResponse;

import java.io.IOException;

import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Throwables;

/**
 * The Parcelable.Creator that generates {@link GetInsightsResponseParcelableWrapper}s.
 */
final class GetInsightsResponseCreator implements Parcelable.Creator<GetInsightsResponseParcelableWrapper> {
  @Override
  public final GetInsightsResponseParcelableWrapper createFromParcel(Parcel in) {
    JsonParser parser = JsonObjectParcelableWrapper.gsonFactory.createJsonParser(
        in.readString());
    // createFromParcel cannot declare IOException, so a parse failure is rethrown as an unchecked
    // exception.
    try {
      return new GetInsightsResponseParcelableWrapper(
          parser.parse(GetInsightsResponse.class, null));
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final GetInsightsResponseParcelableWrapper[] newArray(int size) {
    return new GetInsightsResponseParcelableWrapper[size];
  }
}
