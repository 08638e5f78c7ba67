/*
 * Holds a credential blob with its key parameters, laid out as the credential length, then the
 * parameters, then the credential bytes. Because the length comes before the parameters,
 * parseInternal reads credSize first and parses the nested TpmKeyParms from the same stream. Only
 * then does it read credSize bytes through TssBase.readBytes. outputInternal writes the same
 * order, and setCredential keeps credSize equal to the array length.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_SYM_CA_ATTESTATION. */
public class TpmSymCaAttestation extends TssBase {
  public int credSize;
  public TpmKeyParms algorithm = new TpmKeyParms();
  public byte[] credential = new byte[0];

  public TpmKeyParms getAlgorithm() {
    return algorithm;
  }

  public TpmSymCaAttestation setAlgorithm(TpmKeyParms algorithm) {
    this.algorithm = algorithm;
    return this;
  }

  public byte[] getCredential() {
    return credential;
  }

  public TpmSymCaAttestation setCredential(byte[] credential) {
    this.credential = credential;
    this.credSize = credential.length;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    // The length is read before the parameters because that is where it sits in the stream;
    // reading it later would misalign every following field.
    credSize = in.readInt();
    algorithm.parseInternal(in);
    credential = readBytes(in, credSize);
  }

  public static TpmSymCaAttestation parseFrom(InputStream in) throws IOException {
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmSymCaAttestation value = new TpmSymCaAttestation();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  public static TpmSymCaAttestation parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    out.writeInt(credSize);
    algorithm.outputInternal(out);
    // Writes the whole credential array after the stored credSize, so the two must agree for the
    // output to parse back.
    out.write(credential);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmSymCaAttestation) {
      TpmSymCaAttestation that = (TpmSymCaAttestation) obj;
      return (Objects.deepEquals(this.credSize, that.credSize))
          && (Objects.deepEquals(this.algorithm, that.algorithm))
          && (Objects.deepEquals(this.credential, that.credential));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {credSize, algorithm, credential});
  }
}
