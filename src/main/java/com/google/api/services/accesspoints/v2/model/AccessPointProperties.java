package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AccessPointProperties.
 *
 */
public final class AccessPointProperties extends GenericJson {

    /**
     * Current settings of the access point.
     * May be null.
     */
    @Key
    public AccessPointSettings currentAccessPointSettings;

    /**
     * Current group settings of the access point.
     * May be null.
     */
    @Key
    public GroupSettings currentGroupSettings;

    /**
     * Firmware version of the access point.
     * May be null.
     */
    @Key
    public String firmwareVersion;

    /**
     * Hardware type of the access point.
     * May be null.
     */
    @Key
    public String hardwareType;

    /**
     * Hybrid device state.
     * May be null.
     */
    @Key
    public String hybridDeviceState;

    /**
     * IP address of the access point.
     * May be null.
     */
    @Key
    public String ipAddress;

    /**
     * IPv6 addresses of the access point.
     * May be null.
     */
    @Key
    public List<String> ipv6Addresses;

    /**
     * Whether the AP is working in bridged mode.
     * May be null.
     */
    @Key
    public Boolean isBridged;

    /**
     * Whether the AP is the root of its group.
     * May be null.
     */
    @Key
    public Boolean isGroupRoot;

    /**
     * Join mesh result.
     * May be null.
     */
    @Key
    public JoinMeshResult joinMeshResult;

    /**
     * Time the AP was last seen.
     * May be null.
     */
    @Key
    public String lastSeenTime;

    /**
     * Name of the Original Equipment Manufacturer of the device.
     * May be null.
     */
    @Key
    public String oemName;

    /**
     * Operating mode of the access point.
     * May be null.
     */
    @Key
    public String operatingMode;

    /**
     * Whether setup has been completed.
     * May be null.
     */
    @Key
    public Boolean setupCompleted;

    /**
     * @return value of {@link #currentAccessPointSettings}
     */
    public AccessPointSettings getCurrentAccessPointSettings() {
        // Returns the nested object itself; edits made through it change these properties.
        return currentAccessPointSettings;
    }

    /**
     * Current settings of the access point.
     *
     * @param currentAccessPointSettings currentAccessPointSettings or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setCurrentAccessPointSettings(AccessPointSettings currentAccessPointSettings) {
        // Stored by reference with no copy; null means no current settings were given.
        this.currentAccessPointSettings = currentAccessPointSettings;
        return this;
    }

    /**
     * @return value of {@link #currentGroupSettings}
     */
    public GroupSettings getCurrentGroupSettings() {
        return currentGroupSettings;
    }

    /**
     * Current group settings of the access point.
     *
     * @param currentGroupSettings currentGroupSettings or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setCurrentGroupSettings(GroupSettings currentGroupSettings) {
        // Same as the current settings: kept by reference, and null clears it.
        this.currentGroupSettings = currentGroupSettings;
        return this;
    }

    /**
     * @return value of {@link #firmwareVersion}
     */
    public String getFirmwareVersion() {
        // The version is kept as an opaque string, so String order is not version order; for
        // example "1.10" sorts before "1.9".
        return firmwareVersion;
    }

    /**
     * Firmware version of the access point.
     *
     * @param firmwareVersion firmwareVersion or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     * @return value of {@link #hardwareType}
     */
    public String getHardwareType() {
        return hardwareType;
    }

    /**
     * Hardware type of the access point.
     *
     * @param hardwareType hardwareType or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
        return this;
    }

    /**
     * @return value of {@link #hybridDeviceState}
     */
    public String getHybridDeviceState() {
        return hybridDeviceState;
    }

    /**
     * Hybrid device state.
     *
     * @param hybridDeviceState hybridDeviceState or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setHybridDeviceState(String hybridDeviceState) {
        this.hybridDeviceState = hybridDeviceState;
        return this;
    }

    /**
     * @return value of {@link #ipAddress}
     */
    public String getIpAddress() {
        // Held as text; no address format is parsed or checked here.
        return ipAddress;
    }

    /**
     * IP address of the access point.
     *
     * @param ipAddress ipAddress or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * @return value of {@link #ipv6Addresses}
     */
    public List<String> getIpv6Addresses() {
        // Returns the stored list itself, so callers that change it change this object.
        return ipv6Addresses;
    }

    /**
     * IPv6 addresses of the access point.
     *
     * @param ipv6Addresses ipv6Addresses or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setIpv6Addresses(List<String> ipv6Addresses) {
        // The list is kept by reference, not copied. Null and an empty list are distinct: null
        // means the field is unset.
        this.ipv6Addresses = ipv6Addresses;
        return this;
    }

    /**
     * @return value of {@link #isBridged}
     */
    public Boolean getIsBridged() {
        // This is a Boolean wrapper, so null is distinct from false and means the value is unset.
        // Unboxing a null result into a boolean throws NullPointerException.
        return isBridged;
    }

    /**
     * Whether the AP is working in bridged mode.
     *
     * @param isBridged isBridged or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setIsBridged(Boolean isBridged) {
        this.isBridged = isBridged;
        return this;
    }

    /**
     * @return value of {@link #isGroupRoot}
     */
    public Boolean getIsGroupRoot() {
        // The same three-state rule as isBridged applies: check for null before unboxing.
        return isGroupRoot;
    }

    /**
     * Whether the AP is the root of its group.
     *
     * @param isGroupRoot isGroupRoot or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setIsGroupRoot(Boolean isGroupRoot) {
        this.isGroupRoot = isGroupRoot;
        return this;
    }

    /**
     * @return value of {@link #joinMeshResult}
     */
    public JoinMeshResult getJoinMeshResult() {
        // Returns the nested result object itself, not a copy.
        return joinMeshResult;
    }

    /**
     * Join mesh result.
     *
     * @param joinMeshResult joinMeshResult or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setJoinMeshResult(JoinMeshResult joinMeshResult) {
        this.joinMeshResult = joinMeshResult;
        return this;
    }

    /**
     * @return value of {@link #lastSeenTime}
     */
    public String getLastSeenTime() {
        // The time is kept as the string received; nothing here parses or validates it.
        return lastSeenTime;
    }

    /**
     * Time the AP was last seen.
     *
     * @param lastSeenTime lastSeenTime or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setLastSeenTime(String lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
        return this;
    }

    /**
     * @return value of {@link #oemName}
     */
    public String getOemName() {
        return oemName;
    }

    /**
     * Name of the Original Equipment Manufacturer of the device.
     *
     * @param oemName oemName or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setOemName(String oemName) {
        this.oemName = oemName;
        return this;
    }

    /**
     * @return value of {@link #operatingMode}
     */
    public String getOperatingMode() {
        // The mode is free text here; no allowed set of values is enforced.
        return operatingMode;
    }

    /**
     * Operating mode of the access point.
     *
     * @param operatingMode operatingMode or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setOperatingMode(String operatingMode) {
        this.operatingMode = operatingMode;
        return this;
    }

    /**
     * @return value of {@link #setupCompleted}
     */
    public Boolean getSetupCompleted() {
        // Null here means unset, not false; Boolean.TRUE.equals treats null as not completed
        // without unboxing.
        return setupCompleted;
    }

    /**
     * Whether setup has been completed.
     *
     * @param setupCompleted setupCompleted or {@code null} for none
     *
     * @return AccessPointProperties
     */
    public AccessPointProperties setSetupCompleted(Boolean setupCompleted) {
        this.setupCompleted = setupCompleted;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointProperties set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as AccessPointProperties.
        return (AccessPointProperties) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AccessPointProperties clone() {
        return (AccessPointProperties) super.clone();
    }

}
