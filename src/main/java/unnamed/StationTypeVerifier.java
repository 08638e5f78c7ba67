package unnamed;

final class StationTypeVerifier implements dcg<StationType> {
}
