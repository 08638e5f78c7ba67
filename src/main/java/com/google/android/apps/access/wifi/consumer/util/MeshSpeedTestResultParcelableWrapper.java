/*
 * Lets a MeshSpeedTestResult travel inside a Parcel through the generic JSON wrapper it extends.
 * CREATOR expects the parcel to hold the result as one JSON string and parses it back with the
 * inherited gsonFactory. tryCast lets the parent class narrow an Object to this wrapper type.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;

import java.io.IOException;

import com.google.api.client.json.JsonParser;

/**
 * MeshSpeedTestResult wrapper to enable passing the object as a {@code Parcelable}.
 */
public class MeshSpeedTestResultParcelableWrapper extends
    JsonObjectParcelableWrapper<MeshSpeedTestResult> {

  public static final Parcelable.Creator<MeshSpeedTestResultParcelableWrapper> CREATOR =
      new Parcelable.Creator<MeshSpeedTestResultParcelableWrapper>() {
        @Override
        public MeshSpeedTestResultParcelableWrapper createFromParcel(Parcel source) {
          JsonParser parser = gsonFactory.createJsonParser(source.readString());
          try {
            return new MeshSpeedTestResultParcelableWrapper(parser.parse(MeshSpeedTestResult.class, null));
          } catch (IOException e) {
            // createFromParcel cannot declare a checked exception, so a parse failure is rethrown
            // unchecked.
            throw new RuntimeException(e);
          }
        }

        @Override
        public MeshSpeedTestResultParcelableWrapper[] newArray(int size) {
          return new MeshSpeedTestResultParcelableWrapper[size];
        }
      };

  public MeshSpeedTestResultParcelableWrapper(MeshSpeedTestResult object) {
    super(object);
  }

  @Override
  protected JsonObjectParcelableWrapper<MeshSpeedTestResult> tryCast(Object object) {
    // Any object that is not this wrapper type, null included, yields null.
    return ((object instanceof MeshSpeedTestResultParcelableWrapper)
        ? (MeshSpeedTestResultParcelableWrapper) object
        : null);
  }
}
