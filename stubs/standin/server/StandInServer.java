// Stand-in for the app's policy/config server and speed-test file server (JDK HTTP server, 127.0.0.1).
// GET .../api/NAME?a=V1&b=V2 answers DATA_DIR/NAME/V1_V2.json; any other GET path answers DATA_DIR/path;
// missing or outside DATA_DIR is 404. Run: java stubs/standin/server/StandInServer.java PORT DATA_DIR
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.StringJoiner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern API = Pattern.compile(".*/api/([^/]+)");
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;
    private final File root;

    private StandInServer(HttpServer server, File root) { this.server = server; this.root = root; }

    public static StandInServer start(int port, File dataDir) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StandInServer s = new StandInServer(http, dataDir.getCanonicalFile());
            http.createContext("/", s::handle);
            http.setExecutor(s.executor);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Matcher api = API.matcher(ex.getRequestURI().getPath());
            File file = "GET".equals(ex.getRequestMethod()) ? find(ex.getRequestURI(), api) : null;
            if (file == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type",
                    api.matches() ? "application/json; charset=utf-8" : "application/octet-stream");
            ex.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = ex.getResponseBody()) {
                byte[] buf = new byte[65536];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IllegalArgumentException badEscape) {
            ex.sendResponseHeaders(404, -1);
        } finally {
            ex.close();
        }
    }

    /** The file a request names, or null when it is missing or outside DATA_DIR. */
    private File find(URI uri, Matcher api) throws IOException {
        File file = new File(root, uri.getPath());
        if (api.matches()) {
            StringJoiner name = new StringJoiner("_");
            String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    name.add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            if (name.toString().contains("..")) {
                return null;
            }
            file = new File(new File(root, api.group(1)), name + ".json");
        }
        file = file.getCanonicalFile();
        return file.isFile() && file.getPath().startsWith(root.getPath() + File.separator) ? file : null;
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Stand-in server on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}
