package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold the message they are parsed as. */
public class ParseException extends IOException {
    public ParseException(String description) {
        super(description);
    }

    public ParseException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
