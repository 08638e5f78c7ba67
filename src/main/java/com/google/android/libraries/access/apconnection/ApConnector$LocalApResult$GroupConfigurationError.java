/*
 * Source-retained annotation holding int codes for group configuration errors; with SOURCE
 * retention it does not exist at run time.
 */
package com.google.android.libraries.access.apconnection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApConnector$LocalApResult$GroupConfigurationError {
  int INVALID_REQUEST = 0;
  int MESH_NOT_FOUND = 1;
  int INVALID_MESH_KEY = 2;
  int VALIDATION_ERROR = 3;
}
