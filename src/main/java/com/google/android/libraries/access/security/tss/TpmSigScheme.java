/*
 * Holds the signature-scheme code constants as 16-bit shorts; the private constructor prevents
 * instances.
 */
package com.google.android.libraries.access.security.tss;

/** TPM_SIG_SCHEME constants. */
public class TpmSigScheme {
  private TpmSigScheme() {}

  public static final short TPM_SS_NONE = 0x0001;
  public static final short TPM_SS_RSASSAPKCS1v15_SHA1 = 0x0002;
  public static final short TPM_SS_RSASSAPKCS1v15_DER = 0x0003;
  public static final short TPM_SS_RSASSAPKCS1v15_INFO = 0x0004;
}
