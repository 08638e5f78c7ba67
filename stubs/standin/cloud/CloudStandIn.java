// Stand-in for the cloud service (a server that commands the access points, outside the app): its
// REST API (Access Points v1 and v2, WiFi Config) over HTTPS on 127.0.0.1 and its gRPC services in
// this process, both answering from one CloudState started from a data file. A run or test starts
// it and points the app at it with applySettings(context).
package standin.cloud;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import io.grpc.ManagedChannelRegistry;
import io.grpc.Server;
import io.grpc.inprocess.InProcessServerBuilder;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigFlags;
import unnamed.FlagSource;

/**
 * The cloud stand-in: {@link #start()} (the data file cloud.json beside this class) or
 * {@link #start(InputStream)}, then {@link #applySettings(Context)}; {@link #close()} stops it.
 */
public final class CloudStandIn implements Closeable, standin.accesspoint.AccessPoint.Cloud {
  /** The value of the API host preferences that selects the Config test hosts. */
  static final String TESTING_ENDPOINT = "Testing";
  private static final String KEY_STORE = "cloud-tls.p12";
  private static final char[] KEY_STORE_PASSWORD = "standin".toCharArray();
  private static final AtomicInteger instances = new AtomicInteger();
  private static boolean transportRegistered;

  final CloudState state;
  private final HttpsServer http;
  private final Server grpc;
  private final String grpcHost;
  private final X509Certificate certificate;
  private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "cloud-stand-in");
    thread.setDaemon(true);
    return thread;
  });

  private CloudStandIn(CloudState state) throws IOException, GeneralSecurityException {
    this.state = state;
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = CloudStandIn.class.getResourceAsStream(KEY_STORE)) {
      keys.load(in, KEY_STORE_PASSWORD);
    }
    certificate = (X509Certificate) keys.getCertificate("cloud");
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, KEY_STORE_PASSWORD);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);

    http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.setHttpsConfigurator(new HttpsConfigurator(tls));
    http.createContext("/", new RestApi(state));
    http.setExecutor(threads);
    http.start();

    grpcHost = "cloud-stand-in-" + instances.incrementAndGet() + ".invalid";
    InProcessServerBuilder server = InProcessServerBuilder.forName(grpcHost).executor(threads);
    new GrpcApi(state).addTo(server);
    grpc = server.build().start();
  }

  /** Starts the cloud described by the data file cloud.json beside this class. */
  public static CloudStandIn start() throws IOException {
    try (InputStream data = CloudStandIn.class.getResourceAsStream("cloud.json")) {
      return start(data);
    }
  }

  /** Starts the cloud described by {@code dataJson} (see {@link CloudState} and cloud.json). */
  public static CloudStandIn start(String dataJson) throws IOException {
    return start(new ByteArrayInputStream(dataJson.getBytes(StandardCharsets.UTF_8)));
  }

  /** Starts the cloud described by the data file in {@code data}. */
  public static CloudStandIn start(InputStream data) throws IOException {
    try {
      return new CloudStandIn(new CloudState(
          new JSONObject(new String(data.readAllBytes(), StandardCharsets.UTF_8))));
    } catch (JSONException | GeneralSecurityException e) {
      throw new IOException("cannot start the cloud stand-in", e);
    }
  }

  /** host:port of the REST API, the value the app's Config hosts take. */
  public String getApiHost() {
    return "127.0.0.1:" + http.getAddress().getPort();
  }

  /** The root URL under which the REST clients reach the API. */
  public String getRestRootUrl() {
    return "https://" + getApiHost() + "/";
  }

  /**
   * Points the app at this stand-in with its own settings: the API host preferences select the
   * Config test hosts, which name this server; the foyer_url flag names the gRPC host, which the
   * in-process transport reaches; and the process trusts this server's certificate, as a device
   * would trust a server it was set up for.
   */
  public void applySettings(Context context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("ACCESSPOINTS_API_HOST", TESTING_ENDPOINT)
        .putString("WIFI_CONFIG_API_HOST", TESTING_ENDPOINT)
        .commit();
    applyFlags();
  }

  /**
   * The settings that need no app: the Config test hosts, the foyer_url flag, the trust and the
   * transport. The app reads them when it starts, so a run applies them before the app exists
   * (the preferences of applySettings follow once it does).
   */
  public void applyFlags() {
    Config.testAccesspointsApiHost = getApiHost();
    Config.testWifiConfigApiHost = getApiHost();
    FlagSource flags = ConfigFlags.flags;
    ConfigFlags.flags = new FlagSource() {
      @Override
      public int getInt(String key, int defaultValue) {
        return flags.getInt(key, defaultValue);
      }

      @Override
      public String getString(String key, String defaultValue) {
        return "foyer_url".equals(key) ? grpcHost : flags.getString(key, defaultValue);
      }

      @Override
      public boolean getBoolean(String key, boolean defaultValue) {
        return flags.getBoolean(key, defaultValue);
      }
    };
    HttpsURLConnection.setDefaultSSLSocketFactory(trustingThisServer().getSocketFactory());
    registerTransport();
  }

  /**
   * Gives ManagedChannelBuilder its transport. On Android, gRPC finds channel providers only among
   * the transports it knows by name, not through META-INF/services, so the provider is registered.
   */
  private static synchronized void registerTransport() {
    if (!transportRegistered) {
      ManagedChannelRegistry.getDefaultRegistry().register(new InProcessChannelProvider());
      transportRegistered = true;
    }
  }

  /** TLS that trusts what the platform trusts and this server's certificate. */
  private SSLContext trustingThisServer() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, new TrustManager[] {new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          platform.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          if (chain.length == 0 || !chain[0].equals(certificate)) {
            platform.checkServerTrusted(chain, authType);
          }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
          return platform.getAcceptedIssuers();
        }
      }}, null);
      return tls;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * What an access point tells the cloud when it was given a registration ticket (as setup hands
   * it over in register-device): it joins the ticket's network. Returns the access point's id
   * there, or throws when the ticket is unknown or used.
   */
  @Override
  public String claimTicket(String ticketId, String cert, String signedDeviceId)
      throws IOException {
    try {
      synchronized (state.lock) {
        return state.claimTicket(ticketId, cert, signedDeviceId).getString("id");
      }
    } catch (CloudState.Refusal | org.json.JSONException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** What an access point tells the cloud of the WAN it is online on: its network shows it. */
  @Override
  public void reportWan(String deviceId, JSONObject wan) throws IOException {
    try {
      synchronized (state.lock) {
        state.reportWan(deviceId, wan);
      }
    } catch (CloudState.Refusal | org.json.JSONException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  @Override
  public void close() {
    http.stop(0);
    grpc.shutdownNow();
    threads.shutdownNow();
  }
}
