package com.google.android.libraries.access.security;

/** A quoted PCR value that cannot be trusted or read. */
public class PcrValueException extends Exception {
    public PcrValueException(String message) {
        super(message);
    }
}
