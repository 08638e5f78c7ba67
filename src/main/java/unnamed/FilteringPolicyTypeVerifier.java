/*
 * Maps a number to its DnsMode through DnsMode.forNumber, for lookups that expect an EnumLiteMap.
 */
package unnamed;

final class FilteringPolicyTypeVerifier implements EnumLiteMap<DnsMode> {
    @Override
    public final DnsMode findValueByNumber(int number) {
        return DnsMode.forNumber(number);
    }
}
