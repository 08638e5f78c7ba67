/*
 * An empty response message with no fields, consisting of a shared default instance registered at
 * class load and the dynamicMethod dispatcher. By selector, dynamicMethod returns byte 1 or null
 * for the first two cases, then message info built with a null object array, a new instance, a
 * top-level Builder, the default instance, or a parser created once under the class lock.
 */
package unnamed;

public final class AppFinishedResponse extends GeneratedMessageLite<AppFinishedResponse, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AppFinishedResponse> PARSER;
    public static final AppFinishedResponse DEFAULT_INSTANCE= new AppFinishedResponse();

    static {
         GeneratedMessageLite.registerDefaultInstance(AppFinishedResponse.class, DEFAULT_INSTANCE);
    }

    private  AppFinishedResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Unlike the other messages, no object array is passed here, consistent with this
                // class declaring no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new AppFinishedResponse();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (AppFinishedResponse.class) {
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

    public static AppFinishedResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static  AppFinishedResponse defaultInstance() {
            return DEFAULT_INSTANCE;
    }
}
