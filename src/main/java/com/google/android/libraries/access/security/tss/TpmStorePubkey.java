/*
 * Holds a public key as raw bytes preceded by their count as a 32-bit big-endian integer.
 * parseInternal reads the count and then exactly that many bytes via TssBase.readBytes, and
 * outputInternal writes the same two fields. A round trip through toByteArray and parseFrom
 * therefore yields an equal object.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_STORE_PUBKEY. */
public class TpmStorePubkey extends TssBase {
  public int keyLength;
  public byte[] key = new byte[0];

  public byte[] getKey() {
    return key;
  }

  /**
   * Stores the caller's array without copying and sets keyLength from it, so the written length
   * prefix matches the bytes that follow.
   */
  public TpmStorePubkey setKey(byte[] key) {
    this.key = key;
    this.keyLength = key.length;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    this.keyLength = in.readInt();
    this.key = readBytes(in, keyLength);
  }

  public static TpmStorePubkey parseFrom(InputStream in) throws IOException {
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmStorePubkey value = new TpmStorePubkey();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  public static TpmStorePubkey parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    // Writes the stored keyLength, not key.length, so both public fields must agree when they are
    // set directly.
    out.writeInt(this.keyLength);
    out.write(this.key);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmStorePubkey) {
      TpmStorePubkey that = (TpmStorePubkey) obj;
      return (Objects.deepEquals(this.keyLength, that.keyLength))
          && (Objects.deepEquals(this.key, that.key));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {keyLength, key});
  }
}
