package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Replacement for the HiMet backend server (not the real server): an HTTP server on 127.0.0.1 that
 * answers the app's API (POST, plain JSON, session in the x-inf header) from {@link Backend}, serves
 * files under /files/ (uploads, else a small PNG drawn for any image path) and simple pages under /h5/.
 */
public final class BackendServer {

    private static Backend backend;
    private static String url;
    /** When not 0 (e.g. 500), API calls are answered with this HTTP status and no body, until the next reset. */
    public static volatile int failStatus;

    private BackendServer() {
    }

    /** Starts the one server of this JVM (once), points himet.api.url at it (and himet.files.dir, where OSS uploads land) and returns that URL. */
    public static synchronized String ensureStarted() {
        if (url == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", BackendServer::handle);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-http");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
                state().baseUrl = url;
                if (System.getProperty("himet.files.dir") == null)
                    System.setProperty("himet.files.dir", Files.createTempDirectory("himet-files").toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("himet.api.url", url);
        return url;
    }

    /** Puts the state back to the seed. */
    public static void reset() {
        failStatus = 0;
        state().reset();
    }

    public static synchronized Backend state() {
        if (backend == null) backend = new Backend();
        return backend;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), type = "application/json; charset=UTF-8";
        byte[] out;
        int status = 200;
        if (path.startsWith("files/")) {
            out = state().file(path.substring(6));
            if (out == null && path.matches(".*\\.(png|jpg|jpeg|webp)")) out = png(path);
            type = "image/png";
        } else if (path.startsWith("h5/")) {
            out = ("<html><body><h1>" + path.substring(3).replace(".html", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=UTF-8";
        } else if (failStatus != 0) {
            status = failStatus;
            out = new byte[0];
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = state().answer(path, ex.getRequestHeaders().getFirst("x-inf"), body).getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            status = 404;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A 64x64 picture in a colour taken from the path, with a lighter square in the middle. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int c = path.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) img.setRGB(x, y, x > 16 && x < 48 && y > 16 && y < 48 ? c | 0x808080 : c);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
