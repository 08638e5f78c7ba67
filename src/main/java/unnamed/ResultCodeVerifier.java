package unnamed;

final class ResultCodeVerifier implements dcg<ResultCode> {}
