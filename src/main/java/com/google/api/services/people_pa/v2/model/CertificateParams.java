/*
 * Wraps a single list of requested certificate names as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for CertificateParams. */
public final class CertificateParams extends GenericJson {

  /**
   * Serialized as a JSON array of strings; the getter returns the stored list and the setter keeps
   * the caller's reference, so later edits to that list show up here.
   */
  @Key private List<String> requestCertificates;

  public List<String> getRequestCertificates() {
    return requestCertificates;
  }

  public CertificateParams setRequestCertificates(List<String> requestCertificates) {
    this.requestCertificates = requestCertificates;
    return this;
  }

  @Override
  public CertificateParams set(String fieldName, Object value) {
    return (CertificateParams) super.set(fieldName, value);
  }

  @Override
  public CertificateParams clone() {
    return (CertificateParams) super.clone();
  }
}
