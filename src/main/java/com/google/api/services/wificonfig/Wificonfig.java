package com.google.api.services.wificonfig;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.wificonfig.model.GunsRegistrationRequest;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Client of the WiFi Config API, through which the app registers its accounts for push
 * notifications. Built like the AccessPoints clients: a Builder, one resource class per
 * collection and one request class per call.
 */
public class Wificonfig extends AbstractGoogleJsonClient {

  public static final String DEFAULT_ROOT_URL = "https://www.googleapis.com/";
  public static final String DEFAULT_SERVICE_PATH = "wificonfig/v1/";

  public Wificonfig(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer initializer) {
    this(new Builder(transport, jsonFactory, initializer));
  }

  Wificonfig(Builder builder) {
    super(builder);
  }

  /**
   * The resource methods declare no IOException, so a failing request initializer surfaces
   * unchecked, as in the AccessPoints clients.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> request) {
    try {
      super.initialize(request);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public Devices devices() {
    return new Devices();
  }

  /** The "devices" collection. */
  public class Devices {

    /** Registers one account of this device for push notifications. */
    public Gunsregisterdevice gunsregisterdevice(GunsRegistrationRequest content) {
      Gunsregisterdevice result = new Gunsregisterdevice(content);
      initialize(result);
      return result;
    }

    /** POST devices/gunsregisterdevice; the reply carries no body that is read. */
    public class Gunsregisterdevice extends WificonfigRequest<Void> {
      protected Gunsregisterdevice(GunsRegistrationRequest content) {
        super(Wificonfig.this, "POST", "devices/gunsregisterdevice", content, Void.class);
      }
    }
  }

  /** Builder for Wificonfig; setters return this builder so calls chain before build. */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer initializer) {
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, initializer, false);
    }

    @Override
    public Wificonfig build() {
      return new Wificonfig(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }
  }
}
