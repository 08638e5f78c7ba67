package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CloudActionSettings.
 *
 */
public final class CloudActionSettings extends GenericJson {

    /**
     * Whether cloud actions are enabled on the AP.
     * May be null.
     */
    @Key
    public Boolean enabled;

    /**
     * @return value of {@link #enabled}
     */
    public Boolean getEnabled() {
        // Null means unset, not disabled; unboxing a null result throws NullPointerException.
        return enabled;
    }

    /**
     * Whether cloud actions are enabled on the AP.
     *
     * @param enabled enabled or {@code null} for none
     *
     * @return CloudActionSettings
     */
    public CloudActionSettings setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public CloudActionSettings set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as CloudActionSettings.
        return (CloudActionSettings) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public CloudActionSettings clone() {
        return (CloudActionSettings) super.clone();
    }

}
