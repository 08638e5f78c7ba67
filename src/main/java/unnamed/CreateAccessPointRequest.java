package unnamed;

public final class CreateAccessPointRequest extends dbv<CreateAccessPointRequest, dbw> implements ddj {
    public static final CreateAccessPointRequest DEFAULT_INSTANCE;
    private static volatile ddq<CreateAccessPointRequest> PARSER;
    public String description_ = "";
    public long expiryMillis_;
    public String location_ = "";
    public String name_ = "";
    public Object payload_;
    public int payloadCase_ = 0;
    public String region_ = "";

    static {
        CreateAccessPointRequest createAccessPointRequest = new CreateAccessPointRequest();
        DEFAULT_INSTANCE = createAccessPointRequest;
        dbv.a(CreateAccessPointRequest.class, createAccessPointRequest);
    }

    private CreateAccessPointRequest() {
    }

    private final void setName(String str) {
        if (str != null) {
            this.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setDescription(String str) {
        if (str != null) {
            this.description_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setLocation(String str) {
        if (str != null) {
            this.location_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setRegion(String str) {
        if (str != null) {
            this.region_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setPayload(String str) {
        if (str != null) {
            // Case 5 selects the string payload.
            this.payloadCase_ = 5;
            this.payload_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private final void setExpiryMillis(long j) {
        this.expiryMillis_ = j;
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CreateAccessPointRequest();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        ddq parser = PARSER;
        if (parser == null) {
            synchronized (CreateAccessPointRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new dbx<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static CreateAccessPointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateAccessPointRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(CreateAccessPointRequest createAccessPointRequest, String str) {
        createAccessPointRequest.setName(str);
    }

    public static void setDescription(CreateAccessPointRequest createAccessPointRequest, String str) {
        createAccessPointRequest.setDescription(str);
    }

    public static void setLocation(CreateAccessPointRequest createAccessPointRequest, String str) {
        createAccessPointRequest.setLocation(str);
    }

    public static void setRegion(CreateAccessPointRequest createAccessPointRequest, String str) {
        createAccessPointRequest.setRegion(str);
    }

    public static void setPayload(CreateAccessPointRequest createAccessPointRequest, String str) {
        createAccessPointRequest.setPayload(str);
    }

    public static void setExpiryMillis(CreateAccessPointRequest createAccessPointRequest, long j) {
        createAccessPointRequest.setExpiryMillis(j);
    }
}
