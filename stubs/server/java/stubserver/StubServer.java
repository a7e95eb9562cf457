/*
 * Replacement for the app's backend, used by the start and by the tests: the HTTP part. A plain ServerSocket
 * on 127.0.0.1 (daemon threads, keep-alive) taking proxy-form ("GET http://host/pronline/Msg?.. HTTP/1.1") and
 * origin-form request lines; every call gets HTTP 200 and the {result, errmsg, data} envelope from Backend.
 * Binary paths: /img/<name>.png (a solid colour square made here), /up/<id> (uploads), /download/<x>.apk,
 * /page/<x>.html. Test paths: /__reset, /__sms?mobno=, /__fail?FunName=, /__set?orderno|refundno=..&status=..
 * -Dstubserver.verbose=true logs one stderr line per request.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class StubServer {
  static final boolean VERBOSE = Boolean.getBoolean("stubserver.verbose");
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();
  private static ServerSocket server;
  private static int port;
  static volatile Backend backend;

  private StubServer() { }

  /** Starts the server on 127.0.0.1:port (port < 0: -Dhttp.proxyPort or 18080; 0: any free port) and returns the port.
   *  Idempotent; when the port is already bound (e.g. by another class loader's copy) it just returns. */
  public static synchronized int start(int p) {
    if (server != null) return port;
    if (p < 0) p = Integer.parseInt(System.getProperty("http.proxyPort", "18080").trim());
    try {
      ServerSocket s = new ServerSocket();
      s.setReuseAddress(true);
      try { s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), p)); }
      catch (BindException e) { s.close(); return p; }
      port = s.getLocalPort();
      backend = new Backend(port);
      server = s;
    } catch (IOException e) { throw new UncheckedIOException(e); }
    daemon(StubServer::acceptLoop, "stubserver-" + port);
    return port;
  }

  public static int start() { return start(-1); }

  public static void main(String[] a) throws InterruptedException {
    int p = start(a.length > 0 ? Integer.parseInt(a[0]) : Integer.parseInt(System.getProperty("http.proxyPort", "18080")));
    System.err.println("stubserver listening on http://127.0.0.1:" + p);
    Thread.currentThread().join();
  }

  static void log(String s) { if (VERBOSE) System.err.println("[stubserver] " + s); }

  private static void daemon(Runnable r, String name) { Thread t = new Thread(r, name); t.setDaemon(true); t.start(); }

  private static void acceptLoop() {
    while (true) {
      try { Socket so = server.accept(); daemon(() -> serve(so), "stubserver-conn"); }
      catch (IOException e) { if (server.isClosed()) return; }
    }
  }

  private static void serve(Socket so) {
    try (so) {
      so.setSoTimeout(120_000);
      InputStream in = new BufferedInputStream(so.getInputStream());
      OutputStream out = new BufferedOutputStream(so.getOutputStream());
      while (true) {
        String line = readLine(in);
        if (line == null) return;
        if (line.isEmpty()) continue;
        String[] rl = line.split(" ");
        if (rl.length < 2) return;
        Map<String, String> h = new HashMap<>();
        for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
          int c = l.indexOf(':');
          if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
        }
        if ("100-continue".equalsIgnoreCase(h.get("expect"))) { out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1)); out.flush(); }
        byte[] body = readBody(in, h);
        String conn = h.getOrDefault("connection", "");
        boolean close = conn.equalsIgnoreCase("close") || (rl.length < 3 || rl[2].equals("HTTP/1.0")) && !conn.equalsIgnoreCase("keep-alive");
        Object[] r;
        try { r = handle(rl[0], rl[1], h, body); }
        catch (RuntimeException e) { e.printStackTrace(); r = json(Backend.m("result", 50000, "errmsg", "服务器内部错误", "data", null)); }
        log(rl[0] + " " + rl[1] + " -> " + (r[0].toString().startsWith("application/json") ? new String((byte[]) r[1], StandardCharsets.UTF_8) : r[0]));
        byte[] b = (byte[]) r[1];
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + r[0] + "\r\nContent-Length: " + b.length
            + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (!rl[0].equals("HEAD")) out.write(b);
        out.flush();
        if (close) return;
      }
    } catch (IOException ignored) { } // client went away or idle timeout
  }

  private static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
    return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
  }

  private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
    if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
      for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) { } // trailers
      return b.toByteArray();
    }
    String len = h.get("content-length");
    return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
  }

  private static Object[] json(Object o) { return new Object[]{"application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)}; }

  /** Returns {content type, bytes}. */
  static Object[] handle(String method, String target, Map<String, String> h, byte[] body) {
    int s = target.indexOf("://");
    if (s > 0 && !target.startsWith("/")) { int i = target.indexOf('/', s + 3); target = i < 0 ? "/" : target.substring(i); }
    int qm = target.indexOf('?');
    String path = qm < 0 ? target : target.substring(0, qm);
    Map<String, String> q = query(qm < 0 ? "" : target.substring(qm + 1));
    Backend be = backend;
    if (path.startsWith("/img/")) return new Object[]{"image/png", png(path.substring(5).replaceFirst("\\.png$", ""))};
    if (path.startsWith("/up/")) {
      byte[] b = be.uploads.get(path.substring(4));
      String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
      return b == null ? new Object[]{"image/png", png("missing")}
          : new Object[]{ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream", b};
    }
    if (path.startsWith("/download/")) return new Object[]{"application/vnd.android.package-archive", apk()};
    if (path.startsWith("/page/"))
      return new Object[]{"text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
          + path.substring(6) + "</h3><p>服务协议与隐私政策（测试页面）</p></body></html>").getBytes(StandardCharsets.UTF_8)};
    if (path.equals("/__reset")) {
      synchronized (StubServer.class) { backend = new Backend(port); }
      return json(Backend.m("result", 0, "errmsg", "", "data", Backend.m()));
    }
    if (path.startsWith("/__")) return json(be.admin(path, q));
    String ct = h.getOrDefault("content-type", "");
    if (method.equals("POST") && ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
      Map<String, String> form = new HashMap<>();
      Map<String, Object[]> files = new HashMap<>();
      multipart(body, ct, form, files);
      return json(be.upload(form, files));
    }
    if (method.equals("POST") && body.length > 0) query(new String(body, StandardCharsets.UTF_8)).forEach(q::putIfAbsent);
    return json(be.reply(funName(q), q));
  }

  /** server.md §1.6: FunName cut at the first '?', or the name after '@' of a key FunName@name. */
  static String funName(Map<String, String> q) {
    String f = q.get("FunName");
    if (f == null) f = q.keySet().stream().filter(k -> k.startsWith("FunName@")).map(k -> k.substring(8)).findFirst().orElse("");
    int i = f.indexOf('?');
    return (i < 0 ? f : f.substring(0, i)).trim();
  }

  static Map<String, String> query(String qs) {
    Map<String, String> q = new LinkedHashMap<>();
    for (String kv : qs.split("&")) {
      if (kv.isEmpty()) continue;
      int e = kv.indexOf('=');
      q.putIfAbsent(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
    }
    return q;
  }

  private static String dec(String s) {
    try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
  }

  private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\""), FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

  static void multipart(byte[] body, String ct, Map<String, String> form, Map<String, Object[]> files) {
    Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
    if (!bm.find()) return;
    String s = new String(body, StandardCharsets.ISO_8859_1), d = "--" + bm.group(1);
    for (int pos = s.indexOf(d); pos >= 0; ) {
      int start = pos + d.length();
      if (s.startsWith("--", start)) break;
      int next = s.indexOf("\r\n" + d, start), he = s.indexOf("\r\n\r\n", start);
      if (next < 0 || he < 0 || he > next) break;
      String heads = s.substring(start, he);
      byte[] content = s.substring(he + 4, next).getBytes(StandardCharsets.ISO_8859_1);
      Matcher n = NAME.matcher(heads), f = FILE.matcher(heads);
      if (n.find()) {
        if (f.find()) files.put(n.group(1), new Object[]{f.group(1), content});
        else form.put(n.group(1), new String(content, StandardCharsets.UTF_8));
      }
      pos = next + 2;
    }
  }

  /** A 64x64 solid colour PNG; the colour follows the name. */
  static byte[] png(String name) {
    return PNGS.computeIfAbsent(name, n -> {
      BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
      int[] px = new int[64 * 64];
      Arrays.fill(px, Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
      im.setRGB(0, 0, 64, 64, px, 0, 64);
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      try { ImageIO.write(im, "png", b); } catch (IOException e) { throw new UncheckedIOException(e); }
      return b.toByteArray();
    });
  }

  /** Bytes standing for the update APK: a small zip. */
  static byte[] apk() {
    return PNGS.computeIfAbsent(" apk", n -> {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      try (ZipOutputStream z = new ZipOutputStream(b)) {
        z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        z.write("<manifest package=\"com.vallatro.proorder\"/>".getBytes(StandardCharsets.UTF_8));
        z.putNextEntry(new ZipEntry("classes.dex"));
        byte[] fill = new byte[48 * 1024];
        new Random(7).nextBytes(fill);
        z.write(fill);
      } catch (IOException e) { throw new UncheckedIOException(e); }
      return b.toByteArray();
    });
  }
}
