package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.v2.model.Group;

import java.io.IOException;

/**
 * Group wrapper to enable passing the object as a {@code Parcelable}.
 */
public class GroupParcelableWrapper extends JsonObjectParcelableWrapper<Group> {

  /** Expects the parcel to hold one JSON string, which is parsed back into a Group. */
  public static final Parcelable.Creator<GroupParcelableWrapper> CREATOR =
      new Parcelable.Creator<GroupParcelableWrapper>() {
        @Override
        public GroupParcelableWrapper createFromParcel(Parcel source) {
          try {
            return new GroupParcelableWrapper(
                gsonFactory.createJsonParser(source.readString()).parse(Group.class, null));
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        }

        @Override
        public GroupParcelableWrapper[] newArray(int size) {
          return new GroupParcelableWrapper[size];
        }
      };

  public GroupParcelableWrapper(Group group) {
    super(group);
  }

  @Override
  protected JsonObjectParcelableWrapper<Group> tryCast(Object object) {
    return object instanceof GroupParcelableWrapper ? (GroupParcelableWrapper) object : null;
  }
}
