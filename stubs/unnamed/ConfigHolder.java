// Stand-in for the monitoring library's holder of the configurations Primes was initialized with.
package unnamed;

public final class ConfigHolder {
    public volatile PrimesConfigurations configurations;
}
