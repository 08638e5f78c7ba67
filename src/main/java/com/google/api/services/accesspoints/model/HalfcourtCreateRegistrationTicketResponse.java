package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * * Halfcourt create registration ticket response *
 *
 */
public final class HalfcourtCreateRegistrationTicketResponse extends GenericJson {

  /**
   * Held as a plain String. Nothing here checks its format or ties it to ticket.
   */
  @Key
  private String groupId;

  /**
   * Null until set. The getter returns the stored object itself, so changes made through it affect
   * this response.
   */
  @Key
  private RegistrationTicket ticket;

  @Override
  public HalfcourtCreateRegistrationTicketResponse clone() {
    return (HalfcourtCreateRegistrationTicketResponse) super.clone();
  }

  /**
   * @return value of {@link #groupId}
   */
  public String getGroupId() {
    return this.groupId;
  }

  /**
   * @param groupId value of {@link #groupId}
   */
  public HalfcourtCreateRegistrationTicketResponse setGroupId(
      String groupId) {
    this.groupId = groupId;
    return this;
  }

  /**
   * @return value of {@link #ticket}
   */
  public RegistrationTicket getTicket() {
    return this.ticket;
  }

  /**
   * @param ticket value of {@link #ticket}
   */
  public HalfcourtCreateRegistrationTicketResponse setTicket(
      RegistrationTicket ticket) {
    this.ticket = ticket;
    return this;
  }

  @Override
  public HalfcourtCreateRegistrationTicketResponse set(String fieldName, Object value) {
    return (HalfcourtCreateRegistrationTicketResponse) super.set(fieldName, value);
  }
}
