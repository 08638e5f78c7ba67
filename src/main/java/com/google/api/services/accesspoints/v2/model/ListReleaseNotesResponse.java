package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A list of release notes for updateable AP software.
 */
public final class ListReleaseNotesResponse extends GenericJson {

  /**
   * The release notes available to be sent to compliant AP devices.
   */
  @Key
  public List<ApReleaseNote> releaseNotes;

  /**
   * @return value or {@code null} for none
   */
  public final List<ApReleaseNote> getReleaseNotes() {
    return this.releaseNotes;
  }

  /**
   * @param releaseNotes releaseNotes or {@code null} for none
   */
  public final ListReleaseNotesResponse setReleaseNotes(
      List<ApReleaseNote> releaseNotes) {
    // Stores the caller's list without a copy. Null stays null rather than becoming an empty list.
    this.releaseNotes = releaseNotes;
    return this;
  }

  @Override
  public final ListReleaseNotesResponse set(String fieldName, Object value) {
    return (ListReleaseNotesResponse) super.set(fieldName, value);
  }

  @Override
  public final ListReleaseNotesResponse clone() {
    // Narrows clone to this class so callers need no cast.
    return (ListReleaseNotesResponse) super.clone();
  }

}
