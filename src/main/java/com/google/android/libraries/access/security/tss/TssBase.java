/*
 * Provides the shared serialization plumbing for the TSS structures. Subclasses implement
 * parseInternal and outputInternal over Data streams. output and toByteArray route any stream or a
 * fresh byte array into outputInternal, and readBytes reads length-prefixed payloads.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

/** Base class of TSS objects. */
public abstract class TssBase {
  abstract void parseInternal(DataInputStream in) throws IOException;

  abstract void outputInternal(DataOutputStream out) throws IOException;

  /**
   * Rejects negative lengths and grows the buffer in chunks of at most 4096 bytes, so a large
   * declared length allocates memory only as data actually arrives. An n of 0 returns an empty
   * array.
   */
  static byte[] readBytes(DataInputStream in, int n) throws IOException {
    if (n < 0) {
      throw new IOException(String.format("Invalid length %d", n));
    }
    int chunkSize = Math.min(n, 4096);
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int total = 0;
    while (total < n) {
      // read may return fewer bytes than requested, so the loop repeats until n bytes have arrived
      // or the stream ends.
      int s = in.read(chunk, 0, Math.min(chunk.length, n - total));
      if (s < 0) {
        throw new EOFException(
            String.format("Expect %d bytes but only get %d bytes", n, total));
      }
      buffer.write(chunk, 0, s);
      total += s;
    }
    return buffer.toByteArray();
  }

  /** Writes object content to an OuputStream. */
  public void output(OutputStream out) throws IOException {
    if (out instanceof DataOutputStream) {
      outputInternal((DataOutputStream) out);
    } else {
      outputInternal(new DataOutputStream(out));
    }
  }

  public byte[] toByteArray() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    outputInternal(new DataOutputStream(out));
    return out.toByteArray();
  }
}
