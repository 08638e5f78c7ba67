/*
 * Holds a page of a directory index response: a list of DirectoryIndexItem, a total count and a
 * version token. All three are JSON properties named as the fields, and the setters chain.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response message for GetDirectoryIndex.
 */
public final class GetDirectoryIndexResponse extends GenericJson {

  @Key
  private List<DirectoryIndexItem> items;

  /**
   * Stored independently of items, and nothing here keeps it equal to items.size(); for example,
   * it may read 250 while items holds 50.
   */
  @Key
  private Integer totalCount;

  /**
   * Opaque string that is kept and returned unchanged.
   */
  @Key
  private String versionToken;

  public final List<DirectoryIndexItem> getItems() {
    return items;
  }

  public final GetDirectoryIndexResponse setItems(List<DirectoryIndexItem> aItems) {
    this.items = aItems;
    return this;
  }

  public final Integer getTotalCount() {
    return totalCount;
  }

  public final GetDirectoryIndexResponse setTotalCount(Integer aTotalCount) {
    this.totalCount = aTotalCount;
    return this;
  }

  public final String getVersionToken() {
    return versionToken;
  }

  public final GetDirectoryIndexResponse setVersionToken(String aVersionToken) {
    this.versionToken = aVersionToken;
    return this;
  }

  @Override
  public final GetDirectoryIndexResponse set(String fieldName, Object value) {
    return (GetDirectoryIndexResponse) super.set(fieldName, value);
  }

  @Override
  public final GetDirectoryIndexResponse clone() {
    return (GetDirectoryIndexResponse) super.clone();
  }

}
