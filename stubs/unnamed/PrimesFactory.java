// Stand-in for the monitoring library's generated factory of Primes.
package unnamed;

import javax.inject.Provider;

/**
 * Ignores all seven providers it is given, and get() returns the one shared PrimesPublicApi
 * instance each time, unlike a Dagger-generated factory, which builds its value from its
 * providers.
 */
public final class PrimesFactory implements dagger.internal.Factory<Primes> {
    public PrimesFactory(Provider<?> contextProvider, Provider<?> configurationsProvider,
            Provider<?> threadsProvider, Provider<?> flagsProvider, Provider<?> shutdownProvider,
            Provider<?> preferencesProvider, Provider<?> initExecutorProvider) {
    }

    @Override
    public Primes get() {
        return (Primes) PrimesPublicApi.get();
    }
}
