/*
 * Pairs a data series with one of two position renderers and forwards per-item queries to
 * whichever one is active. update picks the primary renderer for sequential data and a
 * DirectPosition otherwise. It gives that renderer the new target and data, then sets range to the
 * domain range widened by the domain scale's padding on each side. setAnimationPercent, called as
 * an animation listener, advances the active renderer.
 */
package unnamed;

/**
 * Ties together a position renderer with a data series.
 *
 * @param <T> Data source type.
 * @param <D> Data type.
 */
final class ChartRenderer<T, D> implements AnimationListener {

    private final Positionable<T, D> primaryRenderer;
    private final Positionable<T, D> secondaryRenderer;

    public Positionable<T, D> activeRenderer;

    private Scale<D> domainScale;

    public Range<Float> range = new Range<>(0.0f, 0.0f);

    public DataSeries<T, D> model;

    public ChartRenderer(Positionable<T, D> primaryRenderer) {
        this.primaryRenderer = primaryRenderer;
        this.secondaryRenderer = new DirectPosition<T, D>();
        activeRenderer = primaryRenderer;
    }

    public final void update(Scale<D> domainScale,
                             Scale<Double> rangeScale,
                             Accessor<T, D> accessor,
                             DataSeries<T, D> series, boolean sequential, float duration, float offsetDelay, Range<Float> domainRange) {
        this.model = series;
        Positionable<T, D> newRenderer;
        if (sequential) {
            newRenderer = primaryRenderer;
        } else {
            newRenderer = secondaryRenderer;
        }
        // On a switch, the new renderer takes the old one's state and animation mode, so the display
        // continues from its current positions.
        if (newRenderer != activeRenderer) {
            newRenderer.setState(activeRenderer.getState());
            newRenderer.setMode(activeRenderer.getMode());
            activeRenderer = newRenderer;
        }
        activeRenderer.setTarget(duration, offsetDelay);
        activeRenderer.update(domainScale, rangeScale, accessor, series);

        // A null domainScale keeps the previous one; if none was ever given, range collapses to
        // 0..0. Example: domainRange 10..50 with padding 2 gives range 8..52.
        this.domainScale = domainScale == null ? this.domainScale : domainScale;
        if (this.domainScale == null) {
            range.set(0f, 0f);
            return;
        }
        final float padding = this.domainScale.getPadding();
        range.set(domainRange.lower - padding, domainRange.upper + padding);
    }

    @Override
    public final void setAnimationPercent(float alpha) {
        activeRenderer.animate(alpha);
    }

    /**
     * The getters map onto differently named Positionable methods: getX reads colorAt, getY reads
     * sizeAt and getBarWidth reads getX. getBarWidth and getHeight read one value for the whole
     * renderer, not a per-item value.
     */
    public final float getX(int i) {
        return activeRenderer.colorAt(i);
    }

    public final float getY(int i) {
        return activeRenderer.sizeAt(i);
    }

    public final T getItem(int i) {
        return activeRenderer.keyAt(i);
    }

    public final float getBarWidth(int i) {
        return activeRenderer.getX();
    }

    public final float getOffset(int i) {
        return activeRenderer.strokeAt(i);
    }

    public final float getHeight(int i) {
        return activeRenderer.getY();
    }

    public final int getIndex(int i) {
        return activeRenderer.orderAt(i);
    }

    public final int getCount() {
        return activeRenderer.size();
    }

    public final int indexOf(D key) {
        return activeRenderer.indexOf(key);
    }
}
