package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

import unnamed.btx;
import unnamed.bus;
import unnamed.buv;
import unnamed.bva;
import unnamed.p;

/**
 * Client entry point. Each resource accessor below builds a new wrapper bound to this client on
 * every call; nothing is cached, so calling it repeatedly is cheap and gives independent wrappers.
 */
public class AccessPoints extends buv {
    /**
     * The builder passes its own copy of this URL, so editing these constants alone does not
     * change the default root.
     */
    public static final String DEFAULT_ROOT_URL = "https://accesspoints.googleapis.com/";
    public static final String DEFAULT_BASE_URL = "https://accesspoints.googleapis.com/";
    public static final String DEFAULT_SERVICE_PATH = "";

    // Fails early when the google-api-client library is older than 1.15.
    static {
        // The check passes only for major version 1 with minor at least 15; for example, 1.14 and
        // 2.0 both fail.
        p.b(btx.a.intValue() == 1 && btx.b.intValue() >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.22.0-SNAPSHOT of the Google Access Points API library.", new Object[] {
                btx.c
        });
    }

    public AccessPoints(HttpTransport transport, bva jsonFactory, HttpRequestInitializer initializer) {
        this(new AccessPoints$Builder(transport, jsonFactory, initializer));
    }

    AccessPoints(AccessPoints$Builder builder) {
        super(builder);
    }

    /**
     * Overridden to declare it in this package. Resource classes such as AccessPoints$App call
     * initialize on the client, and a protected method declared only in another package would not
     * be reachable from them.
     */
    @Override
    protected void initialize(bus<?> request) {
        super.initialize(request);
    }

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
