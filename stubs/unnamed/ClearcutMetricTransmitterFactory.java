// Stand-in for the monitoring library's generated factory of the Clearcut transmitter.
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ClearcutMetricTransmitterFactory implements dagger.internal.Factory<ClearcutMetricTransmitter> {
    private final Provider<String> logSourceProvider;

    public ClearcutMetricTransmitterFactory(Provider<Context> contextProvider,
            Provider<?> clearcutFactoryProvider, Provider<?> configProvider,
            Provider<?> slotHolderProvider, Provider<String> logSourceProvider,
            Provider<?> extraTransmittersProvider) {
        this.logSourceProvider = logSourceProvider;
    }

    @Override
    public ClearcutMetricTransmitter get() {
        // Reads only the log source; a generated Dagger factory uses every provider.
        return new ClearcutMetricTransmitter(logSourceProvider.get());
    }
}
