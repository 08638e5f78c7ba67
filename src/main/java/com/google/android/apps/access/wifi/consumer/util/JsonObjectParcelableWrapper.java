/*
 * Makes a GenericJson value parcelable by serializing it with the shared Gson factory and writing
 * the resulting JSON text as a single string to the parcel. Equality compares the two wrapped
 * values key by key. Subclasses supply tryCast, which decides which objects can be compared at
 * all.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.StringWriter;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.gson.GsonFactory;

/**
 * Wraps GenericJson objects to become parcelable.
 */
public abstract class JsonObjectParcelableWrapper<T extends GenericJson>
    implements Parcelable {

  /**
   * Factory to create JsonGenerator instance for marshaling.
   */
  public static final GsonFactory gsonFactory =
      new GsonFactory();

  public T value;

  public JsonObjectParcelableWrapper(T value) {
    this.value = value;
  }

  public final T getValue() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    StringWriter w = new StringWriter();
    JsonGenerator writer = JsonObjectParcelableWrapper.gsonFactory.createJsonGenerator(w);
    try {
      // A serialization failure is rethrown unchecked before anything is written, so the parcel
      // never receives partial JSON.
      writer.serialize(value);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    dest.writeString(w.toString());
  }

  @Override
  public boolean equals(Object obj) {
    // tryCast yields null for objects it does not accept, and equals then returns false.
    JsonObjectParcelableWrapper<T> that = tryCast(obj);
    if (that != null) {
      return compareParcelable(that);
    }
    return false;
  }

  /**
   * Keys of both values are compared. A null entry on either side matches a missing or null entry
   * on the other side.
   */
  private boolean compareParcelable(JsonObjectParcelableWrapper<T> that) {
    GenericJson thatJson = that.getValue();
    for (String key : value.keySet()) {
      Object thisValue = value.get(key);
      Object thatValue = thatJson.get(key);
      if (thisValue == null) {
        if (thatValue != null) {
          return false;
        }
        continue;
      }
      if (!thisValue.equals(thatValue)) {
        return false;
      }
    }
    // The first loop only visits this value's keys, so this pass catches keys present only in the
    // other value. For example, {a:1} equals {a:1, b:null} but not {a:1, b:2}.
    for (String key : thatJson.keySet()) {
      if (value.get(key) == null && thatJson.get(key) != null) {
        return false;
      }
    }
    return true;
  }

  protected abstract JsonObjectParcelableWrapper<T> tryCast(Object obj);

}
