/*
 * Models a public key as a key-parameters structure followed by a stored public key, serialized in
 * that fixed order. parseInternal reads the two parts back to back from one DataInputStream, and
 * outputInternal writes them in the same order. As a result, bytes produced by toByteArray parse
 * back into an equal object. Both parts start as fresh objects, which parsing fills in place.
 */
package com.google.android.libraries.access.security.tss;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/** TPM_PUBKEY. */
public class TpmPubkey extends TssBase {
  public TpmKeyParms algorithmParms = new TpmKeyParms();
  public TpmStorePubkey pubKey = new TpmStorePubkey();

  public TpmKeyParms getAlgorithmParms() {
    return algorithmParms;
  }

  public TpmPubkey setAlgorithmParms(TpmKeyParms algorithmParms) {
    this.algorithmParms = algorithmParms;
    return this;
  }

  public TpmStorePubkey getPubKey() {
    return pubKey;
  }

  public TpmPubkey setPubKey(TpmStorePubkey pubKey) {
    this.pubKey = pubKey;
    return this;
  }

  @Override
  void parseInternal(DataInputStream in) throws IOException {
    // The parameters come first in the byte stream, so they must be parsed before the stored key.
    algorithmParms.parseInternal(in);
    pubKey.parseInternal(in);
  }

  public static TpmPubkey parseFrom(InputStream in) throws IOException {
    // A caller's DataInputStream is used as is, so reading resumes from its current position and
    // stops right after this structure.
    if (!(in instanceof DataInputStream)) {
      in = new DataInputStream(in);
    }

    TpmPubkey value = new TpmPubkey();
    value.parseInternal((DataInputStream) in);
    return value;
  }

  public static TpmPubkey parseFrom(byte[] data) throws IOException {
    return parseFrom(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Override
  void outputInternal(DataOutputStream out) throws IOException {
    algorithmParms.outputInternal(out);
    pubKey.outputInternal(out);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TpmPubkey) {
      TpmPubkey that = (TpmPubkey) obj;
      return (Objects.deepEquals(this.algorithmParms, that.algorithmParms))
          && (Objects.deepEquals(this.pubKey, that.pubKey));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {algorithmParms, pubKey});
  }
}
