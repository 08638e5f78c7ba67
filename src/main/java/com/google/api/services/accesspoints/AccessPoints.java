/*
 * Client object for the service: it is built from an AccessPoints$Builder and hands out resource
 * groups such as app and devices. Those groups prepare requests through its initialize method.
 * AccessPoints$App and AccessPoints$Devices$ClientNames pass each request they build through
 * initialize before returning it, which applies any request initializer set on the builder.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.io.UncheckedIOException;

import unnamed.Preconditions;

public class AccessPoints extends AbstractGoogleJsonClient {
    public static final String DEFAULT_ROOT_URL = "https://accesspoints.googleapis.com/";
    /**
     * Equals the root URL because the service path is empty: the root plus an empty path gives the
     * same string.
     */
    public static final String DEFAULT_BASE_URL = "https://accesspoints.googleapis.com/";
    public static final String DEFAULT_SERVICE_PATH = "";

    // Fails early when the google-api-client library is older than 1.15.
    static {
        // The check passes for major version 1 with minor at least 15, and for any later major
        // version; for example, 1.14 fails and 2.0 passes.
        Preconditions.checkArgument((GoogleUtils.MAJOR_VERSION.intValue() == 1 && GoogleUtils.MINOR_VERSION.intValue() >= 15) || GoogleUtils.MAJOR_VERSION.intValue() >= 2, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.22.0-SNAPSHOT of the Google Access Points API library.", new Object[] {
                GoogleUtils.VERSION
        });
    }

    public AccessPoints(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
        this(new AccessPoints$Builder(transport, jsonFactory, initializer));
    }

    /**
     * Package-private, so clients are made through AccessPoints$Builder.build or the public
     * constructor above.
     */
    AccessPoints(AccessPoints$Builder builder) {
        super(builder);
    }

    @Override
    protected void initialize(AbstractGoogleClientRequest<?> request) {
        try {
            super.initialize(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns a new resource object on each call; it holds only a reference to this client.
     */
    public AccessPoints$App app() {
        return new AccessPoints$App(this);
    }

    public AccessPoints$Devices devices() {
        return new AccessPoints$Devices(this);
    }

    public AccessPoints$Features features() {
        return new AccessPoints$Features(this);
    }

    public AccessPoints$Groups groups() {
        return new AccessPoints$Groups(this);
    }

    public AccessPoints$Operations operations() {
        return new AccessPoints$Operations(this);
    }

    public AccessPoints$RegistrationTickets registrationTickets() {
        return new AccessPoints$RegistrationTickets(this);
    }

    public AccessPoints$V1 v1() {
        return new AccessPoints$V1(this);
    }
}
