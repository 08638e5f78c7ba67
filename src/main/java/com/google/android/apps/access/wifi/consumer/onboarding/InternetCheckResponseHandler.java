/*
 * Turns the JSON body of an internet check into a "true" or "false" string for the StringResult
 * callback.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.StringResult;

import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;

import org.json.JSONObject;

class InternetCheckResponseHandler implements ResponseHandler {

  private final StringResult resultAction;
  
  InternetCheckResponseHandler(StateMachine stateMachine, StringResult resultAction) {
    this.resultAction = resultAction;
  }

  /**
   * An empty object {} yields "true"; any object with a key, such as {"x":1}, yields "false".
   */
  @Override
  public void result(JSONObject json) {  
    // length 0 => empty JSON => connected
    resultAction.result(String.valueOf(json.length() == 0));
  }

}
