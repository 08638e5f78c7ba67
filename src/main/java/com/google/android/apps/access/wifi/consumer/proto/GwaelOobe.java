/*
 * Holds four text fields as a lite protocol-buffer message whose setters are private, so only the
 * nested Builder changes them. It calls copyOnWrite and then the private setter on its own
 * instance. One DEFAULT_INSTANCE, made and registered in the static block, is where newBuilder
 * starts and what getDefaultInstance returns. dynamicMethod answers the runtime's numbered
 * requests by making instances or builders, returning the default, or sharing one lazily made
 * parser.
 */
package com.google.android.apps.access.wifi.consumer.proto;

import unnamed.DefaultInstanceBasedParser;
import unnamed.GeneratedMessageLite;
import unnamed.Internal;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

/**
 * The texts of the setup speed bump (the fields of the REST model GwaelOobeCopy): a protocol message
 * written from the calls the app makes on it.
 */
public final class GwaelOobe extends GeneratedMessageLite<GwaelOobe, GwaelOobe.Builder> implements MessageLiteOrBuilder {
    public static final GwaelOobe DEFAULT_INSTANCE;
    /**
     * Made on first request in dynamicMethod. It is volatile so a thread reading it outside the
     * lock sees a fully built parser.
     */
    private static volatile Parser<GwaelOobe> PARSER;
    /**
     * Each field starts empty, so an unset text reads as an empty string rather than null.
     */
    public String title_ = "";
    public String description_ = "";
    public String redirect_ = "";
    public String continue_ = "";

    static {
        GwaelOobe defaultInstance = new GwaelOobe();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once, at class load, so the default instance exists before any builder
        // or parser is made from it.
        GeneratedMessageLite.registerDefaultInstance(GwaelOobe.class, defaultInstance);
    }

    private GwaelOobe() {
    }

    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        title_ = Internal.checkNotNull(value);
    }

    public String getDescription() {
        return description_;
    }

    private void setDescription(String value) {
        description_ = Internal.checkNotNull(value);
    }

    public String getRedirect() {
        return redirect_;
    }

    private void setRedirect(String value) {
        redirect_ = Internal.checkNotNull(value);
    }

    public String getContinue() {
        return continue_;
    }

    private void setContinue(String value) {
        continue_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GwaelOobe getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one, so code 1 lands on case 0. A code outside 1 to
        // 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // Answers 1, meaning initialized, for every instance without looking at any field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GwaelOobe();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GwaelOobe> parser = PARSER;
                if (parser == null) {
                    // The field is read again under the class lock, so two threads racing past the
                    // first check still install only one parser.
                    synchronized (GwaelOobe.class) {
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

    public static final class Builder extends unnamed.Builder<GwaelOobe, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            // Runs before each write, so the change lands on the builder's own instance and not on
            // the shared DEFAULT_INSTANCE passed to its constructor.
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public String getDescription() {
            return instance.getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public String getRedirect() {
            return instance.getRedirect();
        }

        public Builder setRedirect(String value) {
            copyOnWrite();
            instance.setRedirect(value);
            return this;
        }

        public String getContinue() {
            return instance.getContinue();
        }

        public Builder setContinue(String value) {
            copyOnWrite();
            instance.setContinue(value);
            return this;
        }
    }
}
