package unnamed;

import java.util.function.Supplier;

/**
 * Log arguments that cost work to make: the supplier runs only when a written statement formats
 * the argument.
 */
public final class LazyArgs {
    private LazyArgs() {
    }

    public static Object lazy(Supplier<?> supplier) {
        return new Object() {
            @Override
            public String toString() {
                return String.valueOf(supplier.get());
            }
        };
    }
}
