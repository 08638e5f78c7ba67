package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AccessPointSettings.
 *
 */
public final class AccessPointSettings extends GenericJson {

    /**
     * Other settings of the AP.
     * May be null.
     */
    @Key
    public AccessPointOtherSettings accessPointOtherSettings;

    /**
     * Lighting specific settings.
     * May be null.
     */
    @Key
    public LightingSettings lightingSettings;

    /**
     * @return value of {@link #accessPointOtherSettings}
     */
    public AccessPointOtherSettings getAccessPointOtherSettings() {
        // Returns the nested object itself, so edits made through it change these settings.
        return accessPointOtherSettings;
    }

    /**
     * Other settings of the AP.
     *
     * @param accessPointOtherSettings accessPointOtherSettings or {@code null} for none
     *
     * @return AccessPointSettings
     */
    public AccessPointSettings setAccessPointOtherSettings(AccessPointOtherSettings accessPointOtherSettings) {
        // Stored by reference with no copy; null removes the other settings.
        this.accessPointOtherSettings = accessPointOtherSettings;
        return this;
    }

    /**
     * @return value of {@link #lightingSettings}
     */
    public LightingSettings getLightingSettings() {
        return lightingSettings;
    }

    /**
     * Lighting specific settings.
     *
     * @param lightingSettings lightingSettings or {@code null} for none
     *
     * @return AccessPointSettings
     */
    public AccessPointSettings setLightingSettings(LightingSettings lightingSettings) {
        // Null removes the lighting settings; nothing is validated.
        this.lightingSettings = lightingSettings;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointSettings set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as AccessPointSettings.
        return (AccessPointSettings) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointSettings clone() {
        return (AccessPointSettings) super.clone();
    }

}
