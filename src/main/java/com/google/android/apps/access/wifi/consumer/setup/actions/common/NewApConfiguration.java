/*
 * Carries the three strings a new access point receives in a Parcel, so they can pass between
 * Android components. The reads in CREATOR must follow the order of the writes in writeToParcel.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new access point needs to join an existing group: the group's mesh configuration and the
 * group's key-encryption key and MAC key.
 */
public class NewApConfiguration implements Parcelable {
  public static final Parcelable.Creator<NewApConfiguration> CREATOR =
      new Parcelable.Creator<NewApConfiguration>() {
        @Override
        public NewApConfiguration createFromParcel(Parcel source) {
          // Java evaluates arguments left to right, so the three reads fill groupConfiguration,
          // kek and mac in the order writeToParcel wrote them.
          return new NewApConfiguration(source.readString(), source.readString(),
              source.readString());
        }

        @Override
        public NewApConfiguration[] newArray(int size) {
          return new NewApConfiguration[size];
        }
      };

  public final String groupConfiguration;
  public final String kek;
  public final String mac;

  public NewApConfiguration(String groupConfiguration, String kek, String mac) {
    this.groupConfiguration = groupConfiguration;
    this.kek = kek;
    this.mac = mac;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(groupConfiguration);
    dest.writeString(kek);
    dest.writeString(mac);
  }
}
