package unnamed;

/** Helpers that the generated messages call. */
public final class Internal {
    private Internal() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
