package unnamed;

final class ItemVerifier implements dcg<ConfigType> {}
