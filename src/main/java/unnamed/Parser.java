package unnamed;

import java.io.InputStream;

/** Parses messages of one type. */
public interface Parser<M extends GrpcResponse> {
    M parseFrom(byte[] data) throws ParseException;

    M parseFrom(InputStream input) throws ParseException;
}
