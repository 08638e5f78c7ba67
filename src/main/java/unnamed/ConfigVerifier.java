package unnamed;

final class ConfigVerifier implements dcg<LabelType> {}
