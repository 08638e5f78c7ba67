package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ApReleaseNote.
 *
 */
public final class ApReleaseNote extends GenericJson {

    /**
     * AP version the release note applies to.
     * May be null.
     */
    @Key
    public String apVersion;

    /**
     * Visual card of the release note.
     * May be null.
     */
    @Key
    public VisualCard card;

    /**
     * @return value of {@link #apVersion}
     */
    public String getApVersion() {
        // The version is an opaque string, so String order does not match version order; for
        // example "1.10" sorts before "1.9".
        return apVersion;
    }

    /**
     * AP version the release note applies to.
     *
     * @param apVersion apVersion or {@code null} for none
     *
     * @return ApReleaseNote
     */
    public ApReleaseNote setApVersion(String apVersion) {
        this.apVersion = apVersion;
        return this;
    }

    /**
     * @return value of {@link #card}
     */
    public VisualCard getCard() {
        return card;
    }

    /**
     * Visual card of the release note.
     *
     * @param card card or {@code null} for none
     *
     * @return ApReleaseNote
     */
    public ApReleaseNote setCard(VisualCard card) {
        // Stored by reference with no copy; null removes the card.
        this.card = card;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApReleaseNote set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ApReleaseNote.
        return (ApReleaseNote) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ApReleaseNote clone() {
        return (ApReleaseNote) super.clone();
    }

}
