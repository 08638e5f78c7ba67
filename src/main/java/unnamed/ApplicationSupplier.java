package unnamed;

final class ApplicationSupplier implements Supplier {
    private final ServiceComponentFactory applicationSupplier;

    ApplicationSupplier(ServiceComponentFactory factory) {
        this.applicationSupplier = factory;
    }

    @Override
    public final Object get() {
        // Reads the factory's application on every call.
        return Optionals.of(this.applicationSupplier.application);
    }
}
