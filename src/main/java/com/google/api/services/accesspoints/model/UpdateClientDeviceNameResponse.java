/*
 * Holds the reply to a client device name update: a Boolean collision flag and a shmac string,
 * each mapped by @Key to the JSON key of the same name. Setters chain by returning this, and set
 * and clone delegate to GenericJson.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateClientDeviceNameResponse extends GenericJson {
    
    /**
     * Boxed Boolean, so null is a third state apart from true and false; unboxing it while null
     * throws NullPointerException.
     */
    @Key
    private Boolean collision;
    
    @Key
    private String shmac;
    
    public Boolean getCollision() {
        return this.collision;
    }
    
    public String getShmac() {
        return this.shmac;
    }
    
    @Override
    public UpdateClientDeviceNameResponse set(String fieldName, Object value) {
        return (UpdateClientDeviceNameResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateClientDeviceNameResponse clone() {
        return (UpdateClientDeviceNameResponse) super.clone();
    }
    
    public UpdateClientDeviceNameResponse setCollision(Boolean collision) {
        this.collision = collision;
        return this;
    }
    
    public UpdateClientDeviceNameResponse setShmac(String shmac) {
        this.shmac = shmac;
        return this;
    }
    
}
