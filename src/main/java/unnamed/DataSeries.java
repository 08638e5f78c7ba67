package unnamed;

import java.util.List;

/**
 * A named list of values plus per-attribute accessors and series-level properties; copy() shares
 * the value list but not the maps.
 */
public class DataSeries<T, D> {
    /** A label for this series. */
    public String label;

    /** Whether this series is enabled. */
    public boolean enabled;

    private PropertyMap properties = new PropertyMap();
    private AccessorMap<T> accessors = new AccessorMap<>();

    /** Name of this series; must not be null. */
    public String name;

    /** The data values of this series. */
    public List<T> values;

    /**
     * The name must be non-null; the values list is stored as given, and a null list makes size()
     * throw.
     */
    public DataSeries(String name, List<T> values) {
        this.name = Preconditions.checkNotNull(name, "name");
        this.values = values;
    }

    /** Copies this series.
  The data values are not copied; both copies reference the same list. The
  properties and accessors are copied into new maps. */
    public final DataSeries<T, D> copy() {
        // The copy shares this values list, so edits to the list show in both series.
        DataSeries<T, D> copy = new DataSeries<T, D>(name, values);
        copy.label = label;
        // New maps let putAccessor or putConstant on the copy leave the original alone; the
        // accessor objects themselves are shared.
        PropertyMap propertiesCopy = new PropertyMap();
        propertiesCopy.properties.putAll(properties.properties);
        copy.properties = propertiesCopy;
        AccessorMap<T> accessorsCopy = new AccessorMap<>();
        accessorsCopy.accessors.putAll(accessors.accessors);
        copy.accessors = accessorsCopy;
        copy.enabled = enabled;
        return copy;
    }

    /** The number of values in this series. */
    public final int size() {
        return values.size();
    }

    /** Sets the series index of this series as a constant attribute. */
    public final DataSeries<T, D> setSeriesIndex(Integer index) {
        // A null index stores a null accessor, which reads back the same as no accessor.
        this.putConstant(Attribute.SERIES_INDEX, index);
        return this;
    }

    /** Adds an accessor from T to an arbitrary type. If there is already an
  existing accessor, it will be overwritten. */
    public final <R> Accessor<T, R> putAccessor(Attribute<R> attribute, Accessor<T, R> accessor) {
        accessors.accessors.put(attribute, accessor);
        return accessor;
    }

    /** Puts an accessor returning the given constant, or removes the accessor's
  value by storing null when the constant is null. */
    public final <R> Accessor<T, R> putConstant(Attribute<R> attribute, R constant) {
        // A null constant stores a null entry rather than removing the key; getAccessor and
        // getOrConstant then treat it as absent.
        ConstantAccessor accessor = constant != null ? new ConstantAccessor(constant) : null;
        accessors.accessors.put(attribute, accessor);
        return accessor;
    }

    /** Get the accessor for the given attribute, or null if there is none. */
    public final <R> Accessor<T, R> getAccessor(Attribute<R> a) {
        return accessors.get(a);
    }

    /** Get the accessor for the given attribute, or an accessor returning the
  given non-null constant if there is none. */
    public final <R> Accessor<T, R> getOrConstant(Attribute<R> key, R c) {
        // A null constant throws NullPointerException with the message "null".
        Preconditions.checkNotNull(c, null);
        Accessor result = accessors.accessors.get(key);
        if (result != null) {
            return result;
        }
        // The fallback is not stored, so each call builds a new DefaultAccessor.
        return new DefaultAccessor(c);
    }

    /** Get an accessor for the given attribute when the attribute refers to a
  string. Implements a fallback scheme where we will search for
  another attribute whose accessor we can use by stringifying it. */
    public final Accessor<T, String> getNameAccessor(
            Attribute<String> stringType, Attribute<?> objectType) {

        // The string accessor always wins; returns null when neither attribute has an accessor.
        Accessor<T, String> accessor = accessors.get(stringType);
        if (accessor == null) {
            Accessor<T, ?> objectAccessor = accessors.get(objectType);
            if (objectAccessor != null) {
        /* If this object does not have the string attribute (but it does have
        one of some other type) then we will stringify the accessor for that
        other type, e.g., by constructing a StringifyingAccessor to use. */
                accessor = new StringifyingAccessor<>(objectAccessor);
            }
        }
        return accessor;
    }

    /**
     * Both an absent key and a stored null give defaultValue; the cast is unchecked, so a wrong
     * type fails only at the caller.
     */
    public final <T> T getProperty(PropertyKey<T> propertyKey, T defaultValue) {
        Object v = properties.properties.get(propertyKey);
        return (v != null) ? (T) v : defaultValue;
    }

    /**
     * The byte argument is ignored and only selects this overload; the list is cast to List<T>
     * unchecked.
     */
    public DataSeries(String name, List<Bounds> values, byte b) {
        this(name, (List<T>) values);
    }
}
