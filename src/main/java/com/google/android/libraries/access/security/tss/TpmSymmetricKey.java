/*
 * Holds a symmetric key as a 32-bit algorithm id, a 16-bit encryption scheme, a 16-bit byte count
 * and the key bytes, all big-endian. parseInternal reads them in that order and fetches the key
 * through TssBase.readBytes, and outputInternal writes the same layout. setData derives size from
 * the array, so code that assigns data directly must also update size.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_SYMMETRIC_KEY. */
public class TpmSymmetricKey extends TssBase {
  public int algId;
  public short encScheme;
  public short size;
  public byte[] data = new byte[0];

  public int getAlgId() {
    return algId;
  }

  public TpmSymmetricKey setAlgId(int algId) {
    this.algId = algId;
    return this;
  }

  public short getEncScheme() {
    return encScheme;
  }

  public TpmSymmetricKey setEncScheme(short encScheme) {
    this.encScheme = encScheme;
    return this;
  }

  public byte[] getData() {
    return data;
  }

  public TpmSymmetricKey setData(byte[] data) {
    this.data = data;
    // The cast keeps the low 16 bits. A 40000-byte array stores -25536, which writeShort emits as
    // 0x9C40 and parsing reads back as 40000.
    this.size = (short) data.length;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    this.algId = in.readInt();
    this.encScheme = in.readShort();
    this.size = in.readShort();
    // Masking treats the count as unsigned, so a size read as -1 yields 65535 bytes instead of a
    // negative length that readBytes would reject.
    this.data = readBytes(in, size & 0xFFFF);
  }

  public static TpmSymmetricKey parseFrom(InputStream in) throws IOException {
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmSymmetricKey value = new TpmSymmetricKey();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  public static TpmSymmetricKey parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    out.writeInt(this.algId);
    out.writeShort(this.encScheme);
    out.writeShort(this.size);
    out.write(this.data);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmSymmetricKey) {
      TpmSymmetricKey that = (TpmSymmetricKey) obj;
      return (Objects.deepEquals(this.algId, that.algId))
          && (Objects.deepEquals(this.encScheme, that.encScheme))
          && (Objects.deepEquals(this.size, that.size))
          && (Objects.deepEquals(this.data, that.data));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {algId, encScheme, size, data});
  }
}
