package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BlockingPolicy.
 *
 */
public final class BlockingPolicy extends GenericJson {

    /**
     * Timestamp when the policy was created.
     * May be null.
     */
    @Key
    public String creationTimestamp;

    /**
     * Timestamp when the policy expires.
     * May be null.
     */
    @Key
    public String expiryTimestamp;

    /**
     * @return value of {@link #creationTimestamp}
     */
    public String getCreationTimestamp() {
        // Both timestamps are strings as received; nothing here parses them.
        return creationTimestamp;
    }

    /**
     * Timestamp when the policy was created
     *
     * @param creationTimestamp creationTimestamp or {@code null} for none
     *
     * @return BlockingPolicy
     */
    public BlockingPolicy setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        return this;
    }

    /**
     * @return value of {@link #expiryTimestamp}
     */
    public String getExpiryTimestamp() {
        return expiryTimestamp;
    }

    /**
     * Timestamp when the policy expires.
     *
     * @param expiryTimestamp expiryTimestamp or {@code null} for none
     *
     * @return BlockingPolicy
     */
    public BlockingPolicy setExpiryTimestamp(String expiryTimestamp) {
        // No check is made that expiry comes after creation, and either value may be null.
        this.expiryTimestamp = expiryTimestamp;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public BlockingPolicy set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as BlockingPolicy.
        return (BlockingPolicy) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public BlockingPolicy clone() {
        return (BlockingPolicy) super.clone();
    }

}
