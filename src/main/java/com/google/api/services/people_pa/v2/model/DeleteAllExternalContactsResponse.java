/*
 * Response model with no declared fields, so every JSON key it holds lives in the inherited
 * GenericJson map.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteAllExternalContactsResponse extends GenericJson {

  @Override
  public final DeleteAllExternalContactsResponse set(String fieldName, Object value) {
    // Casting back keeps chained set calls typed as this class.
    return (DeleteAllExternalContactsResponse) super.set(fieldName, value);
  }

  @Override
  public final DeleteAllExternalContactsResponse clone() {
    return (DeleteAllExternalContactsResponse) super.clone();
  }

}
