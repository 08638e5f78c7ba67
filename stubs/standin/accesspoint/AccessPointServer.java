// Stand-in for the access point's network side (a device, outside the app): its local HTTP API on
// 127.0.0.1 and the TCP speed-test listener that LocalSpeedTest dials on port 2001. A run or test
// starts it from a data file, names getRouterName() as FetchJetstreamUrl.DEFAULT_ROUTER_NAME and
// hands out createSocket() as DependencyFactory.createSocket().
package standin.accesspoint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/** Serves an {@link AccessPoint} over HTTP and runs its speed tests. */
public final class AccessPointServer implements Closeable {
  /** The port the app dials for the speed test; createSocket() leads it to the listener here. */
  public static final int SPEED_TEST_PORT = 2001;
  private static final String API_PATH = "/api/v1/";
  private static final String XSRF_HEADER = "X-XSRF-Protection";
  private static final int CHUNK_BYTES = 64 * 1024;

  private final AccessPoint accessPoint;
  private final HttpServer http;
  private final ServerSocket speedTest;
  private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "access-point-speed-test");
    thread.setDaemon(true);
    return thread;
  });

  private AccessPointServer(AccessPoint accessPoint) throws IOException {
    this.accessPoint = accessPoint;
    InetAddress loopback = InetAddress.getLoopbackAddress();
    http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    http.createContext(API_PATH, this::serve);
    http.start();
    speedTest = new ServerSocket(0, 0, loopback);
    threads.execute(this::acceptSpeedTests);
  }

  /** Starts the access point described by the data file access-point.json beside this class. */
  public static AccessPointServer start() throws IOException {
    try (InputStream data = AccessPointServer.class.getResourceAsStream("access-point.json")) {
      return start(data);
    }
  }

  /** Starts the access point described by {@code data} (see {@link AccessPoint}). */
  public static AccessPointServer start(InputStream data) throws IOException {
    try {
      return new AccessPointServer(new AccessPoint(
          new JSONObject(new String(data.readAllBytes(), StandardCharsets.UTF_8))));
    } catch (JSONException e) {
      throw new IOException("bad access point data", e);
    }
  }

  /** The router name under which the app reaches this access point's HTTP API. */
  public String getRouterName() {
    return "127.0.0.1:" + http.getAddress().getPort();
  }

  /** The access point this server runs. */
  public AccessPoint getAccessPoint() {
    return accessPoint;
  }

  /** A socket on the access point's network: a connection to port 2001 reaches the speed test. */
  public Socket createSocket() {
    return new Socket() {
      @Override
      public void connect(SocketAddress endpoint, int timeout) throws IOException {
        if (((InetSocketAddress) endpoint).getPort() == SPEED_TEST_PORT) {
          endpoint = speedTest.getLocalSocketAddress();
        }
        super.connect(endpoint, timeout);
      }
    };
  }

  @Override
  public void close() throws IOException {
    http.stop(0);
    speedTest.close();
    threads.shutdownNow();
  }

  private void serve(HttpExchange exchange) throws IOException {
    try {
      AccessPoint.Reply reply;
      if (!"1".equals(exchange.getRequestHeaders().getFirst(XSRF_HEADER))) {
        reply = AccessPoint.error(403, "missing " + XSRF_HEADER);
      } else {
        reply = accessPoint.handle(exchange.getRequestMethod(),
            exchange.getRequestURI().getPath().substring(API_PATH.length()),
            query(exchange.getRequestURI().getRawQuery()),
            exchange.getRequestBody().readAllBytes());
      }
      exchange.getResponseHeaders().set("Content-Type", reply.contentType);
      for (Map.Entry<String, String> header : reply.headers.entrySet()) {
        exchange.getResponseHeaders().set(header.getKey(), header.getValue());
      }
      exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply.body);
      }
    } finally {
      exchange.close();
    }
  }

  private static Map<String, String> query(String rawQuery) {
    Map<String, String> parameters = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int equals = pair.indexOf('=');
        String name = equals < 0 ? pair : pair.substring(0, equals);
        String value = equals < 0 ? "" : pair.substring(equals + 1);
        parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
            URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
    return parameters;
  }

  private void acceptSpeedTests() {
    while (!speedTest.isClosed()) {
      try {
        Socket socket = speedTest.accept();
        threads.execute(() -> runSpeedTest(socket));
      } catch (IOException e) {
        // Closed: the access point is shut down.
      }
    }
  }

  /**
   * Reads the length-prefixed LocalSpeedTestRequest (field 1: type, field 2: durationSeconds),
   * then sends (download) or takes in (upload) bytes at the LAN rate for that many seconds.
   */
  private void runSpeedTest(Socket socket) {
    try (Socket connection = socket) {
      DataInputStream in = new DataInputStream(connection.getInputStream());
      byte[] request = new byte[in.readInt()];
      in.readFully(request);
      int type = AccessPoint.SPEED_TEST_UPLOAD;
      int seconds = 0;
      ByteArrayInputStream fields = new ByteArrayInputStream(request);
      while (fields.available() > 0) {
        long tag = readVarint(fields);
        if ((tag & 7) != 0) {
          break;
        }
        long value = readVarint(fields);
        if (tag >>> 3 == 1) {
          type = (int) value;
        } else if (tag >>> 3 == 2) {
          seconds = (int) value;
        }
      }
      long start = System.nanoTime();
      long end = start + TimeUnit.SECONDS.toNanos(seconds);
      long bytes = 0;
      byte[] chunk = new byte[CHUNK_BYTES];
      if (type == AccessPoint.SPEED_TEST_DOWNLOAD) {
        OutputStream out = connection.getOutputStream();
        while (System.nanoTime() < end) {
          out.write(chunk);
          bytes += chunk.length;
          long due = start + bytes * 8 * 1000 / accessPoint.lanRateMbps;
          long wait = due - System.nanoTime();
          if (wait > 0) {
            TimeUnit.NANOSECONDS.sleep(wait);
          }
        }
      } else {
        int read = 0;
        while (read >= 0 && System.nanoTime() < end) {
          connection.setSoTimeout((int) Math.max(1, (end - System.nanoTime()) / 1_000_000));
          try {
            read = in.read(chunk);
            bytes += Math.max(read, 0);
          } catch (SocketTimeoutException e) {
            break;
          }
        }
      }
      accessPoint.recordSpeedTest(type, seconds, bytes);
    } catch (IOException | InterruptedException e) {
      // The phone hung up or the access point is shut down.
    }
  }

  private static long readVarint(InputStream in) throws IOException {
    long value = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      int b = in.read();
      if (b < 0) {
        throw new IOException("truncated speed test request");
      }
      value |= (long) (b & 0x7f) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    throw new IOException("bad varint in speed test request");
  }
}
