/*
 * Holds RSA key parameters: a key length, a prime count and a length-prefixed public exponent,
 * each count a 32-bit big-endian integer. parseInternal reads the three integers in order and then
 * takes exactly exponentSize bytes through TssBase.readBytes, and outputInternal writes the same
 * layout back. exponentSize must equal exponent.length for the output to parse again. setExponent
 * keeps the two in step, while assigning the public fields directly does not.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_RSA_KEY_PARMS. */
public class TpmRsaKeyParms extends TssBase {
  public int keyLength;
  public int numPrimes;
  public int exponentSize;
  /**
   * Defaults to an empty array so that outputInternal writes a zero-length exponent instead of
   * passing null to write.
   */
  public byte[] exponent = new byte[0];

  public int getKeyLength() {
    return keyLength;
  }

  public TpmRsaKeyParms setKeyLength(int keyLength) {
    this.keyLength = keyLength;
    return this;
  }

  public int getNumPrimes() {
    return numPrimes;
  }

  public TpmRsaKeyParms setNumPrimes(int numPrimes) {
    this.numPrimes = numPrimes;
    return this;
  }

  public byte[] getExponent() {
    return exponent;
  }

  public TpmRsaKeyParms setExponent(byte[] exponent) {
    this.exponent = exponent;
    this.exponentSize = exponent.length;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    this.keyLength = in.readInt();
    this.numPrimes = in.readInt();
    // A length of 2^31 or more reads as negative, and readBytes then rejects it with an
    // IOException. A length of 3 takes the next three bytes as the exponent.
    this.exponentSize = in.readInt();
    this.exponent = readBytes(in, exponentSize);
  }

  public static TpmRsaKeyParms parseFrom(InputStream in) throws IOException {
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmRsaKeyParms value = new TpmRsaKeyParms();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  public static TpmRsaKeyParms parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    out.writeInt(keyLength);
    out.writeInt(numPrimes);
    out.writeInt(exponentSize);
    out.write(exponent);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmRsaKeyParms) {
      TpmRsaKeyParms that = (TpmRsaKeyParms) obj;
      return (Objects.deepEquals(this.keyLength, that.keyLength))
          && (Objects.deepEquals(this.numPrimes, that.numPrimes))
          && (Objects.deepEquals(this.exponentSize, that.exponentSize))
          && (Objects.deepEquals(this.exponent, that.exponent));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {keyLength, numPrimes, exponentSize, exponent});
  }
}
