package com.google.api.services.accesspoints;

/**
   * The "operations" collection of methods.
   */
  public class AccessPoints$Operations {

    final AccessPoints accessPoints;

    public AccessPoints$Operations(AccessPoints accessPoints) {
      this.accessPoints = accessPoints;
    }

    /**
     * Creates and initializes a request for the method "operations.get".
     *
     * @param operationId Operation ID.
     * @return the request
     */
    public AccessPoints$Operations$Get get(String operationId) {
      AccessPoints$Operations$Get result = new AccessPoints$Operations$Get(this, operationId);
      accessPoints.initialize(result);
      return result;
    }

    /**
     * Builds a new wrapper on each call and caches nothing. Wrappers from separate calls are
     * distinct objects sharing this collection.
     */
    public AccessPoints$Operations$MacAddresses macAddresses() {
      return new AccessPoints$Operations$MacAddresses(this);
    }
  }
