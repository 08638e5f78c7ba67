package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Halfcourt list managers response.
 *
 */
public final class HalfcourtListManagersResponse extends GenericJson {

  static {
    // Reference the list element type.
    Data.nullOf(HalfcourtManager.class);
  }

  /**
   * Named manager, singular, though it holds a list; the getter and setter follow that name. Null
   * until set, not empty.
   */
  @Key
  private List<HalfcourtManager> manager;

  @Override
  public HalfcourtListManagersResponse clone() {
    return (HalfcourtListManagersResponse) super.clone();
  }

  /**
   * @return value of {@link #manager}
   */
  public List<HalfcourtManager> getManager() {
    return this.manager;
  }

  /**
   * @param manager value of {@link #manager}
   */
  public HalfcourtListManagersResponse setManager(
      List<HalfcourtManager> manager) {
    this.manager = manager;
    return this;
  }

  @Override
  public HalfcourtListManagersResponse set(String fieldName, Object value) {
    return (HalfcourtListManagersResponse) super.set(fieldName, value);
  }
}
