package unnamed;

final class StateEnumVerifier implements dcg<StationKind> {}
