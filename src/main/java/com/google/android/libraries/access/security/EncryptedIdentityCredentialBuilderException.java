package com.google.android.libraries.access.security;

/** The identity credential could not be built for the device's keys. */
public class EncryptedIdentityCredentialBuilderException extends Exception {
    public EncryptedIdentityCredentialBuilderException(String message, Throwable cause) {
        super(message, cause);
    }
}
