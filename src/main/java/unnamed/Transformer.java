package unnamed;

/**
 * Represents a function from value of type F to a value of type T.
 */
public interface Transformer<F, T> {
    /**
     * The transforming lists call this on every access and keep no results.
     */
    public T apply(F from);
}
