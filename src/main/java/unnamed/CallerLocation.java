package unnamed;

/** Where a log statement stands: the caller's stack frame, or the site the statement names. */
public final class CallerLocation {
    /** Null when the caller could not be found. */
    final StackTraceElement frame;

    public CallerLocation(StackTraceElement frame) {
        this.frame = frame;
    }

    public String getMethodName() {
        return frame.getMethodName();
    }

    public String getFileName() {
        return frame.getFileName();
    }

    public int getLineNumber() {
        return frame.getLineNumber();
    }
}
