/*
 * Wraps a HalfcourtManager in the JSON-backed parcelable base class. The public static CREATOR
 * field is what Android reads to rebuild instances from a parcel.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcelable;

import com.google.api.services.accesspoints.model.HalfcourtManager;

/**
 * {@link HalfcourtManager} wrapped in a Parcelable.
 */
public class HalfcourtManagerParcelableWrapper extends
  JsonObjectParcelableWrapper<HalfcourtManager> {
  public HalfcourtManagerParcelableWrapper(HalfcourtManager halfcourtManager) {
    super(halfcourtManager);
  }

  /**
   * Null, or any object that is not a HalfcourtManagerParcelableWrapper, yields null.
   */
  @Override
  protected JsonObjectParcelableWrapper<HalfcourtManager> tryCast(Object obj) {
    return (obj instanceof HalfcourtManagerParcelableWrapper) ?
      (HalfcourtManagerParcelableWrapper) obj : null;
  }

  public static final Parcelable.Creator<HalfcourtManagerParcelableWrapper> CREATOR =
      new HalfcourtManagerCreator();
}
