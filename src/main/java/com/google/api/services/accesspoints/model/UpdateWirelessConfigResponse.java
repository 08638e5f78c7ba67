/*
 * Reports the result of a wireless config update as two id and state pairs of strings, one for the
 * psk change and one for the ssid change, each under a JSON key matching its field name. The pairs
 * are set and read independently, so one can be filled while the other stays null.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateWirelessConfigResponse extends GenericJson {

    /**
     * No check here links an id to its state; setting pskOperationId neither sets nor clears
     * pskOperationState, and the same holds for the ssid pair.
     */
    @Key private String pskOperationId;

    @Key private String pskOperationState;

    @Key private String ssidOperationId;

    @Key private String ssidOperationState;

    /**
     * The cast throws ClassCastException if the superclass returns anything other than an
     * UpdateWirelessConfigResponse.
     */
    @Override
    public UpdateWirelessConfigResponse set(String tag, Object value) {
        return (UpdateWirelessConfigResponse) super.set(tag, value);
    }

    /**
     * Returns the superclass copy cast to this class, so a chain such as
     * clone().setSsidOperationId(...) compiles without a cast.
     */
    @Override
    public UpdateWirelessConfigResponse clone() {
        return (UpdateWirelessConfigResponse) super.clone();
    }

    public UpdateWirelessConfigResponse setPskOperationId(String pskOperationId) {
        this.pskOperationId = pskOperationId;
        return this;
    }

    public String getPskOperationId() {
        return pskOperationId;
    }

    public UpdateWirelessConfigResponse setPskOperationState(String pskOperationState) {
        this.pskOperationState = pskOperationState;
        return this;
    }

    public String getPskOperationState() {
        return pskOperationState;
    }

    public UpdateWirelessConfigResponse setSsidOperationId(String ssidOperationId) {
        this.ssidOperationId = ssidOperationId;
        return this;
    }

    public String getSsidOperationId() {
        return ssidOperationId;
    }

    public UpdateWirelessConfigResponse setSsidOperationState(String ssidOperationState) {
        this.ssidOperationState = ssidOperationState;
        return this;
    }

    public String getSsidOperationState() {
        return ssidOperationState;
    }
}
