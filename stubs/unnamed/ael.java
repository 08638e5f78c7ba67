// Stand-in for Play services' Preconditions (play-services-basement, not served) under the
// obfuscated name the device list imports: h checks a reference, a an argument.
package unnamed;

public final class ael {
    private ael() {
    }

    public static <T> T h(T reference) {
        return SafeParcelHelper.checkNotNull(reference);
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
