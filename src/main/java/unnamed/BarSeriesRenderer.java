/*
 * Turns each chart series into a row of bars and draws them as an Android view. update() works
 * out, for each series, the bar width and the offset of its slot inside the domain band, and
 * reuses the ChartRenderer kept under the series name. It then rebuilds the elements and models
 * maps, both keyed by that name, and invalidates the view. onDraw draws every element's bars in
 * chart coordinates, and getPoints hit-tests the same bar centers, so both rely on update() having
 * run first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws its series as vertical bars rising from the measure offset (0 when absent) to the
 * measure. Bars of several series stand side by side in the band of their domain value.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public class BarSeriesRenderer<T, D> extends View implements SeriesSource<T, D> {
    private final AxisConfig config;
    private final SeriesRenderer drawer = new SeriesRenderer();
    private final PathBuilder bar = new PathBuilder();
    /**
     * Insertion-ordered, so bars are drawn and hit-tested in the order of the series.
     */
    private final Map<String, ChartRenderer<T, D>> elements =
            new LinkedHashMap<String, ChartRenderer<T, D>>();
    /**
     * Keyed like elements, so getPoints can hand back the data series of the bar it found.
     */
    private final Map<String, DataSeries<T, D>> models = new LinkedHashMap<String, DataSeries<T, D>>();
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final RectF clip = new RectF();
    private String label;

    public BarSeriesRenderer(Context context, AxisConfig config) {
        super(context);
        this.config = config;
        fillPaint = RendererHolder.renderer.createFillPaint(context, null);
        strokePaint = RendererHolder.renderer.createStrokePaint(context);
    }

    public final AxisConfig getRendererConfig() {
        return config;
    }

    @Override
    public boolean usesAxes() {
        return true;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getKey() {
        return label;
    }

    @Override
    public CharSequence getDescription() {
        return elements.isEmpty() ? null : getContext().getString(R.string.bar_chart_description);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /** Bars rise from 0, so the measure axes take 0 in. */
    @Override
    public void setSeries(List<ChartSeries<T, D>> series, ChartState<T, D> state) {
        for (ChartSeries<T, D> chartSeries : series) {
            // Any values already in the list are dropped, leaving only 0.
            chartSeries.values.clear();
            chartSeries.values.add(0d);
        }
    }

    @Override
    public void update(ChartView<T, D> chart, List<ChartSeriesInterface<T, D>> series,
            ChartState<T, D> state) {
        Map<String, ChartRenderer<T, D>> next = new LinkedHashMap<String, ChartRenderer<T, D>>();
        models.clear();
        // count also includes series that the loop skips for lacking a scale, so their slot in the
        // band stays empty.
        int count = series.size();
        for (int i = 0; i < count; i++) {
            ChartSeries<T, D> chartSeries = (ChartSeries<T, D>) series.get(i);
            Scale<D> domainScale = chartSeries.getYScale();
            Scale<Double> measureScale = chartSeries.getXScale();
            if (domainScale == null || measureScale == null) {
                continue;
            }
            DataSeries<T, D> model = chartSeries.getModel();
            float band = domainScale.getBandWidth();
            if (band <= 0) {
                // Without bands each value gets an even share of the drawing area.
                band = chart.drawingArea.width() / (float) Math.max(1, model.size());
            }
            // firstFraction of the band is left as a gap. With a 60 px band, firstFraction 0.25
            // and 3 series, the group is 45 px and each bar 15 px. The offsets are -15, 0 and 15
            // for i = 0, 1 and 2, which centers the group on the domain value.
            float groupWidth = band * (1 - config.firstFraction);
            float width = groupWidth / count;
            float offset = -groupWidth / 2f + width * (i + 0.5f);
            ChartRenderer<T, D> element = elements.get(chartSeries.name);
            // Reusing the element kept under the same series name lets its position carry over
            // between updates; a new series starts a fresh one.
            if (element == null) {
                element = new ChartRenderer<T, D>(new AnimatedPosition<T, D>());
            }
            element.update(domainScale, measureScale, chartSeries.getAccessor(), model, false,
                    width, offset, new Range<Float>((float) chart.drawingArea.left,
                            (float) chart.drawingArea.right));
            next.put(chartSeries.name, element);
            models.put(chartSeries.name, model);
        }
        // Replacing the whole map drops the elements of series that are absent from this update.
        elements.clear();
        elements.putAll(next);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Positions are in the chart's coordinates.
        canvas.save();
        // With the canvas shifted by the view's own left and top, the clip rectangle is set in
        // those same chart coordinates.
        canvas.translate(-getLeft(), -getTop());
        clip.set(getLeft(), getTop(), getRight(), getBottom());
        String style = config.style == AlignmentConstants.STYLE_ALTERNATE ? "aplos.HOLLOW" : "aplos.SOLID";
        for (ChartRenderer<T, D> element : elements.values()) {
            for (int i = 0; i < element.getCount(); i++) {
                float width = element.getBarWidth(i);
                bar.reset();
                // Centers the bar on getX(i) + getHeight(i), the same point getPoints measures its
                // distances from.
                bar.left = element.getX(i) + element.getHeight(i) - width / 2f;
                bar.top = width;
                bar.bottom = config.primarySizePx;
                bar.right = config.secondarySizePx;
                bar.closed = config.secondaryEnabled;
                int color = element.getIndex(i);
                // Scales the color's alpha by config.alpha out of 255, with integer division.
                // Alpha 255 with config.alpha 128 gives 128, and alpha 128 with config.alpha 128
                // gives 64. The unsigned shift keeps alpha within 0 to 255 for colors whose top
                // bit is set.
                int alpha = (color >>> 24) * config.alpha / 255;
                bar.addPoint(element.getY(i), element.getOffset(i), (color & 0xFFFFFF) | (alpha << 24), style);
                // When a decorator is set, it is applied to the shared fill paint before every
                // bar.
                if (config.decorator != null) {
                    config.decorator.apply(fillPaint);
                }
                drawer.drawSeries(canvas, bar, 1, clip, fillPaint, strokePaint);
            }
        }
        canvas.restore();
    }

    /** The bars nearest to x; with limitToDomain only a bar whose band holds x. */
    @Override
    public List<DataPoint<T, D>> getPoints(int x, int y, boolean limitToDomain) {
        List<DataPoint<T, D>> points = new ArrayList<DataPoint<T, D>>();
        // Hit points come relative to the chart's padding.
        float chartX = x + ((View) getParent()).getPaddingLeft();
        for (Map.Entry<String, ChartRenderer<T, D>> entry : elements.entrySet()) {
            ChartRenderer<T, D> element = entry.getValue();
            DataPoint<T, D> best = null;
            for (int i = 0; i < element.getCount(); i++) {
                float distance = Math.abs(chartX - (element.getX(i) + element.getHeight(i)));
                // With limitToDomain a bar counts only when x lies within half its width of the
                // bar's center. A center of 100 and a width of 20 accept x = 108 (distance 8) but
                // skip x = 112 (distance 12).
                if (limitToDomain && distance > element.getBarWidth(i) / 2f) {
                    continue;
                }
                // The strict comparison keeps the first of equally near bars. Each series yields
                // at most one point, and none when no bar qualifies.
                if (best == null || distance < best.distance) {
                    best = new DataPoint<T, D>();
                    best.series = models.get(entry.getKey());
                    best.index = i;
                    best.value = element.getItem(i);
                    best.key = element.activeRenderer.valueAt(i);
                    best.numericValue = element.activeRenderer.sizeValueAt(i);
                    best.distance = distance;
                }
            }
            if (best != null) {
                points.add(best);
            }
        }
        return points;
    }
}
