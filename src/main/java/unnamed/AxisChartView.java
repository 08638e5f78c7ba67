/*
 * Abstract chart view that keeps named measure axes and domain (data) axes, shows the ones for up
 * to two chosen series, and fits their ranges to the series values. The constructor reads style
 * attributes into fitToData and an AxisConfig, then initAxes registers a "DEFAULT" axis of each
 * kind plus a default renderer. setSeries decides which axis views are children and records their
 * keys in firstAxisKey, secondAxisKey and defaultKey. updateAxes binds every series to its axes
 * and feeds them values, and syncAxisRanges reads the recorded keys to apply ranges, so it relies
 * on setSeries having run. Subclasses supply the domain axis through createDataAxis.
 */
package unnamed;

import com.google.common.collect.Maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AxisChartView<T, D, A extends AxisView<D, ?>> extends ChartView<T, D> {

    /**
     * Key of the domain axis currently added as a child view, or null when none is shown;
     * setSeries swaps the view when this key changes.
     */
    public String defaultKey;
    /** Names of the series whose measure axes take the main and the secondary slot. */
    public String primarySeriesName;
    public String secondarySeriesName;
    /**
     * Keys of the measure axes currently added in the main and secondary slot, or null; setSeries
     * compares new keys with these to decide what to remove and add.
     */
    private String firstAxisKey;
    private String secondAxisKey;
    /**
     * Measure axes by the name a series gives in its measureAxisName property; initAxes always
     * puts a "DEFAULT" entry here.
     */
    private final Map<String, NumericAxis> measureAxes = Maps.newHashMap();
    public final Map<String, A> dataAxes = Maps.newHashMap();
    /**
     * Read before initAxes runs, because initAxes passes its negation to createMeasureAxis.
     */
    public boolean fitToData = true;
    public final AxisConfig config;

    public AxisChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Chart attributes are read first so fitToData is already set when initAxes builds the
        // measure axis.
        TypedArray binding = context.obtainStyledAttributes(attrs, AxisStyleables.CHART_ATTRS, defStyle, 0);
        fitToData = binding.getBoolean(AxisStyleables.CHART_FIT_TO_DATA, true);
        binding.recycle();

        AxisConfig config = new AxisConfig(context);
        binding = context.obtainStyledAttributes(attrs, AxisStyleables.CONFIG_ATTRS, defStyle, 0);
        config.primaryEnabled = binding.getBoolean(AxisStyleables.CONFIG_PRIMARY_ENABLED, config.primaryEnabled);
        config.primarySizePx = binding.getDimensionPixelSize(AxisStyleables.CONFIG_PRIMARY_SIZE, config.primarySizePx);
        // A value of -1 means the attribute is absent and the config default stays; 1 maps to
        // STYLE_ALTERNATE, 2 to STYLE_SECONDARY, and any other value to STYLE_DEFAULT.
        int style = binding.getInt(AxisStyleables.CONFIG_STYLE, -1);
        config.style = style != -1
                ? style != 1 ? style != 2 ? AlignmentConstants.STYLE_DEFAULT : AlignmentConstants.STYLE_SECONDARY : AlignmentConstants.STYLE_ALTERNATE
                : config.style;
        config.secondarySizePx = binding.getDimensionPixelSize(AxisStyleables.CONFIG_SECONDARY_SIZE, config.secondarySizePx);
        config.secondaryEnabled = binding.getBoolean(AxisStyleables.CONFIG_SECONDARY_ENABLED, config.secondaryEnabled);
        // Clamped into 0..255, so 300 becomes 255 and -5 becomes 0.
        config.alpha = Math.max(0, Math.min(255, binding.getInt(AxisStyleables.CONFIG_ALPHA, config.alpha)));
        config.tertiaryEnabled = binding.getBoolean(AxisStyleables.CONFIG_TERTIARY_ENABLED, config.tertiaryEnabled);
        // Mode 1 reads an option defaulting to true and clears modeFlag; mode 2 reads two
        // fractions defaulting to 0.1 and 0.5; anything else, including the absent default 0,
        // gives MODE_DEFAULT.
        switch (binding.getInt(AxisStyleables.CONFIG_MODE, 0)) {
            case 1:
                boolean modeOption = binding.getBoolean(AxisStyleables.CONFIG_MODE_OPTION, true);
                config.mode = AlignmentConstants.MODE_TOGGLED;
                config.modeOption = modeOption;
                config.modeFlag = false;
                break;
            case 2:
                float firstFraction = binding.getFloat(AxisStyleables.CONFIG_FIRST_FRACTION, 0.1f);
                float secondFraction = binding.getFloat(AxisStyleables.CONFIG_SECOND_FRACTION, 0.5f);
                config.mode = AlignmentConstants.MODE_FRACTIONS;
                config.firstFraction = firstFraction;
                config.secondFraction = secondFraction;
                config.modeFlag = true;
                break;
            default:
                config.mode = AlignmentConstants.MODE_DEFAULT;
                config.modeFlag = true;
        }
        binding.recycle();
        this.config = config;

        initAxes(context, attrs, defStyle);
    }

    public AxisChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes, fitToData keeps its initializer value true and the config keeps its own
     * defaults.
     */
    public AxisChartView(Context context) {
        super(context);

        config = new AxisConfig(context);

        initAxes(context, null, 0);
    }

    private void initAxes(Context context, AttributeSet attrs, int defStyle) {

        // The "DEFAULT" keys are the fallback names used whenever a series has no axis-name
        // property, so both maps must hold them before any series is set.
        measureAxes.put("DEFAULT", RendererHolder.renderer.createMeasureAxis(getContext(), attrs, !fitToData));
        dataAxes.put("DEFAULT", createDataAxis(context, attrs, defStyle));
        addRenderer("__DEFAULT__", RendererHolder.renderer.createRenderer(getContext(), config));
    }

    /**
     * Unknown names fail through Preconditions.checkArgument instead of returning null.
     */
    public final NumericAxis getMeasureAxis(String name) {
        NumericAxis axis = measureAxes.get(name);
        Preconditions.checkArgument(axis != null, "No measure axis was set with name \"%s\"", name);
        return axis;
    }

    /**
     * Unlike getMeasureAxis this returns null for an unknown name, and callers use the result
     * directly.
     */
    public final A getDataAxis(String name) {
        return dataAxes.get(name);
    }

    @Override
    protected final void setSeries(List<DataSeries<T, D>> dataSeries, boolean forceRelayout) {
        DataSeries<T, D> firstSeries = null;
        DataSeries<T, D> secondSeries = null;

        // Primary is tested first, so a series is never taken for both slots; if several series
        // share a name, the last one wins.
        for (DataSeries<T, D> series : dataSeries) {
            if (series.name.equals(primarySeriesName)) {
                firstSeries = series;
            } else if (series.name.equals(secondarySeriesName)) {
                secondSeries = series;
            }
        }
        // When neither named series is present, the first series in the list takes the main slot;
        // an empty list leaves both null so every shown axis is removed below.
        if (firstSeries == null && secondSeries == null && !dataSeries.isEmpty()) {
            firstSeries = dataSeries.get(0);
        }

        // Series without an axis-name property fall back to the "DEFAULT" axes.
        String firstAxisKey = firstSeries != null ? firstSeries.getProperty(PropertyKey.measureAxisName, "DEFAULT") : null;
        String firstDataKey = firstSeries != null ? firstSeries.getProperty(PropertyKey.domainAxisName, "DEFAULT") : null;
        String secondAxisKey = secondSeries != null ? secondSeries.getProperty(PropertyKey.measureAxisName, "DEFAULT") : null;
        String secondDataKey = secondSeries != null ? secondSeries.getProperty(PropertyKey.domainAxisName, "DEFAULT") : null;

        // The old main axis is dropped when its series is gone or now names another axis; clearing
        // the key makes the next block add the new one.
        if (this.firstAxisKey != null && (firstSeries == null || !firstAxisKey.equals(this.firstAxisKey))) {
            NumericAxis axis = getMeasureAxis(this.firstAxisKey);
            removeView(axis);
            this.firstAxisKey = null;
        }
        if (this.secondAxisKey != null && (secondSeries == null || !secondAxisKey.equals(this.secondAxisKey))) {
            NumericAxis axis = getMeasureAxis(this.secondAxisKey);
            removeView(axis);
            this.secondAxisKey = null;
        }

        String defaultKey = null;
        if (firstSeries != null) {
            // A new or changed key adds the axis; an unchanged one is only relaid out when
            // forceRelayout is set.
            if (!firstAxisKey.equals(this.firstAxisKey)) {
                this.firstAxisKey = firstAxisKey;
                NumericAxis axis = getMeasureAxis(this.firstAxisKey);
                placeAxis(axis, true);
                addView(axis);
            } else if (forceRelayout) {
                getMeasureAxis(this.firstAxisKey).requestLayout();
            }
            defaultKey = firstDataKey;
        }
        if (secondSeries != null) {
            // The secondary axis is skipped when it has the same key as the main one, so one view
            // is never added twice; for example, two series both on "DEFAULT" leave secondAxisKey
            // null.
            if (!secondAxisKey.equals(this.secondAxisKey) && !secondAxisKey.equals(this.firstAxisKey)) {
                this.secondAxisKey = secondAxisKey;
                NumericAxis axis = getMeasureAxis(this.secondAxisKey);
                placeAxis(axis, false);
                addView(axis);
            } else if (forceRelayout && this.secondAxisKey != null) {
                getMeasureAxis(this.secondAxisKey).requestLayout();
            }
            // The domain axis comes from the main series, or from the secondary one when there is
            // no main series.
            if (defaultKey == null) {
                defaultKey = secondDataKey;
            }
        }

        // A null new key also enters here, removing the old domain axis and leaving none shown.
        if (defaultKey == null || !defaultKey.equals(this.defaultKey)) {
            if (this.defaultKey != null) {
                A axis = getDataAxis(this.defaultKey);
                removeView(axis);
            }

            this.defaultKey = defaultKey;

            if (this.defaultKey != null) {
                A axis = getDataAxis(this.defaultKey);
                placeAxis(axis, true);
                addView(axis);
            }
        } else if (forceRelayout) {
            getDataAxis(this.defaultKey).requestLayout();
        }

        super.setSeries(dataSeries, forceRelayout);
    }

    @Override
    protected final void updateAxes() {
        // First pass: for each renderer that uses axes, each series gets its measure axis's axis
        // and style through setPrimaryAxis and setXScale, and its domain axis's style and axis
        // through setSecondaryAxis and setYScale.
        for (String series : this.seriesByRenderer.keySet()) {
            if (getRenderer(series).usesAxes()) {
                for (ChartSeries chartSeries : this.seriesByRenderer.get(series)) {
                    DataSeries<T, D> dataSeries = chartSeries.getModel();
                    NumericAxis axis = getMeasureAxis(dataSeries.getProperty(PropertyKey.measureAxisName, "DEFAULT"));
                    chartSeries.setPrimaryAxis(axis.axis);
                    chartSeries.setXScale(axis.style);
                    A ax = getDataAxis(dataSeries.getProperty(PropertyKey.domainAxisName, "DEFAULT"));
                    chartSeries.setSecondaryAxis(ax.style);
                    chartSeries.setYScale(ax.axis);
                }
            }
        }

        super.updateAxes();

        // Every axis is reset, shown or not, so the values gathered below come only from the
        // current series.
        for (NumericAxis axis : measureAxes.values()) {
            axis.reset();
        }
        for (A axis : dataAxes.values()) {
            axis.reset();
        }

        for (String name : this.seriesByRenderer.keySet()) {
            if (getRenderer(name).usesAxes()) {
                for (ChartSeries series : this.seriesByRenderer.get(name)) {
                    DataSeries<T, D> dataSeries = series.getModel();
                    String measureAxisName = dataSeries.getProperty(PropertyKey.measureAxisName, "DEFAULT");
                    String domainAxisName = dataSeries.getProperty(PropertyKey.domainAxisName, "DEFAULT");
                    Accessor<T, Double> valueAccessor = dataSeries.getAccessor(Attribute.MEASURE);
                    Accessor<T, Double> offsetAccessor = dataSeries.getOrConstant(Attribute.MEASURE_OFFSET, 0.0);
                    Accessor<T, D> domainAccessor = series.getAccessor();
                    A domainAxisView = getDataAxis(domainAxisName);

                    // Starting at -1 and incrementing first gives the first value index 0, the
                    // same index the measure loop passes to the accessors.
                    int i = -1;
                    for (T data : dataSeries.values) {
                        i++;
                        D domainValue = domainAccessor.get(data, i, dataSeries);

                        domainAxisView.addValue(domainValue);
                    }
                    // Series labels are also included in the domain axis, after all data values.
                    for (D value : (List<D>) series.getLabels()) {
                        domainAxisView.axis.include(value);
                    }

                    NumericAxis measureAxisView = getMeasureAxis(measureAxisName);
                    Iterator<T> iterator = dataSeries.values.iterator();
                    Double previousY = null;
                    boolean foundFirstPoint = false;
                    int index = -1;
                    Double currentY;
                    // Measures inside the visible domain are fitted; if there are none,
                    // the nearest points before and after it are used instead.
                    while (true) {
                        if (!iterator.hasNext()) {
                            currentY = null;
                            break;
                        }
                        T data = iterator.next();
                        index++;

                        D xValue = domainAccessor.get(data, index, dataSeries);
                        Double yValue = valueAccessor.get(data, index, dataSeries);
                        Double offsetValue = offsetAccessor.get(data, index, dataSeries);

                        // Points with a null measure are skipped entirely and do not update
                        // previousY; a nonzero offset is added to the measure.
                        if (yValue != null) {
                            double offset = offsetValue;
                            double value = yValue;
                            if (offset != 0.0) {
                                value += offsetValue;
                            }
                            currentY = value;

                            // Negative means before the domain range, positive after it, zero
                            // inside. Example with range 10..20 and points (5,3), (15,7), (25,9):
                            // 3 becomes previousY, 7 is added, and 25 stops the loop with currentY
                            // 9. The loop stops at the first point after the range, so later
                            // points are never read.
                            int after = domainAxisView.axis.compareToRange(xValue);

                            if (after < 0) {
                                previousY = currentY;
                                continue;
                            }
                            if (after > 0) {
                                break;
                            }
                            measureAxisView.addValue(currentY);
                            foundFirstPoint = true;
                        }
                    }
                    // The series' own values are included in the measure axis whether or not any
                    // point fell inside the range.
                    for (Double value : (List<Double>) series.getValues()) {
                        measureAxisView.axis.include(value);
                    }
                    // With no point inside the range, the neighbours on each side are fitted
                    // instead; points at (5,3) and (25,9) with range 10..20 add 3 and 9.
                    if (!foundFirstPoint) {
                        if (previousY != null) {
                            measureAxisView.addValue(previousY);
                        }
                        if (currentY != null) {
                            measureAxisView.addValue(currentY);
                        }
                    }
                }
            }
        }
    }

    public abstract A createDataAxis(Context context, AttributeSet attrs, int defStyle);

    /**
     * For the main series a right axis moves left and a top axis moves bottom; for the secondary
     * series the reverse. Each move sets a fixed gravity, other sides keep theirs, and forceLayout
     * is called only when the side really changed.
     */
    private void placeAxis(AxisView<?, ?> axis, boolean isMainSeries) {
        AxisSide position = axis.side;
        AxisLayoutParams params = (AxisLayoutParams) axis.getLayoutParams();
        byte gravity = params.gravity;
        if (isMainSeries) {
            if (position == AxisSide.RIGHT) {
                position = AxisSide.LEFT;
                gravity = 1;
            }
            if (position == AxisSide.TOP) {
                position = AxisSide.BOTTOM;
                gravity = 16;
            }
        } else {
            if (position == AxisSide.LEFT) {
                position = AxisSide.RIGHT;
                gravity = 4;
            }
            if (position == AxisSide.BOTTOM) {
                position = AxisSide.TOP;
                gravity = 8;
            }
        }

        boolean sideChanged = false;
        if (axis.side != position) {
            sideChanged = true;
        }
        axis.side = position;
        params.gravity = gravity;

        if (sideChanged) {
            forceLayout();
        }
    }

    @Override
    protected final void syncAxisRanges() {
        // Only axes that setSeries left shown apply their ranges here.
        if (this.firstAxisKey != null) {
            getMeasureAxis(this.firstAxisKey).applyRange();
        }
        if (this.secondAxisKey != null) {
            getMeasureAxis(this.secondAxisKey).applyRange();
        }
        if (this.defaultKey != null) {
            getDataAxis(this.defaultKey).applyRange();
        }

        // The main slot's measure axis leads, falling back to the secondary one when no main axis
        // is shown.
        String primaryKey = this.firstAxisKey != null ? this.firstAxisKey : this.secondAxisKey;
        if (primaryKey != null) {
            Range range = getMeasureAxis(primaryKey).axis.getRange();
            // Every measure axis not shown, "DEFAULT" included, is given the leading axis's range,
            // so hidden axes stay aligned with the visible one.
            for (String key : measureAxes.keySet()) {
                if (!key.equals(this.firstAxisKey) && !key.equals(this.secondAxisKey)) {
                    NumericAxis axis = measureAxes.get(key);
                    axis.axis.setRange(range);
                    axis.applyRange();
                }
            }
        }

        // The superclass sync runs only when both a domain axis and a main measure axis are shown.
        if (this.defaultKey != null && firstAxisKey != null) {
            super.syncAxisRanges();
        }
    }
}
