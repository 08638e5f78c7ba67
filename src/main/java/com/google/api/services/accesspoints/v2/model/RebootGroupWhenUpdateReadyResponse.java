/*
 * Response declaring no keys; any fields in the returned JSON are kept in the generic map of
 * GenericJson rather than in typed fields.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class RebootGroupWhenUpdateReadyResponse extends GenericJson {

  @Override
  public final RebootGroupWhenUpdateReadyResponse set(String fieldName, Object value) {
    return (RebootGroupWhenUpdateReadyResponse) super.set(fieldName, value);
  }

  /**
   * Narrows the return type so a copy needs no cast.
   */
  @Override
  public final RebootGroupWhenUpdateReadyResponse clone() {
    return (RebootGroupWhenUpdateReadyResponse) super.clone();
  }

}
