/*
 * Names four PPPoE message kinds, from NONE to DETECTED.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

enum StateMachine$PppoeMessage {
  NONE,
  INVALID_CREDENTIALS,
  TIMEOUT,
  DETECTED
}
