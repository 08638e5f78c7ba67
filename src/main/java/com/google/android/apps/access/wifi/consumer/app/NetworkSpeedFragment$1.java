/*
 * Empty class in the app package with no members or behavior.
 */
package com.google.android.apps.access.wifi.consumer.app;

class NetworkSpeedFragment$1 {}
