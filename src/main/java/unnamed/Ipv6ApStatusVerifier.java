/*
 * Adapts Ipv6ApStatus.forNumber to the EnumLiteMap lookup, returning null for unknown numbers.
 */
package unnamed;

final class Ipv6ApStatusVerifier implements EnumLiteMap<Ipv6ApStatus> {
    Ipv6ApStatusVerifier() {
    }

    @Override
    public final Ipv6ApStatus findValueByNumber(int number) {
        return Ipv6ApStatus.forNumber(number);
    }
}
