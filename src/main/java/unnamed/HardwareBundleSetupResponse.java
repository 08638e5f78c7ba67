/*
 * A response message holding a list of HardwareBundleItem entries, starting from the shared
 * ProtobufArrayList.EMPTY_LIST. Items are added in bulk through Builder.addAllItems, which calls
 * copyOnWrite() and then the private addAllItems. That method swaps in a mutable copy when the
 * current list is not modifiable, then appends each element after a null check. getItems exposes
 * the stored list itself. dynamicMethod supplies objects by integer selector, with
 * HardwareBundleItem listed in the message info array.
 */
package unnamed;

import java.util.List;

public final class HardwareBundleSetupResponse extends GeneratedMessageLite<HardwareBundleSetupResponse, HardwareBundleSetupResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<HardwareBundleSetupResponse> PARSER;
    public static final HardwareBundleSetupResponse DEFAULT_INSTANCE= new HardwareBundleSetupResponse();
    public ProtobufList<HardwareBundleItem> items= (ProtobufList<HardwareBundleItem>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
         GeneratedMessageLite.registerDefaultInstance(HardwareBundleSetupResponse.class, DEFAULT_INSTANCE);
    }

    private  HardwareBundleSetupResponse() {
    }

    /**
     * Returns the stored list directly, not a copy.
     */
    public final List<HardwareBundleItem> getItems() {
        return this.items;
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
                Object[] objArr= {"", HardwareBundleItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new HardwareBundleSetupResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (HardwareBundleSetupResponse.class) {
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

    public static HardwareBundleSetupResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static  HardwareBundleSetupResponse defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void addAllItems(Iterable<? extends HardwareBundleItem> values) {
        // Adds never go into a list that reports itself unmodifiable; such a list is first
        // replaced by a mutable copy of its contents.
        if (!items.isModifiable()) {
            items = GeneratedMessageLite.mutableCopy(items);
        }
        // Elements are checked one at a time, so a null in the middle leaves the earlier elements
        // added. For example, [a, null, b] adds a and then throws before reaching b.
        for (HardwareBundleItem value : values) {
            items.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<HardwareBundleSetupResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllItems(Iterable<? extends HardwareBundleItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
    }
}
