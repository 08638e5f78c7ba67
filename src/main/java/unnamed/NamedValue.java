package unnamed;

public final class NamedValue extends dbv<NamedValue, dbw> implements ddj {
    private static volatile ddq<NamedValue> parser;
    public static final NamedValue defaultInstance = new NamedValue();
    public String key = "";
    public String value = "";

    private NamedValue() {}

    @SuppressWarnings("all")
    public final String getKey() {
        return this.key;
    }

    @SuppressWarnings("all")
    private final void setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.key = value;
        }
    }

    @SuppressWarnings("all")
    public final String getValue() {
        return this.value;
    }

    @SuppressWarnings("all")
    private final void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.value = value;
        }
    }

    public static dbw newBuilder() {
        return (dbw) defaultInstance.z();
    }

    @SuppressWarnings("all")
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return a(NamedValue.defaultInstance, "", objects);
            case 4:
                return new NamedValue();
            case 5:
                return new dbw<>((byte) 0, null);
            case 6:
                return defaultInstance;
            case 7:
                ddq localParser = parser;
                if (localParser == null) {
                    synchronized (NamedValue.class) {
                        localParser = NamedValue.parser;
                        if (localParser == null) {
                            localParser = new dbx<>(NamedValue.defaultInstance);
                            NamedValue.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NamedValue getDefaultInstance() {
        return defaultInstance;
    }

    // Static entry points to the private mutators.
    public static void applyKey(NamedValue namedValue, String value) {
        namedValue.setKey(value);
    }

    public static void applyValue(NamedValue namedValue, String value) {
        namedValue.setValue(value);
    }

    static {
        dbv.a(NamedValue.class, defaultInstance);
    }
}
