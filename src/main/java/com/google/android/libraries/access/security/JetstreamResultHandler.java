/*
 * Feeds each Jetstream HTTP response into the same identity helper as the AP callback, wrapping
 * the raw JSON in JetstreamResults and passing its encoded body, error string and error code to
 * doState.
 */
package com.google.android.libraries.access.security;

import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl.JetstreamResults;

import org.json.JSONObject;

/**
 * Response handler for Jetstream requests; advances the identity state.
 */

class JetstreamResultHandler implements ResponseHandler {

    private final LocalIdentityHelper helper;

    JetstreamResultHandler(LocalIdentityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void result(JSONObject result) {
        // Wrapping the JSON gives this path the same three arguments as the AP path.
        JetstreamResults jetstreamResults = new JetstreamResults(result);
        helper.doState(jetstreamResults.getEncodedResponseBody(), jetstreamResults.getErrorString(),
                jetstreamResults.getErrorCode());
    }
}
