package com.google.android.apps.access.wifi.consumer.app;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationType;

/**
 * Helper class providing functions for working with stations.
 */
public class StationHelper {

    /**
     * @return {@code true} if given station type is speaker, otherwise {@code false}
     */
    public static boolean isSpeaker(StationType stationType) {
        // The constant is the receiver, so a null station type gives false instead of throwing.
        return StationType.SPEAKERS.equals(stationType);
    }

    /** @return {@code true} if given station type is tv, otherwise {@code false} */
    public static boolean isTv(StationType stationType) {
        return StationType.TV.equals(stationType);
    }

    /** @return {@code true} if given station type is printer, otherwise {@code false} */
    public static boolean isPrinter(StationType stationType) {
        return StationType.PRINTER.equals(stationType);
    }

    /** @return {@code true} if given station type is philips hue bridge, otherwise {@code false} */
    public static boolean isPhilipsHueBridge(StationType stationType) {
        return StationType.PHILIPS_HUE_BRIDGE.equals(stationType);
    }

    /**
     * @return {@link UsageManager$ClientUsageData} with given fingerprint.
     *
     * @param fingerprint fingerprint of the station that needs to be retrieved
     * @param usageManager the usage manager holding all station information
     */
    @Nullable
    public static UsageManager$ClientUsageData getStationByShmac(String fingerprint,
            UsageManager usageManager) {
        // Returns null when no client has the given shmac, as the annotation allows.
        return usageManager.getClientUsageDataByShmac(fingerprint);
    }

    /** @return {@code true} if given station is paired with parent device */
    public static boolean isPaired(Group parentDevice, String fingerprint) {
        return GroupHelper.isStationHomeControlPaired(parentDevice, fingerprint);
    }

    /** @return {@code true} if home control is in enabled state for given station */
    public static boolean isHomeControlEnabled(Group parentDevice, String fingerprint) {
        return GroupHelper.isStationHomeControlEnabled(parentDevice, fingerprint);
    }

    /**
     * Gets the station icon drawable resource for the UI, given the client usage data.
     */
    @DrawableRes
    public static int getIconDrawableResId(@Nullable UsageManager$ClientUsageData usageData) {
        // Null data still gets a drawable, so callers can set an icon without their own null
        // branch.
        if (usageData == null) {
            AppLogger.warning(null, "Station usage data is null");
            return R.drawable.transparent_color;
        }

        StationType stationType = usageData.getClientDeviceType();
        // Each check compares against one type, so at most one matches. Unknown and null types
        // fall through to the transparent drawable. For example, TV gives the tv icon.
        return isPrinter(stationType) ? R.drawable.quantum_ic_print_grey600_24
                : isTv(stationType) ? R.drawable.quantum_ic_tv_grey600_24
                : isSpeaker(stationType) ? R.drawable.quantum_ic_speaker_grey600_24
                : isPhilipsHueBridge(stationType) ? R.drawable.quantum_ic_lightbulb_outline_grey600_24
                : R.drawable.transparent_color;
    }

    /**
     * @return always return {@code true} for printer, speaker, and tv.
     *
     * @param stationType the station type for which the device share worthy status is requested
     */
    public static boolean isShareWorthyStation(StationType stationType) {
        // Philips Hue bridges have an icon but are not share-worthy. A null type gives false.
        return isSpeaker(stationType) || isTv(stationType) || isPrinter(stationType);
    }
}
