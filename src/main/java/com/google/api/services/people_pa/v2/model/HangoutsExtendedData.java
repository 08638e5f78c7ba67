package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class HangoutsExtendedData extends GenericJson {
    /**
     * Kept as a raw string; whatever text the JSON carries is stored without any check here.
     */
    @Key
    private String hadPastHangoutState;
    @Key
    private String invitationStatus;
    /**
     * The four flags use Boolean, so each has three values: true, false, and null when the member
     * was absent from the parsed JSON or never set.
     */
    @Key
    private Boolean isBot;
    @Key
    private Boolean isDismissed;
    @Key
    private Boolean isFavorite;
    @Key
    private Boolean isPinned;
    @Key
    private String userType;

    @Override
    public HangoutsExtendedData clone() {
        return (HangoutsExtendedData) super.clone();
    }

    @Override
    public HangoutsExtendedData set(String fieldName, Object value) {
        return (HangoutsExtendedData) super.set(fieldName, value);
    }

    public String getHadPastHangoutState() {
        return this.hadPastHangoutState;
    }

    public HangoutsExtendedData setHadPastHangoutState(String hadPastHangoutState) {
        this.hadPastHangoutState = hadPastHangoutState;
        return this;
    }

    public String getInvitationStatus() {
        return this.invitationStatus;
    }

    public HangoutsExtendedData setInvitationStatus(String invitationStatus) {
        this.invitationStatus = invitationStatus;
        return this;
    }

    public Boolean getIsBot() {
        return this.isBot;
    }

    public HangoutsExtendedData setIsBot(Boolean isBot) {
        this.isBot = isBot;
        return this;
    }

    public Boolean getIsDismissed() {
        return this.isDismissed;
    }

    public HangoutsExtendedData setIsDismissed(Boolean isDismissed) {
        this.isDismissed = isDismissed;
        return this;
    }

    public Boolean getIsFavorite() {
        return this.isFavorite;
    }

    public HangoutsExtendedData setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
        return this;
    }

    public Boolean getIsPinned() {
        return this.isPinned;
    }

    public HangoutsExtendedData setIsPinned(Boolean isPinned) {
        this.isPinned = isPinned;
        return this;
    }

    public String getUserType() {
        return this.userType;
    }

    public HangoutsExtendedData setUserType(String userType) {
        this.userType = userType;
        return this;
    }
}
