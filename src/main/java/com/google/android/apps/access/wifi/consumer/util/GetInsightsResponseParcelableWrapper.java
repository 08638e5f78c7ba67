/*
 * Holds a GetInsightsResponse in the JSON-backed parcelable base class. It also exposes the static
 * CREATOR field, which Android reads to rebuild instances from a parcel.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcelable;

import com.google.api.services.accesspoints.model.GetInsightsResponse;

/**
 * {@link GetInsightsResponse} wrapped in a Parcelable.
 */
public class GetInsightsResponseParcelableWrapper extends
  JsonObjectParcelableWrapper<GetInsightsResponse> {
  public GetInsightsResponseParcelableWrapper(GetInsightsResponse response) {
    super(response);
  }

  /**
   * Yields null for null or for any object that is not an instance of this wrapper class.
   */
  @Override
  protected JsonObjectParcelableWrapper<GetInsightsResponse> tryCast(Object obj) {
    return (obj instanceof GetInsightsResponseParcelableWrapper) ?
      (GetInsightsResponseParcelableWrapper) obj : null;
  }

  public static final Parcelable.Creator<GetInsightsResponseParcelableWrapper> CREATOR =
      new GetInsightsResponseCreator();
}
