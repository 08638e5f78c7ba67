package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Install state of the security provider. */
@Retention(RetentionPolicy.SOURCE)
@interface BleApConnector$ProviderStatus {
  // The install of the security provider is pending.
  public static final int INSTALLING = 0;
  // The security provider was successfully installed on the client.
  public static final int INSTALLED = 1;
  // Installing the security provider failed.
  public static final int INSTALL_FAILED = 2;
}
