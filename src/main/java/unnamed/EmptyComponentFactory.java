package unnamed;

/** Factory returning a no-op {@link PrimesApi}. */
final class EmptyComponentFactory implements ComponentFactory {
    EmptyComponentFactory() {}

    /** @return No op Primes API */
    @Override
    public PrimesApi create() {
        // Returns a new no-op instance on every call, the same as NoOpPrimesApi::new.
        return new NoOpPrimesApi();
    }
}
