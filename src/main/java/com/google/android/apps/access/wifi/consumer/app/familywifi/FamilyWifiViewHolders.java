/*
 * Declares no members; the view holders are separate top-level classes.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

class FamilyWifiViewHolders {}
