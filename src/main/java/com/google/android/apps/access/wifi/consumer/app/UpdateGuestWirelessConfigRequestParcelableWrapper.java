/*
 * Lets an UpdateGuestWirelessConfigRequest travel in an Android Parcel as JSON text. CREATOR reads
 * one string from the parcel, parses it with the shared gson factory into a new request, and wraps
 * it again.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.access.wifi.consumer.util.JsonObjectParcelableWrapper;
import com.google.api.services.accesspoints.v2.model.UpdateGuestWirelessConfigRequest;

import java.io.IOException;

import com.google.api.client.json.JsonParser;

/**
 * JsonParcelable subclass for {@link com.google.api.services.accesspoints.v2.model.UpdateGuestWirelessConfigRequest}.
 */
public class UpdateGuestWirelessConfigRequestParcelableWrapper
        extends JsonObjectParcelableWrapper<UpdateGuestWirelessConfigRequest> {
    public static final Parcelable.Creator<UpdateGuestWirelessConfigRequestParcelableWrapper> CREATOR =
            new Parcelable.Creator<UpdateGuestWirelessConfigRequestParcelableWrapper>() {

        @Override
        public UpdateGuestWirelessConfigRequestParcelableWrapper createFromParcel(
                Parcel source) {
            // The parcel must hold this type's JSON string at the current read position.
            String s = source.readString();
            JsonParser jsonReader = JsonObjectParcelableWrapper.gsonFactory.createJsonParser(s);
            try {
                UpdateGuestWirelessConfigRequest instance =
                        jsonReader.parse(UpdateGuestWirelessConfigRequest.class, null);
                return new UpdateGuestWirelessConfigRequestParcelableWrapper(instance);
            } catch (IOException e) {
                // createFromParcel cannot throw IOException, so a parse failure is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }

        @Override
        public UpdateGuestWirelessConfigRequestParcelableWrapper[] newArray(int size) {
            return new UpdateGuestWirelessConfigRequestParcelableWrapper[size];
        }
    };

    public UpdateGuestWirelessConfigRequestParcelableWrapper(
            UpdateGuestWirelessConfigRequest obj) {
        super(obj);
    }

    @Override
    protected JsonObjectParcelableWrapper<UpdateGuestWirelessConfigRequest> tryCast(Object o) {
        // Returns null for any other object, including other subclasses of the same base wrapper.
        if (o instanceof UpdateGuestWirelessConfigRequestParcelableWrapper) {
            return (UpdateGuestWirelessConfigRequestParcelableWrapper) o;
        }
        return null;
    }
}
