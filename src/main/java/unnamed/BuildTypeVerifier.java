package unnamed;

final class BuildTypeVerifier implements dcg<BuildType> {}
