package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the charts: holds the series, the renderers that draw them and the objects attached to
 * the chart, and lays out its children. Axes sit beside the drawing area on the side their layout
 * gravity names; every other child covers the drawing area.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public abstract class ChartView<T, D> extends ViewGroup {
    /** Name of the renderer that draws series naming no renderer of their own. */
    public static final String DEFAULT_RENDERER = "__DEFAULT__";

    public final List<ChartSeries<T, D>> series = new ArrayList<ChartSeries<T, D>>();
    /** The series of each renderer, by renderer name. */
    public final Map<String, List<ChartSeries<T, D>>> seriesByRenderer =
            new LinkedHashMap<String, List<ChartSeries<T, D>>>();
    public final Map<String, ChartAttachable<T, D>> attachables =
            new LinkedHashMap<String, ChartAttachable<T, D>>();
    public final Map<Key, Object> properties = new HashMap<Key, Object>();
    /**
     * Space kept free on each side of the drawing area; a null margin keeps room for the axes on
     * that side.
     */
    public Margin leftMargin;
    public Margin topMargin;
    public Margin rightMargin;
    public Margin bottomMargin;
    public final GestureHandler<T, D> gestureHandler = new GestureHandler<T, D>(this);
    /** The drawing area, in this view's coordinates. */
    public final Rect drawingArea = new Rect();

    private final Map<String, SeriesSource<T, D>> renderers =
            new LinkedHashMap<String, SeriesSource<T, D>>();
    private final List<ChartCallbacks<T, D>> callbacks = new ArrayList<ChartCallbacks<T, D>>();
    private final ChartState<T, D> state = new ChartState<T, D>();
    private final GestureDetector gestureDetector;
    private boolean axesDirty = true;
    private final ChartAccessibilityHelper accessibilityHelper;

    public ChartView(Context context) {
        this(context, null, 0);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Axes draw their ticks and labels next to, and over, the drawing area.
        setClipChildren(false);
        setChildrenDrawingOrderEnabled(true);
        gestureDetector = new GestureDetector(context, gestureHandler);
        gestureDetector.setOnDoubleTapListener(gestureHandler);
        accessibilityHelper = new ChartAccessibilityHelper(this);
    }

    /** The attribute series are read through for their domain values. */
    public abstract Attribute<D> getDomainAttribute();

    /** Draws series under name; a renderer that is a view becomes a child over the drawing area. */
    public void addRenderer(String name, SeriesSource<T, D> renderer) {
        SeriesSource<T, D> old = renderers.put(name, renderer);
        if (old instanceof View) {
            removeView((View) old);
        }
        renderer.setLabel(name);
        if (renderer instanceof View) {
            View view = (View) renderer;
            if (!(view.getLayoutParams() instanceof AxisLayoutParams)) {
                view.setLayoutParams(new AxisLayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, AxisLayoutParams.DRAW_AREA));
            }
            addView(view);
        }
        axesDirty = true;
    }

    public final SeriesSource<T, D> getRenderer(String name) {
        return renderers.get(name);
    }

    public final SeriesSource<T, D> getSeriesSource(String name) {
        return getRenderer(name);
    }

    /** Attaches under key, detaching what was attached under it before. */
    public final void addAttachable(ChartAttachable<T, D> attachable, String key) {
        ChartAttachable<T, D> old = attachables.put(key, attachable);
        if (old != null) {
            old.detach(this);
        }
        attachable.attach(this);
    }

    public final void addCallbacks(ChartCallbacks<T, D> callback) {
        callbacks.add(callback);
        callback.onAttach();
    }

    public final void removeCallbacks(ChartCallbacks<T, D> callback) {
        if (callbacks.remove(callback)) {
            callback.onDetach();
        }
    }

    public final Object getProperty(Key key) {
        return properties.get(key);
    }

    /** Descriptions of the children that have one, then the summary of the chart. */
    public List<DescriptionItem> getDescriptionItems() {
        List<DescriptionItem> items = new ArrayList<DescriptionItem>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getContentDescription() != null) {
                items.add(new ViewDescriptionItem(child));
            }
        }
        items.add(new ChartSummaryDescription<T, D>(this));
        return items;
    }

    public final void draw(DataSeries<T, D> dataSeries) {
        draw(Collections.singletonList(dataSeries));
    }

    /** Shows these series instead of the ones shown so far. */
    public final void draw(List<DataSeries<T, D>> dataSeries) {
        setSeries(new ArrayList<DataSeries<T, D>>(dataSeries), true);
    }

    /**
     * Hands each series to the renderer its label names, or to the default renderer when no
     * renderer has that name.
     */
    protected void setSeries(List<DataSeries<T, D>> dataSeries, boolean forceRelayout) {
        series.clear();
        seriesByRenderer.clear();
        for (String name : renderers.keySet()) {
            seriesByRenderer.put(name, new ArrayList<ChartSeries<T, D>>());
        }
        for (DataSeries<T, D> data : dataSeries) {
            ChartSeries<T, D> chartSeries =
                    new ChartSeries<T, D>(data, data.name, getDomainAttribute());
            series.add(chartSeries);
            String name = data.label != null && renderers.containsKey(data.label)
                    ? data.label : DEFAULT_RENDERER;
            List<ChartSeries<T, D>> list = seriesByRenderer.get(name);
            if (list != null) {
                list.add(chartSeries);
            }
        }
        state.seriesChanged = true;
        for (ChartCallbacks<T, D> callback : new ArrayList<ChartCallbacks<T, D>>(callbacks)) {
            callback.onSeriesChanged(seriesByRenderer);
        }
        axesDirty = true;
        if (forceRelayout) {
            forceLayout();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Lets each renderer see its series before the axes take their values, so it can add values
     * of its own, e.g. the base line of bars.
     */
    protected void updateAxes() {
        for (Map.Entry<String, List<ChartSeries<T, D>>> entry : seriesByRenderer.entrySet()) {
            renderers.get(entry.getKey()).setSeries(entry.getValue(), state);
        }
    }

    /** Called once the axes know their ranges. */
    protected void syncAxisRanges() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(DisplayUtils.dpToPx(getContext(), 200));
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (axesDirty) {
            updateAxes();
            syncAxisRanges();
            axesDirty = false;
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // Ticks are first chosen for the whole content size, which sets the room the axes need.
        int[] room = new int[17];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AxisView && child.getVisibility() != GONE) {
                AxisView<?, ?> axis = (AxisView<?, ?>) child;
                axis.updateTicks(contentWidth, contentHeight);
                room[gravityOf(child)] += axis.getThickness();
            }
        }
        int left = reserve(leftMargin, room[AxisLayoutParams.LEFT], contentWidth);
        int right = reserve(rightMargin, room[AxisLayoutParams.RIGHT], contentWidth);
        int top = reserve(topMargin, room[AxisLayoutParams.TOP], contentHeight);
        int bottom = reserve(bottomMargin, room[AxisLayoutParams.BOTTOM], contentHeight);
        drawingArea.set(getPaddingLeft() + left, getPaddingTop() + top,
                Math.max(getPaddingLeft() + left, width - getPaddingRight() - right),
                Math.max(getPaddingTop() + top, height - getPaddingBottom() - bottom));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof AxisView) {
                AxisView<?, ?> axis = (AxisView<?, ?>) child;
                axis.chartBounds.set(drawingArea);
                if (axis.side.isVertical()) {
                    axis.axis.setPixelRange(drawingArea.bottom, drawingArea.top);
                } else {
                    axis.axis.setPixelRange(drawingArea.left, drawingArea.right);
                }
                axis.updateTicks(drawingArea.width(), drawingArea.height());
                int thickness = axis.getThickness();
                boolean vertical = axis.side.isVertical();
                child.measure(
                        MeasureSpec.makeMeasureSpec(vertical ? thickness : drawingArea.width(),
                                MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(vertical ? drawingArea.height() : thickness,
                                MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(drawingArea.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(drawingArea.height(), MeasureSpec.EXACTLY));
            }
        }
    }

    private static int reserve(Margin margin, int axesRoom, int size) {
        return margin != null ? margin.applyMargin(size) : Math.min(axesRoom, size);
    }

    private static int gravityOf(View child) {
        LayoutParams params = child.getLayoutParams();
        return params instanceof AxisLayoutParams
                ? ((AxisLayoutParams) params).gravity : AxisLayoutParams.DRAW_AREA;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Axes on one side stack outwards from the drawing area in child order.
        int[] used = new int[17];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int gravity = gravityOf(child);
            switch (gravity) {
                case AxisLayoutParams.LEFT:
                    child.layout(drawingArea.left - used[gravity] - w, drawingArea.top,
                            drawingArea.left - used[gravity], drawingArea.bottom);
                    break;
                case AxisLayoutParams.RIGHT:
                    child.layout(drawingArea.right + used[gravity], drawingArea.top,
                            drawingArea.right + used[gravity] + w, drawingArea.bottom);
                    break;
                case AxisLayoutParams.TOP:
                    child.layout(drawingArea.left, drawingArea.top - used[gravity] - h,
                            drawingArea.right, drawingArea.top - used[gravity]);
                    break;
                case AxisLayoutParams.BOTTOM:
                    child.layout(drawingArea.left, drawingArea.bottom + used[gravity],
                            drawingArea.right, drawingArea.bottom + used[gravity] + h);
                    break;
                default:
                    child.layout(drawingArea.left, drawingArea.top, drawingArea.right,
                            drawingArea.bottom);
                    break;
            }
            used[gravity] += gravity == AxisLayoutParams.TOP || gravity == AxisLayoutParams.BOTTOM
                    ? h : w;
        }
        for (Map.Entry<String, List<ChartSeries<T, D>>> entry : seriesByRenderer.entrySet()) {
            List<ChartSeriesInterface<T, D>> list =
                    new ArrayList<ChartSeriesInterface<T, D>>(entry.getValue());
            renderers.get(entry.getKey()).update(this, list, state);
        }
        state.seriesChanged = false;
        for (ChartCallbacks<T, D> callback : new ArrayList<ChartCallbacks<T, D>>(callbacks)) {
            callback.onUpdate();
            callback.onReset();
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Children draw by ascending layer; equal layers keep the child order.
        Integer[] order = new Integer[childCount];
        for (int j = 0; j < childCount; j++) {
            order[j] = j;
        }
        Arrays.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return layerOf(getChildAt(a)) - layerOf(getChildAt(b));
            }
        });
        return order[i];
    }

    private static int layerOf(View child) {
        LayoutParams params = child.getLayoutParams();
        return params instanceof AxisLayoutParams ? ((AxisLayoutParams) params).layer : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof AxisLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new AxisLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                AxisLayoutParams.DRAW_AREA);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new AxisLayoutParams(params);
    }
}
