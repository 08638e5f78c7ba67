package unnamed;

final class StatusCodeMap implements EnumLiteMap<StatusCode> {
    StatusCodeMap() {
    }
}
