package com.google.android.apps.access.wifi.consumer.primes;

/**
 * Module for providing Primes classes.
 */
public class PrimesModule {
}
