package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines settings used to render a data series in a chart.
 *
 * 
 * @param <T> Data series type.
 * @param <D> Item type.
 */
public class ChartSeries<T, D> implements ChartSeriesInterface<T, D> {
    /**
     * All settings are public and mutable; only name is fixed at construction.
     */
    public DataSeries<T, D> model;
    public final String name;
    public Attribute<D> accessor;
    public Scale xScale;
    public Scale yScale;
    public StyleBuilder primaryStyle;
    public StyleBuilder secondaryAxis;
    public List<Double> values;
    public List<D> labels;

    @Override
    public DataSeries<T, D> getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    @Override
    public Accessor<T, D> getAccessor() {
        // Resolves the configured attribute on the model at every call.
        return model.getAccessor(accessor);
    }

    public Accessor<T, Double> getValueAccessor() {
        return model.getAccessor(Attribute.MEASURE);
    }

    public Accessor<T, String> getLabelAccessor() {
        // Asks the model for DOMAIN_LABEL, passing the series' accessor attribute as the fallback.
        return model.getNameAccessor(Attribute.DOMAIN_LABEL, accessor);
    }

    public Accessor<T, String> getTooltipAccessor() {
        // Asks the model for MEASURE_LABEL, with MEASURE as the fallback.
        return model.getNameAccessor(Attribute.MEASURE_LABEL, Attribute.MEASURE);
    }

    public Scale<Double> getXScale() {
        return xScale;
    }

    public Scale<D> getYScale() {
        return yScale;
    }

    /**
     * Construct a new series.
     *
     * @param model Underlying data series.
     * @param name Name of the series.
     * @param accessor Accessor to the data for the series.
     */
    public ChartSeries(DataSeries<T, D> model, String name, Attribute<D> accessor) {
        // Values and labels start as empty lists, not null.
        values = new ArrayList<>();
        labels = new ArrayList<>();
        this.model = model;
        this.name = name;
        this.accessor = accessor;
    }

    public void setPrimaryAxis(Scale scale) {
        xScale = scale;
    }

    public void setYScale(Scale scale) { yScale = scale; }

    public void setXScale(StyleBuilder scale) {
        primaryStyle = scale;
    }

    @Override
    public StyleBuilder getSecondaryAxis() { return secondaryAxis; }

    public void setSecondaryAxis(StyleBuilder scale) {
        secondaryAxis = scale;
    }


    public List<Double> getValues() {
        return values;
    }

    public List<D> getLabels() {
        return labels;
    }
}
