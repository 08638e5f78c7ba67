package com.google.api.services.accesspoints;

/**
   * The "macAddresses" collection of methods.
   */
  public class AccessPoints$Operations$MacAddresses {

    final AccessPoints$Operations operations;

    public AccessPoints$Operations$MacAddresses(AccessPoints$Operations operations) {
      this.operations = operations;
    }

    /**
     * Creates and initializes a request for the method "macAddresses.list".
     *
     * @param operationId Operation ID.
     * @return the request
     */
    public AccessPoints$Operations$MacAddresses$List list(String operationId) {
      AccessPoints$Operations$MacAddresses$List result = new AccessPoints$Operations$MacAddresses$List(this, operationId);
      // Initialization runs before the request is returned, so anything it sets can still be
      // overridden by the caller's own setters afterwards.
      operations.accessPoints.initialize(result);
      return result;
    }
  }
