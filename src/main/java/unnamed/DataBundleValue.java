/*
 * Carries one slot for each kind of value a bundle entry may hold, from scalars and a byte string
 * to arrays, an asset index, nested entries and nested typed values; nothing here checks that only
 * one slot is set. The nested Builder writes the instance's fields directly, each setter calling
 * copyOnWrite() first and returning the builder for chaining. Repeated fields grow through the
 * static addAll helper, whose result must be assigned back because it may be a new list. map_ and
 * list_ hold DataBundleEntry and DataBundleTypedValue messages, which can in turn hold a
 * DataBundleValue, so values can nest. The default instance registered at class load seeds every
 * builder.
 */
package unnamed;

import java.util.List;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known): the
 * value of one entry of a wearable data bundle, in the field that its type (DataBundleValueType)
 * names.
 */
public final class DataBundleValue extends GeneratedMessageLite<DataBundleValue, DataBundleValue.Builder> implements MessageLiteOrBuilder {
    public static final DataBundleValue DEFAULT_INSTANCE;
    private static volatile Parser<DataBundleValue> PARSER;
    /**
     * The string and byte-string slots start non-null, so getStringValue returns a string even
     * when that slot was never set.
     */
    public String stringValue_ = "";
    public int intValue_;
    public long longValue_;
    public double doubleValue_;
    public float floatValue_;
    public boolean booleanValue_;
    public int byteValue_;
    public ByteString byteArray_ = ByteString.EMPTY;
    public ProtobufList<String> stringArray_ = ProtobufArrayList.emptyList();
    public ProtobufList<Long> longArray_ = ProtobufArrayList.emptyList();
    public ProtobufList<Float> floatArray_ = ProtobufArrayList.emptyList();
    public long assetIndex_;
    public ProtobufList<DataBundleEntry> map_ = ProtobufArrayList.emptyList();
    public ProtobufList<DataBundleTypedValue> list_ = ProtobufArrayList.emptyList();

    static {
        DataBundleValue defaultInstance = new DataBundleValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBundleValue.class, defaultInstance);
    }

    private DataBundleValue() {
    }

    public String getStringValue() {
        return stringValue_;
    }

    public int getIntValue() {
        return intValue_;
    }

    public long getLongValue() {
        return longValue_;
    }

    public boolean getBooleanValue() {
        return booleanValue_;
    }

    /**
     * Nested entries keep the order in which they were added; duplicate keys are not removed.
     */
    public List<DataBundleEntry> getMapList() {
        return map_;
    }

    public List<DataBundleTypedValue> getListList() {
        return list_;
    }

    /**
     * Returns list itself when it can be changed, otherwise a mutable copy of its items, and then
     * appends each value in order after Internal.checkNotNull. Example: a field whose list reports
     * it cannot be changed, given [x, y], comes back as a new list ending in x, y; the caller must
     * store that result or the adds are lost.
     */
    private static <E> ProtobufList<E> addAll(ProtobufList<E> list, Iterable<? extends E> values) {
        ProtobufList<E> mutable = list.isModifiable() ? list : GeneratedMessageLite.mutableCopy(list);
        for (E value : values) {
            mutable.add(Internal.checkNotNull(value));
        }
        return mutable;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataBundleValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selector 3 reaches case 2 and returns the message info built from the default instance;
        // selectors outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataBundleValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set no lock is taken; the recheck under the class lock keeps a
                // second parser from replacing the first.
                Parser<DataBundleValue> parser = PARSER;
                if (parser == null) {
                    synchronized (DataBundleValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends unnamed.Builder<DataBundleValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            // The string goes through Internal.checkNotNull, while the numeric setters below store
            // their values as given.
            instance.stringValue_ = Internal.checkNotNull(value);
            return this;
        }

        public Builder setIntValue(int value) {
            copyOnWrite();
            instance.intValue_ = value;
            return this;
        }

        public Builder setLongValue(long value) {
            copyOnWrite();
            instance.longValue_ = value;
            return this;
        }

        public Builder setDoubleValue(double value) {
            copyOnWrite();
            instance.doubleValue_ = value;
            return this;
        }

        public Builder setFloatValue(float value) {
            copyOnWrite();
            instance.floatValue_ = value;
            return this;
        }

        public Builder setBooleanValue(boolean value) {
            copyOnWrite();
            instance.booleanValue_ = value;
            return this;
        }

        public Builder setByteValue(byte value) {
            copyOnWrite();
            // The byte is sign-extended into the int field: (byte) 0xFF is stored as -1 and (byte)
            // 0x7F as 127.
            instance.byteValue_ = value;
            return this;
        }

        public Builder setByteArray(ByteString value) {
            copyOnWrite();
            instance.byteArray_ = Internal.checkNotNull(value);
            return this;
        }

        public Builder addAllStringArray(Iterable<String> values) {
            copyOnWrite();
            // The returned list is assigned back, since addAll may have swapped in a copy.
            instance.stringArray_ = addAll(instance.stringArray_, values);
            return this;
        }

        public Builder addAllLongArray(Iterable<Long> values) {
            copyOnWrite();
            instance.longArray_ = addAll(instance.longArray_, values);
            return this;
        }

        public Builder addAllFloatArray(Iterable<Float> values) {
            copyOnWrite();
            instance.floatArray_ = addAll(instance.floatArray_, values);
            return this;
        }

        public Builder setAssetIndex(long value) {
            copyOnWrite();
            // Stored as given, with no range check here.
            instance.assetIndex_ = value;
            return this;
        }

        public Builder addAllMap(Iterable<DataBundleEntry> values) {
            copyOnWrite();
            instance.map_ = addAll(instance.map_, values);
            return this;
        }

        public Builder addList(DataBundleTypedValue value) {
            copyOnWrite();
            // A single value goes through addAll as a one-element list, so it gets the same null
            // check and copy-when-needed as the bulk adds.
            instance.list_ = addAll(instance.list_, java.util.Collections.singletonList(value));
            return this;
        }
    }
}
