/*
 * JSON request model that carries an encoded photo as a string, together with the containerId,
 * format and type strings. The class stores whatever strings it is given and never encodes,
 * decodes or checks the photo data, so the caller must supply it in the form the receiver expects.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatePersonPhotoEncodedRequest extends GenericJson {
    @Key
    private String containerId;
    @Key
    private String encodedPhotoBase64;
    @Key
    private String format;
    @Key
    private String type;

    public final String getContainerId() {
        return this.containerId;
    }

    public final UpdatePersonPhotoEncodedRequest setContainerId(String containerId) {
        this.containerId = containerId;
        return this;
    }

    public final String getEncodedPhotoBase64() {
        return this.encodedPhotoBase64;
    }

    /**
     * Stores the string exactly as given with no length check, so a large image produces an
     * equally large JSON string.
     */
    public final UpdatePersonPhotoEncodedRequest setEncodedPhotoBase64(String encodedPhotoBase64) {
        this.encodedPhotoBase64 = encodedPhotoBase64;
        return this;
    }

    public final String getFormat() {
        return this.format;
    }

    /**
     * Free-form string; this class does not restrict its values or relate them to the photo data.
     */
    public final UpdatePersonPhotoEncodedRequest setFormat(String format) {
        this.format = format;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final UpdatePersonPhotoEncodedRequest setType(String type) {
        this.type = type;
        return this;
    }

    public final UpdatePersonPhotoEncodedRequest set(String fieldName, Object value) {
        return (UpdatePersonPhotoEncodedRequest) super.set(fieldName, value);
    }

    public final UpdatePersonPhotoEncodedRequest clone() {
        return (UpdatePersonPhotoEncodedRequest) super.clone();
    }
}
