/*
 * Supplies a FeedbackHelper from JetstreamApplicationModule.providesFeedbackHelper; the module
 * method takes no inputs, so the factory holds no providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a feedback helper class.
 */
public final class JetstreamApplicationModule_ProvidesFeedbackHelperFactory implements Provider {
    /**
     * Single shared factory; create() returns it rather than allocating a new one.
     */
    public static final JetstreamApplicationModule_ProvidesFeedbackHelperFactory INSTANCE = new JetstreamApplicationModule_ProvidesFeedbackHelperFactory();

    @Override
    public final FeedbackHelper get() {
        return providesFeedbackHelper();
    }

    public static JetstreamApplicationModule_ProvidesFeedbackHelperFactory create() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static FeedbackHelper providesFeedbackHelper() {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesFeedbackHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
