/*
 * Builds the client interceptors for Foyer channels: a single interceptor that attaches an
 * Accept-Language header, holding the default locale, to every call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import java.util.List;
import java.util.Locale;

/** Interceptors for requests to foyer. */
public final class FoyerInterceptors {
  private static final Logger logger =
      Logger.forName("com/google/android/libraries/home/grpc/interceptors/FoyerInterceptors");

  /** Returns the default {@link ClientInterceptor}s of foyer. */
  public static List<ClientInterceptor> defaultInterceptors() {
    Metadata metadata = new Metadata();
    Metadata.Key<String> localeKey = Metadata.Key
        .of("Accept-Language", Metadata.ASCII_STRING_MARSHALLER);
    // The locale is read when this method runs, so a channel keeps the value from the time it was
    // built even if the default locale changes later.
    String currentLocale = LocaleHeaderValues.of(Locale.getDefault());
    metadata.put(localeKey, currentLocale);

    return ImmutableList.of(MetadataUtils.newAttachHeadersInterceptor(metadata));
  }
}
