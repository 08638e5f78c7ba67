package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A list of supported adapter models.
 */
public final class ListAdaptersResponse extends GenericJson {

  @Key
  public List<Adapter> adapter;

  /**
   * @return value or {@code null} for none
   */
  public final List<Adapter> getAdapter() {
    return this.adapter;
  }

  /**
   * @param adapter adapter or {@code null} for none
   */
  public final ListAdaptersResponse setAdapter(List<Adapter> adapter) {
    // Stores the caller's list itself, not a copy, so later changes to that list show through this
    // response. Returns this so setters can be chained.
    this.adapter = adapter;
    return this;
  }

  @Override
  public final ListAdaptersResponse set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep the ListAdaptersResponse type.
    return (ListAdaptersResponse) super.set(fieldName, value);
  }

  @Override
  public final ListAdaptersResponse clone() {
    return (ListAdaptersResponse) super.clone();
  }

}
