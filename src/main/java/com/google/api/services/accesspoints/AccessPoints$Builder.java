/*
 * Configures and creates the AccessPoints client, presetting the service root URL and an empty
 * service path. Each setter forwards to the library builder and casts the result back to this type
 * so configuration calls chain. build() then passes the builder itself to the AccessPoints
 * constructor, which reads the settings through the library base class.
 */
package com.google.api.services.accesspoints;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.json.JsonFactory;

public final class AccessPoints$Builder extends AbstractGoogleJsonClient.Builder {
    public AccessPoints$Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
        // The last argument turns off the legacy data wrapper, so JSON responses are parsed
        // directly rather than out of a wrapping data object.
        super(transport, jsonFactory, "https://accesspoints.googleapis.com/", "", initializer, false);
    }

    @Override
    public final AccessPoints build() {
        // Uses the package-private constructor, which is reached only through this builder or the
        // public AccessPoints constructor.
        return new AccessPoints(this);
    }

    @Override
    public final AccessPoints$Builder setRootUrl(String rootUrl) {
        return (AccessPoints$Builder)super.setRootUrl(rootUrl);
    }

    @Override
    public final AccessPoints$Builder setServicePath(String servicePath) {
        return (AccessPoints$Builder)super.setServicePath(servicePath);
    }

    @Override
    public final AccessPoints$Builder setHttpRequestInitializer(HttpRequestInitializer initializer) {
        return (AccessPoints$Builder)super.setHttpRequestInitializer(initializer);
    }

    @Override
    public final AccessPoints$Builder setApplicationName(String applicationName) {
        return (AccessPoints$Builder)super.setApplicationName(applicationName);
    }

    @Override
    public final AccessPoints$Builder setSuppressPatternChecks(boolean suppress) {
        return (AccessPoints$Builder)super.setSuppressPatternChecks(suppress);
    }

    @Override
    public final AccessPoints$Builder setSuppressRequiredParameterChecks(boolean suppress) {
        return (AccessPoints$Builder)super.setSuppressRequiredParameterChecks(suppress);
    }

    @Override
    public final AccessPoints$Builder setSuppressAllChecks(boolean suppress) {
        return (AccessPoints$Builder)super.setSuppressAllChecks(suppress);
    }

    public final AccessPoints$Builder setAccessPointsRequestInitializer(AccessPointsRequestInitializer initializer) {
        // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
        // called last decides which initializer is applied to each request.
        return (AccessPoints$Builder)super.setGoogleClientRequestInitializer(initializer);
    }

    @Override
    public final AccessPoints$Builder setGoogleClientRequestInitializer(GoogleClientRequestInitializer initializer) {
        return (AccessPoints$Builder)super.setGoogleClientRequestInitializer(initializer);
    }
}
