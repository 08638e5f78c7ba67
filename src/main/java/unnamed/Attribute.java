package unnamed;

/**
 * Names an attribute of a datum that a series can hold an accessor for. Attributes compare by
 * name through Key.
 *
 * @param <T> The type of the attribute's value.
 */
public final class Attribute<T> extends Key {
    private Attribute(String keyName) {
        super(keyName);
    }

    /** The domain value, drawn along the domain axis. */
    public static final Attribute<Double> DOMAIN = new Attribute<Double>("aplos.domain");
    /** The measure value, drawn along the measure axis. */
    public static final Attribute<Double> MEASURE = new Attribute<Double>("aplos.measure");
    /** The base the measure is drawn from; 0 when absent. */
    public static final Attribute<Double> MEASURE_OFFSET = new Attribute<Double>("aplos.measure_offset");
    /** The ARGB color of a datum. */
    public static final Attribute<Integer> COLOR = new Attribute<Integer>("aplos.color");
    public static final Attribute<Integer> SERIES_INDEX = new Attribute<Integer>("aplos.series_index");
    public static final Attribute<String> DOMAIN_LABEL = new Attribute<String>("aplos.domain_label");
    public static final Attribute<String> MEASURE_LABEL = new Attribute<String>("aplos.measure_label");
    /** Texts read out for a datum by accessibility services. */
    public static final Attribute<String> DOMAIN_DESCRIPTION =
            new Attribute<String>("aplos.domain_description");
    public static final Attribute<String> MEASURE_DESCRIPTION =
            new Attribute<String>("aplos.measure_description");
}
