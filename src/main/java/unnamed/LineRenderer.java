/*
 * Renders each chart series as a ChartRenderer element, stored by series name. update rebuilds the
 * elements from the series that have both scales, reusing an element whose name is still present,
 * and stores each series' model under the same name. onDraw walks the elements in insertion order
 * and draws the area, the line and the circles for each. getPoints reads both maps to report the
 * nearest point of each series.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws its series as lines through their points, clipped to the drawing area, and as configured
 * the area between the line and the measure offset and a circle on each point.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public class LineRenderer<T, D> extends View implements SeriesSource<T, D> {
    /**
     * Read on every draw, so changes to its public fields show from the next onDraw.
     */
    private final LineConfig config;
    private final PathDrawer pathDrawer = new ClippedLineRenderer();
    /**
     * Keyed by series name. The LinkedHashMap keeps update's order, which is also the draw order,
     * so later series paint over earlier ones.
     */
    private final Map<String, ChartRenderer<T, D>> elements =
            new LinkedHashMap<String, ChartRenderer<T, D>>();
    /**
     * Has the same keys as elements; getPoints looks up each reported point's series model here.
     */
    private final Map<String, DataSeries<T, D>> models = new LinkedHashMap<String, DataSeries<T, D>>();
    private final Paint linePaint;
    private final Paint fillPaint;
    /**
     * Reused for every element and reset before each one is built, so onDraw makes no new line
     * path.
     */
    private final Path path = new Path();
    private String label;

    public LineRenderer(Context context, LineConfig config) {
        super(context);
        this.config = config;
        linePaint = RendererHolder.renderer.createStrokePaint(context);
        fillPaint = RendererHolder.renderer.createFillPaint(context, null);
    }

    public final LineConfig getConfig() {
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
        // Null until an update has kept at least one series.
        return elements.isEmpty() ? null : getContext().getString(R.string.line_chart_description);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /** An area reaches down to 0, so the measure axes take 0 in. */
    @Override
    public void setSeries(List<ChartSeries<T, D>> series, ChartState<T, D> state) {
        // With drawArea off each values list is left empty. With it on, the list holds only 0.0,
        // so [3.0, 7.0] becomes [0.0].
        for (ChartSeries<T, D> chartSeries : series) {
            chartSeries.values.clear();
            if (config.drawArea) {
                chartSeries.values.add(0d);
            }
        }
    }

    @Override
    public void update(ChartView<T, D> chart, List<ChartSeriesInterface<T, D>> series,
            ChartState<T, D> state) {
        // Built aside and swapped in at the end, because the loop still looks up the previous
        // elements to reuse them. A series whose name is gone drops out, and a later series with a
        // repeated name replaces the earlier one.
        Map<String, ChartRenderer<T, D>> next = new LinkedHashMap<String, ChartRenderer<T, D>>();
        models.clear();
        for (ChartSeriesInterface<T, D> item : series) {
            ChartSeries<T, D> chartSeries = (ChartSeries<T, D>) item;
            // A series missing either scale gets no element and no model entry, so it is neither
            // drawn nor found by getPoints.
            if (chartSeries.getYScale() == null || chartSeries.getXScale() == null) {
                continue;
            }
            ChartRenderer<T, D> element = elements.get(chartSeries.name);
            // Reusing the element by name keeps its AnimatedPosition from one update to the next.
            if (element == null) {
                element = new ChartRenderer<T, D>(new AnimatedPosition<T, D>());
            }
            // The horizontal range handed to the element runs from the chart drawing area's left
            // edge to its right edge.
            element.update(chartSeries.getYScale(), chartSeries.getXScale(), chartSeries.getAccessor(),
                    chartSeries.getModel(), false, 0f, 0f, new Range<Float>(
                            (float) chart.drawingArea.left, (float) chart.drawingArea.right));
            next.put(chartSeries.name, element);
            models.put(chartSeries.name, chartSeries.getModel());
        }
        elements.clear();
        elements.putAll(next);
        // Schedules onDraw so the new elements are drawn.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Element coordinates and the clip edges passed below are in the parent's space. Shifting
        // by this view's left and top maps them into this view.
        canvas.translate(-getLeft(), -getTop());
        for (ChartRenderer<T, D> element : elements.values()) {
            int count = element.getCount();
            if (count == 0) {
                continue;
            }
            int color = element.getIndex(0);
            path.reset();
            for (int i = 0; i < count; i++) {
                // The second point opens the contour; the first alone is drawn as a dash.
                pathDrawer.drawClipped(path, false, i > 0, i > 0 ? element.getX(i - 1) : 0f,
                        i > 0 ? element.getY(i - 1) : 0f, element.getX(i), element.getY(i), false,
                        0f, 0f, 0f, i == 1, getLeft(), getRight(), getTop(), getBottom());
            }
            // Copies the line path so the line itself stays open, then runs down to the last
            // point's offset, back to the first point's offset, and closes. For points (10,50) and
            // (30,20) with offsets of 100, the shape is (10,50), (30,20), (30,100), (10,100).
            if (config.drawArea && count > 1) {
                Path area = new Path(path);
                area.lineTo(element.getX(count - 1), element.getOffset(count - 1));
                area.lineTo(element.getX(0), element.getOffset(0));
                area.close();
                fillPaint.setColor(color);
                // setColor also sets the alpha, so areaAlpha has to be applied after it.
                fillPaint.setAlpha(config.areaAlpha);
                canvas.drawPath(area, fillPaint);
            }
            if (config.drawLine) {
                linePaint.setColor(color);
                linePaint.setStrokeWidth(config.lineWidthPx);
                canvas.drawPath(path, linePaint);
            }
            if (config.pointStyle == LineConfig.POINTS_CIRCLE && config.pointRadiusPx > 0) {
                // Setting the color again takes the alpha from the color, so circles are not drawn
                // with areaAlpha. They are drawn last and sit on top of the line.
                fillPaint.setColor(color);
                for (int i = 0; i < count; i++) {
                    canvas.drawCircle(element.getX(i), element.getY(i), config.pointRadiusPx, fillPaint);
                }
            }
        }
        canvas.restore();
    }

    /** The points nearest to x along the domain; with limitToDomain only those at x. */
    @Override
    public List<DataPoint<T, D>> getPoints(int x, int y, boolean limitToDomain) {
        List<DataPoint<T, D>> points = new ArrayList<DataPoint<T, D>>();
        // Adds the parent's left padding to turn the view x into the coordinates the points are
        // stored in.
        float chartX = x + ((View) getParent()).getPaddingLeft();
        for (Map.Entry<String, ChartRenderer<T, D>> entry : elements.entrySet()) {
            ChartRenderer<T, D> element = entry.getValue();
            DataPoint<T, D> best = null;
            for (int i = 0; i < element.getCount(); i++) {
                float distance = Math.abs(chartX - element.getX(i));
                // With limitToDomain, points 1 px or more away are skipped, so a series may report
                // nothing.
                if (limitToDomain && distance >= 1f) {
                    continue;
                }
                // Strict less-than keeps the earlier of two equally near points. For example, x 40
                // with padding 8 gives 48; points at 47.5 and 50 are 0.5 and 2 away, and the first
                // wins.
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
            // Each series adds at most one point, in elements order.
            if (best != null) {
                points.add(best);
            }
        }
        return points;
    }
}
