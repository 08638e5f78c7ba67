package com.google.api.services.accesspoints.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Every field is nullable, so null marks a field as not set, distinct from false or an empty list.
 */
public final class UpdateGuestWirelessConfigRequest extends GenericModel {
    
    /**
     * Independent of sharedClientDeviceShmacs: nothing here stops both the clear flag and a new
     * list from being set at once.
     */
    @Key
    private Boolean clearSharedClientDeviceShmacs;
    
    @Key
    private Boolean enabled;
    
    @Key
    private List<String> sharedClientDeviceShmacs;
    
    @Key
    private Boolean welcomeMatEnabled;
    
    /**
     * Kept apart from welcomeMatEnabled; setting a title does not turn the flag on.
     */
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
    public UpdateGuestWirelessConfigRequest set(String string, Object object) {
        return (UpdateGuestWirelessConfigRequest) super.set(string, object);
    }
    
    @Override
    public UpdateGuestWirelessConfigRequest clone() {
        return (UpdateGuestWirelessConfigRequest) super.clone();
    }
    
    public UpdateGuestWirelessConfigRequest setClearSharedClientDeviceShmacs(Boolean b) {
        this.clearSharedClientDeviceShmacs = b;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setEnabled(Boolean b) {
        this.enabled = b;
        return this;
    }
    
    /**
     * Stores the caller's list, not a copy; later edits to it change this request.
     */
    public UpdateGuestWirelessConfigRequest setSharedClientDeviceShmacs(List<String> list) {
        this.sharedClientDeviceShmacs = list;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWelcomeMatEnabled(Boolean b) {
        this.welcomeMatEnabled = b;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWelcomeMatTitle(String string) {
        this.welcomeMatTitle = string;
        return this;
    }
    
    public UpdateGuestWirelessConfigRequest setWirelessConfig(WirelessConfig wirelessConfig) {
        this.wirelessConfig = wirelessConfig;
        return this;
    }
    
}
