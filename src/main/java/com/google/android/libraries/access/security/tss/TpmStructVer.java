/*
 * Represents a four-byte version structure: major, minor and two revision bytes, each read and
 * written as one signed byte in that order. parseInternal and outputInternal mirror each other, so
 * any four input bytes round-trip unchanged. parseFrom with fewer than four bytes ends with an
 * EOFException from DataInputStream.readByte. Equality and the hash cover all four fields,
 * compared as boxed Bytes.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_STRUCT_VER. */
public class TpmStructVer extends TssBase {
  public byte major;
  public byte minor;
  public byte revMajor;
  public byte revMinor;

  public byte getMajor() {
    return major;
  }

  public TpmStructVer setMajor(byte major) {
    this.major = major;
    return this;
  }

  public byte getMinor() {
    return minor;
  }

  public TpmStructVer setMinor(byte minor) {
    this.minor = minor;
    return this;
  }

  public byte getRevMajor() {
    return revMajor;
  }

  public TpmStructVer setRevMajor(byte revMajor) {
    this.revMajor = revMajor;
    return this;
  }

  public byte getRevMinor() {
    return revMinor;
  }

  public TpmStructVer setRevMinor(byte revMinor) {
    this.revMinor = revMinor;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    // readByte returns a signed value, so an input byte 0x81 is stored as -127. writeByte emits
    // its low eight bits, restoring 0x81.
    this.major = in.readByte();
    this.minor = in.readByte();
    this.revMajor = in.readByte();
    this.revMinor = in.readByte();
  }

  public static TpmStructVer parseFrom(InputStream in) throws IOException {
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmStructVer value = new TpmStructVer();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  /**
   * Bytes after the first four are left unread and ignored.
   */
  public static TpmStructVer parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    out.writeByte(this.major);
    out.writeByte(this.minor);
    out.writeByte(this.revMajor);
    out.writeByte(this.revMinor);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmStructVer) {
      TpmStructVer that = (TpmStructVer) obj;
      return (Objects.deepEquals(this.major, that.major))
          && (Objects.deepEquals(this.minor, that.minor))
          && (Objects.deepEquals(this.revMajor, that.revMajor))
          && (Objects.deepEquals(this.revMinor, that.revMinor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // deepHashCode over the four boxed fields stays consistent with equals, which compares the
    // same values.
    return Arrays.deepHashCode(new Object[] {major, minor, revMajor, revMinor});
  }
}
