package unnamed;

final class Ipv6ApStatusVerifier implements dcg<Ipv6ApStatus> {
    Ipv6ApStatusVerifier() {
    }
}
