/*
 * Empty class; the item types are the FamilyWifiItems$ classes.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

public class FamilyWifiItems {}
