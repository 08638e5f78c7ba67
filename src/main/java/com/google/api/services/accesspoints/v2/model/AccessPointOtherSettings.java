package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AccessPointOtherSettings.
 *
 */
public final class AccessPointOtherSettings extends GenericJson {

    /**
     * Name of the AP.
     * May be null.
     */
    @Key
    public String apName;

    /**
     * ISP type.
     * May be null.
     */
    @Key
    public String ispType;

    /**
     * Room data of the AP.
     * May be null.
     */
    @Key
    public RoomData roomData;

    /**
     * A list of feature flags enabled for this device.
     * May be null.
     */
    @Key
    public List<String> whitelistedFeatureFlags;

    /**
     * @return value of {@link #apName}
     */
    public String getApName() {
        return apName;
    }

    /**
     * Name of the AP.
     *
     * @param apName apName or {@code null} for none
     *
     * @return AccessPointOtherSettings
     */
    public AccessPointOtherSettings setApName(String apName) {
        // Any name string is stored as given; null clears it.
        this.apName = apName;
        return this;
    }

    /**
     * @return value of {@link #ispType}
     */
    public String getIspType() {
        return ispType;
    }

    /**
     * ISP type.
     *
     * @param ispType ispType or {@code null} for none
     *
     * @return AccessPointOtherSettings
     */
    public AccessPointOtherSettings setIspType(String ispType) {
        this.ispType = ispType;
        return this;
    }

    /**
     * @return value of {@link #roomData}
     */
    public RoomData getRoomData() {
        return roomData;
    }

    /**
     * Room data of the AP.
     *
     * @param roomData roomData or {@code null} for none
     *
     * @return AccessPointOtherSettings
     */
    public AccessPointOtherSettings setRoomData(RoomData roomData) {
        // Null clears the room data; the setter does no validation.
        this.roomData = roomData;
        return this;
    }

    /**
     * @return value of {@link #whitelistedFeatureFlags}
     */
    public List<String> getWhitelistedFeatureFlags() {
        // Returns the stored list itself, not a copy, so changes made through it are seen by this
        // object.
        return whitelistedFeatureFlags;
    }

    /**
     * A list of feature flags enabled for this device.
     *
     * @param whitelistedFeatureFlags whitelistedFeatureFlags or {@code null} for none
     *
     * @return AccessPointOtherSettings
     */
    public AccessPointOtherSettings setWhitelistedFeatureFlags(List<String> whitelistedFeatureFlags) {
        // Keeps the caller's list by reference, so later changes by the caller show through here.
        // Null and an empty list are both kept as given and stay distinct.
        this.whitelistedFeatureFlags = whitelistedFeatureFlags;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointOtherSettings set(String fieldName, Object value) {
        // The narrowing cast lets chained calls stay typed as AccessPointOtherSettings.
        return (AccessPointOtherSettings) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointOtherSettings clone() {
        return (AccessPointOtherSettings) super.clone();
    }

}
