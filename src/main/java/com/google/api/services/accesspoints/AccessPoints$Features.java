package com.google.api.services.accesspoints;

public class AccessPoints$Features {
  final AccessPoints accessPoints;

  public AccessPoints$Features(AccessPoints accessPoints) {
    this.accessPoints = accessPoints;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Features$List} request.
   *
   * @return the request
   */
  public AccessPoints$Features$List list() {
    // The list request is initialized by the client before it is returned, as the device requests
    // are.
    AccessPoints$Features$List result
        = new AccessPoints$Features$List(this);
    accessPoints.initialize(result);
    return result;
  }

}
