package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Request body holding a single policy. The field stays null until it is set.
 */
public final class CreateContentFilteringPolicyRequest extends GenericModel {
    @Key
    public ContentFilteringPolicy contentFilteringPolicy;

    public final ContentFilteringPolicy getContentFilteringPolicy() {
        return this.contentFilteringPolicy;
    }

    /**
     * Returns this so setters can be chained.
     */
    public final CreateContentFilteringPolicyRequest setContentFilteringPolicy(ContentFilteringPolicy contentFilteringPolicy) {
        this.contentFilteringPolicy = contentFilteringPolicy;
        return this;
    }

    @Override
    public final CreateContentFilteringPolicyRequest set_2(String name, Object value) {
        return (CreateContentFilteringPolicyRequest) super.set_2(name, value);
    }

    @Override
    public final CreateContentFilteringPolicyRequest clone_3() {
        return (CreateContentFilteringPolicyRequest) super.clone_3();
    }

    /**
     * All three clone entry points go through clone_3, so every copy comes back as this class.
     */
    @Override
    public final GenericModel clone_2() {
        return (CreateContentFilteringPolicyRequest) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (CreateContentFilteringPolicyRequest) super.set_2(name, value);
    }

    @Override
    public final CreateContentFilteringPolicyRequest clone() {
        return (CreateContentFilteringPolicyRequest) super.clone_3();
    }
}
