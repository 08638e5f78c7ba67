/*
 * Holds a response that carries a person's photo as base64 text, along with a format string. The
 * google-http-client data layer reads and writes both values as JSON through the @Key fields.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetPersonPhotoEncodedResponse extends GenericJson {
    @Key
    private String encodedPhotoBase64;
    @Key
    private String format;

    /**
     * Narrows clone's return type so callers get this class back without a cast.
     */
    @Override
    public GetPersonPhotoEncodedResponse clone() {
        return (GetPersonPhotoEncodedResponse) super.clone();
    }

    @Override
    public GetPersonPhotoEncodedResponse set(String fieldName, Object value) {
        return (GetPersonPhotoEncodedResponse) super.set(fieldName, value);
    }

    public String getEncodedPhotoBase64() {
        return this.encodedPhotoBase64;
    }

    public GetPersonPhotoEncodedResponse setEncodedPhotoBase64(String encodedPhotoBase64) {
        this.encodedPhotoBase64 = encodedPhotoBase64;
        return this;
    }

    public String getFormat() {
        return this.format;
    }

    public GetPersonPhotoEncodedResponse setFormat(String format) {
        this.format = format;
        return this;
    }
}
