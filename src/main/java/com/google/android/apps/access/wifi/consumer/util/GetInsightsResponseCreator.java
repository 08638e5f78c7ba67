package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.model.GetInsightsResponse;

import java.io.IOException;

import unnamed.GsonParser;
import unnamed.GsonUtils;

/**
 * The Parcelable.Creator that generates {@link GetInsightsResponseParcelableWrapper}s.
 */
final class GetInsightsResponseCreator implements Parcelable.Creator<GetInsightsResponseParcelableWrapper> {
  @Override
  public final GetInsightsResponseParcelableWrapper createFromParcel(Parcel in) {
    // The parcel holds a single string, and the response is rebuilt from it alone.
    GsonParser parser = JsonObjectParcelableWrapper.gsonFactory.a(
        in.readString());
    try {
      return new GetInsightsResponseParcelableWrapper(
          parser.b(GetInsightsResponse.class, null));
    } catch (IOException e) {
      // createFromParcel declares no checked exceptions, so the IOException must be rethrown as an
      // unchecked throwable.
      throw GsonUtils.a(e);
    }
  }

  @Override
  public final GetInsightsResponseParcelableWrapper[] newArray(int size) {
    return new GetInsightsResponseParcelableWrapper[size];
  }
}
