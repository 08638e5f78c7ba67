package unnamed;

final class ResultCodeVerifier implements EnumLiteMap<ResultCode> {
    @Override
    public final ResultCode findValueByNumber(int number) {
        return ResultCode.forNumber(number);
    }
}
