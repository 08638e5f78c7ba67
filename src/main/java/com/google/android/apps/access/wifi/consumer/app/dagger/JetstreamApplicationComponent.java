package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;

/**
 * The application component.
 */
public interface JetstreamApplicationComponent extends JetstreamApplication.Injector {}
