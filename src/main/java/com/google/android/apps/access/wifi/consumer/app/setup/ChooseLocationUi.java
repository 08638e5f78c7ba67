/*
 * Setup UI contract with two requests: adding a label, and choosing an access point's room given a
 * RoomData callback and value.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.services.accesspoints.v2.model.RoomData;

public interface ChooseLocationUi {
    void addLabel();
    void chooseApLocation(SetupActions$UserCallback<RoomData> callback, RoomData roomData);
}
