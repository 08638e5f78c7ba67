/*
 * Response message of UpdateCloudActionConfig, per ConnectedHomeMethods, holding one nested
 * FlowInfo. getCloudConfig is its only reader and never returns null. The registered default
 * instance backs getDefaultInstance, getInstance and dynamicMethod's default-instance request.
 */
package unnamed;

public final class CloudActionConfig extends GeneratedMessageLite<CloudActionConfig, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CloudActionConfig> PARSER;
    public static final CloudActionConfig defaultInstance = new CloudActionConfig();
    public FlowInfo cloudConfig_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CloudActionConfig.class, defaultInstance);
    }

    private CloudActionConfig() {
    }

    public final FlowInfo getCloudConfig() {
        FlowInfo flowInfo = cloudConfig_;
        // An unset cloudConfig_ reads as FlowInfo.DEFAULT_INSTANCE, so callers need no null check.
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Case 2 builds schema info from a one-entry array; cases 3 and 4 return a fresh mutable
        // message and a fresh builder.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new CloudActionConfig();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = CloudActionConfig.PARSER;
                // The parser is created once under the class lock, then read from the volatile
                // field without locking.
                if (parser == null) {
                    synchronized (CloudActionConfig.class) {
                        parser = CloudActionConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CloudActionConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static CloudActionConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static CloudActionConfig getInstance() {
        return defaultInstance;
    }

}
