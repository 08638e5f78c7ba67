package unnamed;

public final class DefaultConfigSupplier implements Supplier {
    @Override
    public final Object get() {
        // Delegates on every call; the result is not cached here.
        return PrimesUtils.createDefaultFlags();
    }
}
