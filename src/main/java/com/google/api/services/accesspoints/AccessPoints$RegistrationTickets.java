package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketRequest;

/**
   * The "registrationTickets" collection of methods.
   */
  public class AccessPoints$RegistrationTickets {

    final AccessPoints accessPoints;

    public AccessPoints$RegistrationTickets(AccessPoints accessPoints) {
      this.accessPoints = accessPoints;
    }

    /**
     * Creates and initializes a request for the method "registrationTickets.create".
     *
     * @param content the {@link com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketRequest}
     * @return the request
     */
    public AccessPoints$RegistrationTickets$Create create(HalfcourtCreateRegistrationTicketRequest content) {
      AccessPoints$RegistrationTickets$Create result = new AccessPoints$RegistrationTickets$Create(this, content);
      // Initialize runs before the request is returned, so the caller's later setters take
      // precedence over anything it set.
      accessPoints.initialize(result);
      return result;
    }
  }
