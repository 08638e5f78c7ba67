package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Optional;

final class ApplicationSupplier implements Supplier {
    private final ServiceComponentFactory applicationSupplier;

    ApplicationSupplier(ServiceComponentFactory factory) {
        this.applicationSupplier = factory;
    }

    @Override
    public final Object get() {
        // Reads the factory's application on every call.
        return Optional.of(this.applicationSupplier.application);
    }
}
