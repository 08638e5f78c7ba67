package unnamed;

final class StatusEnumVerifier implements dcg<DeviceState> {}
