package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for CertificateParams. */
public final class CertificateParams extends GenericModel {

  /**
   * The setter keeps the caller's list itself, not a copy, so edits to that list after the call
   * change this object.
   */
  @Key private List<String> requestCertificates;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public CertificateParams clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * Returns null, not an empty list, when the field was never set.
   */
  public List<String> getRequestCertificates() {
    return requestCertificates;
  }

  public CertificateParams setRequestCertificates(List<String> requestCertificates) {
    this.requestCertificates = requestCertificates;
    return this;
  }

  @Override
  public CertificateParams set_2(String fieldName, Object value) {
    return (CertificateParams) super.set_2(fieldName, value);
  }

  @Override
  public CertificateParams clone_3() {
    return (CertificateParams) super.clone_3();
  }
}
