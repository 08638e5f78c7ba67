/*
 * Carries a WearableListener across a Parcel as a binder, together with a version code. One
 * constructor rebuilds the listener from an IBinder through WearableListenerStub.asInterface and
 * the other fixes the version at 1. writeToParcel turns the listener back into its binder with
 * asBinder.
 */
package com.google.android.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.RemoveListenerRequestCreator;
import unnamed.WearableListener;
import unnamed.WearableListenerStub;
import unnamed.SafeParcelHelper;

public class RemoveListenerRequest extends AbstractSafeParcelable {

   public static final Parcelable.Creator<RemoveListenerRequest> CREATOR = new RemoveListenerRequestCreator();
   public final WearableListener listener;
   public final int versionCode;


   public RemoveListenerRequest(int versionCode, IBinder binder) {
      this.versionCode = versionCode;
      // A null binder leaves listener null, and writeToParcel writes a null binder for a null
      // listener, so an absent listener stays absent through a write and rebuild.
      if(binder != null) {
         this.listener = WearableListenerStub.asInterface(binder);
      } else {
         this.listener = null;
      }
   }

   public RemoveListenerRequest(WearableListener listener) {
      this.versionCode = 1;
      this.listener = listener;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      // The version goes in field 1 and the binder in field 2.
      SafeParcelHelper.writeInt(parcel, 1, this.versionCode);
      WearableListener currentListener = this.listener;
      IBinder binder;
      if(currentListener == null) {
         binder = null;
      } else {
         binder = currentListener.asBinder();
      }

      SafeParcelHelper.writeIBinder(parcel, 2, binder, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
