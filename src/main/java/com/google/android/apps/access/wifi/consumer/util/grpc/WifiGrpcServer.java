/*
 * Extends the shared gRPC server so that calls to the Foyer service carry the device language.
 * Each time the interceptor list is requested, the default locale is read and sanitized, then
 * stored in an Accept-Language header. A single interceptor attaches that header to outgoing
 * calls.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.LocaleFallbackUtil;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import unnamed.AnalyticsLogger;
import unnamed.AuthApi;
import unnamed.AuthServiceQueueFactory;
import unnamed.GrpcServerImpl;
import unnamed.NoOpGrpcServer;

/** The gRpcServer server extension used in Wifi app. */
public class WifiGrpcServer extends GrpcServerImpl {

  public static final String HTTP_HEADER_ACCEPT_LANGUAGE = "Accept-Language";

  public WifiGrpcServer(
      Context context,
      AnalyticsLogger clearcutAnalytics,
      AuthApi authTokenCache,
      AuthServiceQueueFactory authServiceQueueFactory,
      Lazy<NoOpGrpcServer> fakeFoyerServer) {
    super(context, clearcutAnalytics, authTokenCache, authServiceQueueFactory, fakeFoyerServer);
  }

  @Override
  protected List<ClientInterceptor> getFoyerInterceptors() {
    Metadata headers = new Metadata();
    // Read on every call rather than stored, so a changed locale appears the next time the
    // interceptors are built.
    Locale currentLocale = Locale.getDefault();
    if (currentLocale != null) {
      headers.put(
          Metadata.Key.of(HTTP_HEADER_ACCEPT_LANGUAGE, Metadata.ASCII_STRING_MARSHALLER),
          LocaleFallbackUtil.sanitizeLocaleString(currentLocale));
    }
    // When no locale was found, the interceptor is still returned but attaches an empty header
    // set.
    return Collections.singletonList(MetadataUtils.newAttachHeadersInterceptor(headers));
  }
}
