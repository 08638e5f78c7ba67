package com.google.android.apps.access.wifi.consumer.setup.apconnection;

/**
 * The authentication flow states.
 */
enum BleSecurity$AuthState {
    /**
     * Names the stage just completed when the AP auth status is requested.
     */
    START, ECDH_EXCHANGE, NONCE_EXCHANGE, PROOF_EXCHANGE,
}
