package unnamed;

public final class InsightCardRequest extends dbv<InsightCardRequest, dbw> implements ddj {
    private static volatile ddq<InsightCardRequest> parser;
    public static final InsightCardRequest defaultInstance = new InsightCardRequest();
    public String label = "";

    private InsightCardRequest() {}

    @SuppressWarnings("all")
    public final String getLabel() {
        return this.label;
    }

    @SuppressWarnings("all")
    private final void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.label = value;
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
                Object[] objects = new Object[1];
                objects[0] = "";
                return a(InsightCardRequest.defaultInstance, "", objects);
            case 4:
                return new InsightCardRequest();
            case 5:
                return new dbw<>((byte) 0, null);
            case 6:
                return defaultInstance;
            case 7:
                ddq localParser = parser;
                if (localParser == null) {
                    synchronized (InsightCardRequest.class) {
                        localParser = InsightCardRequest.parser;
                        if (localParser == null) {
                            localParser = new dbx<>(InsightCardRequest.defaultInstance);
                            InsightCardRequest.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightCardRequest getDefaultInstance() {
        return defaultInstance;
    }

    // Static entry point to the private mutator.
    public static void applyLabel(InsightCardRequest request, String value) {
        request.setLabel(value);
    }

    static {
        dbv.a(InsightCardRequest.class, defaultInstance);
    }
}
