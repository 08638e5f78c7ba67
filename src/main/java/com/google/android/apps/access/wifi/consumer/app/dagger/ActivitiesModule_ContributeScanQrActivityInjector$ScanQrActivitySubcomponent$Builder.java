package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent$Builder extends AndroidInjector.Builder<ScanQrActivity> {}
