package com.google.android.apps.access.wifi.consumer.app.insights;

import unnamed.InAppLinkType;

/** Exception thrown when an invalid in app link is encountered. */
class ModuleLink$InvalidInAppLinkException extends Exception {

  public final InAppLinkType link;

  /**
   * link is null when createInstance was given a null InsightLink.
   */
  ModuleLink$InvalidInAppLinkException(String message, InAppLinkType link) {
    super(message);
    this.link = link;
  }

  /**
   * Returns the name of the link that is causing the exception.
   */
  String getLinkName() {
    return String.valueOf(link);
  }
}
