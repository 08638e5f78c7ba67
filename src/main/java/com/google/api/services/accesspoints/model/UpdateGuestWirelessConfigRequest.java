/*
 * Request body for updating the guest wireless configuration: an enabled flag, a list of shared
 * client device shmacs with a separate flag to clear them, welcome mat settings and a nested
 * WirelessConfig. Each field maps by @Key to the JSON key of its own name, getters read the fields
 * and setters return this for chaining. set and clone defer to GenericJson and cast back to this
 * type.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateGuestWirelessConfigRequest extends GenericJson {
    
    /**
     * Boxed Booleans let each flag be left null, a value distinct from an explicit false.
     */
    @Key
    private Boolean clearSharedClientDeviceShmacs;
    
    @Key
    private Boolean enabled;
    
    /**
     * A null list and an empty list are different values here, and clearing is asked for through
     * its own flag above rather than implied by either.
     */
    @Key
    private List<String> sharedClientDeviceShmacs;
    
    @Key
    private Boolean welcomeMatEnabled;
    
    @Key
    private String welcomeMatTitle;
    
    @Key
    private WirelessConfig wirelessConfig;
    
    public Boolean getClearSharedClientDeviceShmacs() {
        return this.clearSharedClientDeviceShmacs;
    }
    
    public Boolean getEnabled() {
        return this.enabled;
    }
    
    public List<String> getSharedClientDeviceShmacs() {
        return this.sharedClientDeviceShmacs;
    }
    
    public Boolean getWelcomeMatEnabled() {
        return this.welcomeMatEnabled;
    }
    
    public String getWelcomeMatTitle() {
        return this.welcomeMatTitle;
    }
    
    public WirelessConfig getWirelessConfig() {
        return this.wirelessConfig;
    }
    
    @Override
    public UpdateGuestWirelessConfigRequest set(String fieldName, Object value) {
        return (UpdateGuestWirelessConfigRequest) super.set(fieldName, value);
    }
    
    @Override
    public UpdateGuestWirelessConfigRequest clone() {
        return (UpdateGuestWirelessConfigRequest) super.clone();
    }
    
    public UpdateGuestWirelessConfigRequest setClearSharedClientDeviceShmacs(
            Boolean clearSharedClientDeviceShmacs) {
        this.clearSharedClientDeviceShmacs = clearSharedClientDeviceShmacs;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    /**
     * Keeps the caller's list instance rather than a copy, so later edits to that list change this
     * request too.
     */
    public UpdateGuestWirelessConfigRequest setSharedClientDeviceShmacs(
            List<String> sharedClientDeviceShmacs) {
        this.sharedClientDeviceShmacs = sharedClientDeviceShmacs;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWelcomeMatEnabled(Boolean welcomeMatEnabled) {
        this.welcomeMatEnabled = welcomeMatEnabled;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWelcomeMatTitle(String welcomeMatTitle) {
        this.welcomeMatTitle = welcomeMatTitle;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWirelessConfig(WirelessConfig wirelessConfig) {
        this.wirelessConfig = wirelessConfig;
        return this;
    }
    
}
