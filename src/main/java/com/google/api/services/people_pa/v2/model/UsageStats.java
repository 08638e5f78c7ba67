package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Usage record with a last-used time, a use count and a usage type. Each value maps one-to-one to
 * a JSON key, and the setters chain.
 */
public final class UsageStats extends GenericJson {
    /**
     * Kept as a raw String; this class does no date parsing or checking.
     */
    @Key
    private String lastTimeUsed;

    @Key
    private Integer usageCount;

    @Key
    private String usageType;

    public final String getLastTimeUsed() {
        return lastTimeUsed;
    }

    public final UsageStats setLastTimeUsed(String lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
        return this;
    }

    public final Integer getUsageCount() {
        return usageCount;
    }

    public final UsageStats setUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
        return this;
    }

    public final String getUsageType() {
        return usageType;
    }

    public final UsageStats setUsageType(String usageType) {
        this.usageType = usageType;
        return this;
    }

    @Override
    public final UsageStats set(String fieldName, Object value) {
        return (UsageStats) super.set(fieldName, value);
    }

    @Override
    public final UsageStats clone() {
        return (UsageStats) super.clone();
    }
}
