package unnamed;

public final class SharedPreferencesSupplier implements Supplier {
    private final PrimesComponent component;

    public SharedPreferencesSupplier(PrimesComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Opens the "primes" preferences file with mode 0, private to the application.
        return component.application.getSharedPreferences("primes", 0);
    }
}
