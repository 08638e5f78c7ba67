/*
 * Holds one key-parameter record and moves it to and from a big-endian byte stream. parseInternal
 * reads the fields in a fixed order, and outputInternal writes them in that same order, so any new
 * field must be added to both at the same position. equals and hashCode compare the parameter
 * bytes by content, so two records with equal fields and bytes are equal and hash alike.
 */
package com.google.android.libraries.access.security.tss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/** TPM_KEY_PARMS: algorithm, schemes and the algorithm's own parameters (e.g. TPM_RSA_KEY_PARMS). */
public class TpmKeyParms extends TssBase {
  public int algorithmId;
  public short encScheme;
  public short sigScheme;
  public int parmSize;
  public byte[] parms = new byte[0];

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    this.algorithmId = in.readInt();
    this.encScheme = in.readShort();
    this.sigScheme = in.readShort();
    this.parmSize = in.readInt();
    this.parms = readBytes(in, parmSize);
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    out.writeInt(algorithmId);
    out.writeShort(encScheme);
    out.writeShort(sigScheme);
    // Writes parmSize as stored, not parms.length, so the two must agree for the output to parse
    // back. With 12 parameter bytes the record is 4+2+2+4+12 = 24 bytes.
    out.writeInt(parmSize);
    out.write(parms);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmKeyParms) {
      TpmKeyParms that = (TpmKeyParms) obj;
      // deepEquals compares the boxed numbers by value and the parms arrays element by element,
      // not by reference.
      return (Objects.deepEquals(this.algorithmId, that.algorithmId))
          && (Objects.deepEquals(this.encScheme, that.encScheme))
          && (Objects.deepEquals(this.sigScheme, that.sigScheme))
          && (Objects.deepEquals(this.parmSize, that.parmSize))
          && (Objects.deepEquals(this.parms, that.parms));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // deepHashCode hashes the parms array by content, which keeps it consistent with equals.
    return Arrays.deepHashCode(new Object[] {algorithmId, encScheme, sigScheme, parmSize, parms});
  }
}
