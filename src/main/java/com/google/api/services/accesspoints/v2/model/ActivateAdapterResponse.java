package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The ActivateAdapter response.
 *
 */
public final class ActivateAdapterResponse extends GenericJson {

    /**
     * Activation URL of the adapter.
     * May be null.
     */
    @Key
    public String activationUrl;

    /**
     * @return value of {@link #activationUrl}
     */
    public String getActivationUrl() {
        // The URL is returned as the stored string; it is not parsed or checked here.
        return activationUrl;
    }

    /**
     * Activation URL of the adapter.
     *
     * @param activationUrl activationUrl or {@code null} for none
     *
     * @return ActivateAdapterResponse
     */
    public ActivateAdapterResponse setActivationUrl(String activationUrl) {
        // Null clears the URL. Returns this so calls can be chained.
        this.activationUrl = activationUrl;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ActivateAdapterResponse set(String fieldName, Object value) {
        // The narrowing cast keeps the subclass type.
        return (ActivateAdapterResponse) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ActivateAdapterResponse clone() {
        return (ActivateAdapterResponse) super.clone();
    }

}
