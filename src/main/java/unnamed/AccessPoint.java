/*
 * Holds a name string and a nested AccessPointInfo as a message with one shared DEFAULT_INSTANCE,
 * which is registered at class load and returned by two static getters. The constructor is
 * private, so new instances are made only inside the class: the default instance and
 * dynamicMethod's case 3. Fields change through the static setName and setInfo helpers. These
 * forward to the null-throwing private setters, or, for a builder argument, store the result of
 * build(). dynamicMethod answers requests by an integer selector and lazily creates one parser for
 * the class.
 */
package unnamed;

public final class AccessPoint extends GeneratedMessageLite<AccessPoint, Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first parser request in dynamicMethod. It is volatile so that a parser
     * published under the class lock is seen by threads that read the field without locking.
     */
    private static volatile Parser<AccessPoint> PARSER;
    public static final AccessPoint DEFAULT_INSTANCE= new AccessPoint();
    public String name= "";

    public AccessPointInfo info;

    static {
         GeneratedMessageLite.registerDefaultInstance(AccessPoint.class, DEFAULT_INSTANCE);
    }

    private  AccessPoint() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    private final void setInfo(AccessPointInfo accessPointInfo) {
        if (accessPointInfo== null) {
            throw new NullPointerException();
        }
        this.info= accessPointInfo;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        // The selector is shifted by one, so i = 7 lands on case 6 and returns the cached parser;
        // any value outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPoint();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (AccessPoint.class) {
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

    public static AccessPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static  AccessPoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AccessPoint accessPoint, String name) {
        accessPoint.setName(name);
    }

    public static void setInfo(AccessPoint accessPoint, AccessPointInfo accessPointInfo) {
        accessPoint.setInfo(accessPointInfo);
    }

    public static void setInfo(AccessPoint accessPoint, AccessPointInfo.Builder builder) {
        accessPoint.info= builder.build();
    }
}
