/*
 * A one-string message holding a name, with a registered shared default and a nested Builder.
 * Callers set the name either on an existing message through the static setName(deviceName, name)
 * or through Builder.setName. Both paths reach the private setter, which throws
 * NullPointerException on null. getName returns the stored string, which is empty until set.
 * dynamicMethod maps integer selectors to the default instance, a new instance, a builder and a
 * lazily created parser.
 */
package unnamed;

public final class DeviceName extends GeneratedMessageLite<DeviceName, DeviceName.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DeviceName> PARSER;
    public static final DeviceName DEFAULT_INSTANCE= new DeviceName();
    public String name= "";

    static {
         GeneratedMessageLite.registerDefaultInstance(DeviceName.class, DEFAULT_INSTANCE);
    }

    private DeviceName() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        // Subtracting one makes selector 1 the first case; selector 0 or anything above 7 falls to
        // default and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceName();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (DeviceName.class) {
                        parser= PARSER;
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static  DeviceName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceName defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(DeviceName deviceName, String name) {
        deviceName.setName(name);
    }

    public String getName() {
        return name;
    }

    public static final class Builder extends unnamed.Builder<DeviceName, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite() runs before the private setter, so a null value throws from that setter
         * only after copyOnWrite() has already run.
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
