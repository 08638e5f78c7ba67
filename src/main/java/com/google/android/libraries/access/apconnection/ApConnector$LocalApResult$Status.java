/*
 * Outcomes a local AP result can carry, stored once in LocalApResult and read back through
 * getStatus.
 */
package com.google.android.libraries.access.apconnection;

public enum ApConnector$LocalApResult$Status {
      // Unknown
      UNKNOWN,

      SUCCESS,

      UNABLE_TO_CREATE_CONNECTION_CONFIGURATION,

      UNABLE_TO_CONNECT,
      NO_PSK_SPECIFIED,

      AUTHENTICATION_ERROR,

      FAILURE,
    }
