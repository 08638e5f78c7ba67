// Stand-in for Cronet's HTTP engine (org.chromium.net, not served on Maven Central): the builder
// takes the settings the app gives and builds an engine that carries no traffic itself; channels
// built "with Cronet" use the platform's gRPC transport (see stubs/unnamed/CronetChannelBuilder).
package org.chromium.net;

import android.content.Context;

public abstract class CronetEngine {
    public abstract void shutdown();

    public static class Builder {
        public static final int HTTP_CACHE_DISK_NO_HTTP = 2;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableQuic(boolean value) {
            return this;
        }

        public Builder addQuicHint(String host, int port, int alternatePort) {
            return this;
        }

        public Builder setStoragePath(String value) {
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            return this;
        }

        public CronetEngine build() {
            return new CronetEngine() {
                @Override
                public void shutdown() {
                }
            };
        }
    }
}
