/*
 * JSON body for creating a content filtering policy, holding one nested policy object. It is
 * mapped through the google-http-client GenericJson machinery, and each setter returns this so
 * calls chain.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateContentFilteringPolicyRequest extends GenericJson {
    @Key
    public ContentFilteringPolicy contentFilteringPolicy;

    public final ContentFilteringPolicy getContentFilteringPolicy() {
        return this.contentFilteringPolicy;
    }

    public final CreateContentFilteringPolicyRequest setContentFilteringPolicy(ContentFilteringPolicy contentFilteringPolicy) {
        this.contentFilteringPolicy = contentFilteringPolicy;
        return this;
    }

    @Override
    public final CreateContentFilteringPolicyRequest set(String name, Object value) {
        // Known key names land in the matching field, and unknown names are kept as extra keys;
        // the override only narrows the return type.
        return (CreateContentFilteringPolicyRequest) super.set(name, value);
    }

    @Override
    public final CreateContentFilteringPolicyRequest clone() {
        return (CreateContentFilteringPolicyRequest) super.clone();
    }
}
