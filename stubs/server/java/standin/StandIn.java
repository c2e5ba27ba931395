package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.*;

/**
 * Stand-in for the app's remote servers, for the tests and the start command; JDK only. It is an HTTP proxy on
 * 127.0.0.1: "CONNECT host:443" is answered with 200 and then TLS is spoken on the same socket with a self-signed
 * certificate whose SAN lists the hosts; "GET http://host/path" (absolute URI) is answered directly. The app's URLs
 * stay as written; it is pointed here by JVM settings only ({@link #install()}): http(s).proxyHost/Port and
 * javax.net.ssl.trustStore. The routes are in {@link Routes}.
 * As a file server does, a 200 answer to "Range: bytes=a-b" is cut to those bytes (206 + Content-Range; the end is
 * capped at the last byte): Aria's resumable download needs it, and without it ends each download as failed.
 * One request per connection ("Connection: close"): a pooled keep-alive connection in a static OkHttpClient
 * would otherwise carry later requests to the stand-in of an earlier test.
 */
public final class StandIn implements Closeable {
    public record Request(String method, String host, String path, Map<String, String> query,
                          Map<String, String> headers, byte[] body) {
        public String param(String name) { return query.get(name); }
        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }
    }
    /** millisPerKb > 0 sends the body 1 KB at a time, that many ms apart (a slow line). */
    public record Response(int status, String contentType, byte[] body, int millisPerKb) {
        public Response(int status, String contentType, byte[] body) { this(status, contentType, body, 0); }
        public static Response text(String s) { return of(200, "text/plain; charset=utf-8", s); }
        public static Response json(String s) { return of(200, "application/json; charset=utf-8", s); }
        public static Response of(int status, String type, String s) {
            return new Response(status, type, s.getBytes(StandardCharsets.UTF_8));
        }
    }
    public interface Handler { Response handle(Request r) throws Exception; }
    private record Route(String host, String pathPrefix, Handler handler) { }

    public static final String PASSWORD = "changeit";
    private static final java.util.regex.Pattern RANGE = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)");
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    public final List<String> log = new CopyOnWriteArrayList<>();   // "GET https://host/path?q", for assertions
    private final Path keystore;
    private final SSLContext tls;
    private final ServerSocket server;

    /** port 0 = any free port. The certificate lists exactly {@code hosts} (plus localhost and 127.0.0.1). */
    public StandIn(int port, Path dir, String... hosts) throws Exception {
        keystore = keystore(dir, hosts);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");   // Conscrypt inside Robolectric (SunJSSE breaks there), SunJSSE outside
        tls.init(kmf.getKeyManagers(), null, null);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "stand-in-" + server.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    public int port() { return server.getLocalPort(); }
    public Path keystore() { return keystore; }

    /** Route requests for host (exact) whose path starts with pathPrefix. First match wins. */
    public StandIn route(String host, String pathPrefix, Handler h) { routes.add(new Route(host, pathPrefix, h)); return this; }

    /** JVM-wide settings; call before the first request (the JDK's default SSLContext is cached on first use). */
    public StandIn install() {
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", "127.0.0.1");
            System.setProperty(p + ".proxyPort", String.valueOf(port()));
        }
        System.setProperty("javax.net.ssl.trustStore", keystore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    @Override public void close() throws IOException { server.close(); }

    /** dir/standin.p12, made by keytool unless it exists for the same hosts; server key and client trust store in one. */
    static synchronized Path keystore(Path dir, String... hosts) throws Exception {
        String san = "dns:localhost,ip:127.0.0.1,dns:" + String.join(",dns:", hosts);
        Path ks = dir.resolve("standin.p12").toAbsolutePath(), sanFile = dir.resolve("standin.san");
        if (Files.exists(ks) && Files.exists(sanFile) && Files.readString(sanFile).equals(san)) return ks;
        Files.createDirectories(dir);
        Path tmp = dir.resolve("tmp-" + ProcessHandle.current().pid() + ".p12").toAbsolutePath();
        Files.deleteIfExists(tmp);
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in", "-ext", "SAN=" + san, "-storetype", "PKCS12",
                "-keystore", tmp.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        Files.move(tmp, ks, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        Files.writeString(sanFile, san);
        return ks;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) { /* closed */ }
        }
    }

    private void serve(Socket s) {
        try (s) {
            InputStream in = s.getInputStream();   // unbuffered until CONNECT is done: TLS bytes must stay in the socket
            List<String> head = readHead(in);
            if (head == null) return;
            String[] line = head.get(0).split(" ");
            if (line[0].equals("CONNECT")) {
                String host = line[1].substring(0, line[1].lastIndexOf(':'));
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                SSLSocket t = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                t.setUseClientMode(false);
                InputStream tin = new BufferedInputStream(t.getInputStream());
                List<String> h = readHead(tin);
                if (h != null) exchange("https", host, h, tin, new BufferedOutputStream(t.getOutputStream()));
            } else {
                exchange("http", null, head, new BufferedInputStream(in), new BufferedOutputStream(s.getOutputStream()));
            }
        } catch (IOException e) { if (System.getProperty("standin.debug") != null) e.printStackTrace(); }
    }

    private void exchange(String scheme, String host, List<String> head, InputStream in, OutputStream out) throws IOException {
        String[] line = head.get(0).split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h : head.subList(1, head.size())) {
            int c = h.indexOf(':');
            headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        URI target = URI.create(line[1]);           // absolute form (plain http via proxy) or origin form
        if (target.getHost() != null) host = target.getHost();
        if (host == null) host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
        String path = target.getRawPath(), rawQuery = target.getRawQuery();
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            int e = kv.indexOf('=');
            query.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
        byte[] body = headers.containsKey("content-length")
                ? in.readNBytes(Integer.parseInt(headers.get("content-length"))) : new byte[0];
        log.add(line[0] + " " + scheme + "://" + host + path + (rawQuery == null ? "" : "?" + rawQuery));
        Request req = new Request(line[0], host, path, query, headers, body);
        Response res = Response.of(404, "text/plain", "stand-in: no route for " + host + path);
        for (Route r : routes) {
            if (r.host.equals(host) && path.startsWith(r.pathPrefix)) {
                try { res = r.handler.handle(req); } catch (Exception ex) { res = Response.of(500, "text/plain", ex.toString()); }
                break;
            }
        }
        if (res.status == 404) System.err.println("stand-in: 404 " + log.get(log.size() - 1));
        String extra = res.status / 100 == 3 ? "\r\nLocation: " + new String(res.body, StandardCharsets.UTF_8)
                : res.status == 200 ? "\r\nAccept-Ranges: bytes" : "";
        java.util.regex.Matcher range = RANGE.matcher(headers.getOrDefault("range", ""));
        if (res.status == 200 && range.matches()) {   // as a file server: the asked bytes (206), the end capped at the last byte
            int n = res.body.length, from = Integer.parseInt(range.group(1));
            long to = range.group(2).isEmpty() ? n - 1 : Math.min(Long.parseLong(range.group(2)), n - 1);
            extra = "\r\nContent-Range: bytes " + (from < n ? from + "-" + to : "*") + "/" + n;
            res = new Response(from < n ? 206 : 416, res.contentType,
                    from < n ? Arrays.copyOfRange(res.body, from, (int) to + 1) : new byte[0], res.millisPerKb);
        }
        out.write(("HTTP/1.1 " + res.status + " X\r\nContent-Type: " + res.contentType + "\r\nContent-Length: "
                + res.body.length + extra + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < res.body.length && !line[0].equals("HEAD"); i += 1024) {
            out.write(res.body, i, Math.min(1024, res.body.length - i));
            if (res.millisPerKb > 0) {
                out.flush();
                try { Thread.sleep(res.millisPerKb); } catch (InterruptedException e) { return; }
            }
        }
        out.flush();
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Request line + headers, byte by byte (never reads past the blank line); null at end of stream. */
    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') {
                String l = sb.toString().replaceFirst("\r$", "");
                sb.setLength(0);
                if (l.isEmpty()) { if (lines.isEmpty()) continue; return lines; }
                lines.add(l);
            } else sb.append((char) b);
        }
        return null;
    }

    /**
     * {@code java -cp ... standin.StandIn --keystore DIR}: only makes the keystore for {@link Routes#HOSTS} (build step).
     * {@code java -cp ... standin.StandIn [port [keystore-dir]]}: runs the stand-in with all routes in its own process
     * (port 18888, keystore in target/standin by default) and prints the port.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 1 && args[0].equals("--keystore")) {
            System.out.println("stand-in keystore " + keystore(Paths.get(args[1]), Routes.HOSTS));
            return;
        }
        StandIn s = Routes.register(new StandIn(Integer.parseInt(args.length > 0 ? args[0] : "18888"),
                Paths.get(args.length > 1 ? args[1] : "target/standin"), Routes.HOSTS));
        System.out.println("stand-in on 127.0.0.1:" + s.port() + " keystore " + s.keystore());
        Thread.currentThread().join();
    }
}
