/*
 * Carries an IBinder through a parcel as a strong binder reference, so the binder can travel
 * inside other parcelable data.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BinderWrapperCreator;

/**
 * A wrapper to wrap around an IBinder instance, which can then be parceled.
 */
public final class BinderWrapper implements Parcelable {

  public static final Parcelable.Creator<BinderWrapper> CREATOR = new BinderWrapperCreator();

  private IBinder binder;

  public BinderWrapper() {
    binder = null;
  }

  public BinderWrapper(IBinder binder) {
    this.binder = binder;
  }

  /**
   * This read must mirror writeToParcel, which writes only this one binder.
   */
  public BinderWrapper(Parcel parcel) {
    binder = parcel.readStrongBinder();
  }

  @Override
  public int describeContents() {
    // No file descriptors are flattened here, so the content flags are zero.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStrongBinder(binder);
  }
}
