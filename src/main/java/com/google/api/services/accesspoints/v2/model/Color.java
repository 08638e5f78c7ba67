package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Color.
 *
 */
public final class Color extends GenericJson {

    /**
     * The amount of alpha of the color.
     * May be null.
     */
    @Key
    public Float alpha;

    /**
     * The amount of blue in the color.
     * May be null.
     */
    @Key
    public Float blue;

    /**
     * The amount of green in the color.
     * May be null.
     */
    @Key
    public Float green;

    /**
     * The amount of red in the color.
     * May be null.
     */
    @Key
    public Float red;

    /**
     * @return value of {@link #alpha}
     */
    public Float getAlpha() {
        // Each channel is a Float wrapper, so null is distinct from 0 and means the channel is
        // unset. Unboxing a null channel throws NullPointerException.
        return alpha;
    }

    /**
     * The amount of alpha of the color.
     *
     * @param alpha alpha or {@code null} for none
     *
     * @return Color
     */
    public Color setAlpha(Float alpha) {
        // No range check is made; any float, including NaN or a negative value, is stored as
        // given.
        this.alpha = alpha;
        return this;
    }

    /**
     * @return value of {@link #blue}
     */
    public Float getBlue() {
        return blue;
    }

    /**
     * The amount of blue in the color.
     *
     * @param blue blue or {@code null} for none
     *
     * @return Color
     */
    public Color setBlue(Float blue) {
        this.blue = blue;
        return this;
    }

    /**
     * @return value of {@link #green}
     */
    public Float getGreen() {
        return green;
    }

    /**
     * The amount of green in the color.
     *
     * @param green green or {@code null} for none
     *
     * @return Color
     */
    public Color setGreen(Float green) {
        this.green = green;
        return this;
    }

    /**
     * @return value of {@link #red}
     */
    public Float getRed() {
        return red;
    }

    /**
     * The amount of red in the color.
     *
     * @param red red or {@code null} for none
     *
     * @return Color
     */
    public Color setRed(Float red) {
        this.red = red;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Color set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as Color.
        return (Color) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Color clone() {
        return (Color) super.clone();
    }

}
