/*
 * Entry in the adapter list returned by ListAdapters, exposing a name and an enabled flag through
 * getName and isEnabled. An unset name reads as empty and an unset flag as false, matching the
 * registered default instance. ListAdaptersResponse's schema info refers to this class.
 */
package unnamed;

public final class AdapterSummary extends GeneratedMessageLite<AdapterSummary, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterSummary> PARSER;
    public static final AdapterSummary defaultInstance = new AdapterSummary();
    public boolean enabled_;
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AdapterSummary.class, defaultInstance);
    }

    private AdapterSummary() {
    }

    public final String getName() {
        return name_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6; case 0 answers byte 1 as the
        // initialized flag.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new AdapterSummary();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = AdapterSummary.PARSER;
                // Checks the volatile field twice, once without and once under the class lock, so
                // only one parser is ever stored.
                if (parser == null) {
                    synchronized (AdapterSummary.class) {
                        parser = AdapterSummary.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            AdapterSummary.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static AdapterSummary getDefaultInstance() {
        return defaultInstance;
    }

}
