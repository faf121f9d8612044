/*
 * Stand-in for the ad network's server, which can't be had here: not the real service, only
 * enough of it for the ad SDK (com.pellazo.sdk) to run. It listens over HTTPS on 127.0.0.1 port
 * 443, where the JVM's hosts file (stubs/hosts, given with -Djdk.net.hosts.file) sends the SDK's
 * host. Its certificate is the one in the JVM's trust store (-Djavax.net.ssl.trustStore, the
 * target/adserver.p12 that the build makes with keytool). It answers GET /iphone/ad.php (a banner page), /iphone/adfs.php (a fullscreen: the image form, or
 * with --html the page form) and /iphone/link.php (a click, recorded and printed).
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdServer {
    public static final String TARGET = "http://www.adnetwork.example/offer";
    private static final String SEPARATOR = "123!*$%321";

    /** The query strings of the clicks link.php received. */
    public static final List<String> clicks = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 && args[0].equals("--html"));
        System.out.println("ad server on https://127.0.0.1:443");
    }

    public static HttpServer start(boolean htmlFullscreen) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/iphone/ad.php", ex -> answer(ex, "text/html; charset=utf-8", page(ex, "Banner ad").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/iphone/adfs.php", ex -> {
            if (htmlFullscreen) {
                answer(ex, "text/html; charset=utf-8", page(ex, "Fullscreen offer").getBytes(StandardCharsets.UTF_8));
            } else {
                answer(ex, "image/png", fullscreen());
            }
        });
        server.createContext("/iphone/link.php", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            clicks.add(query);
            System.out.println("ad click: " + query);
            answer(ex, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    /** Serves with the key whose certificate the JVM's trust store holds. */
    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static String appId(HttpExchange ex) {
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("appid=")) {
                return pair.substring(6);
            }
        }
        return "";
    }

    /** A page whose clicks ask for the SDK's internal browser. */
    private static String page(HttpExchange ex, String title) {
        String appId = appId(ex);
        return "<html><head><meta name=\"IWV\" content=\"1\" /></head><body style=\"background:#FFC107\">"
                + "<a href=\"" + TARGET + "?appid=" + appId + "\">" + title + " for " + appId + "</a></body></html>";
    }

    /** Image, iwv, link, top button, bottom button and hash, split by the SDK's separator. */
    private static byte[] fullscreen() throws IOException {
        byte[] image = png(320, 480, new Color(0x3F51B5));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[][] parts = { image, "0".getBytes(), TARGET.getBytes(), png(320, 48, new Color(0x4CAF50)),
                png(320, 48, new Color(0xF44336)), md5(image).getBytes() };
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.write(SEPARATOR.getBytes());
            }
            out.write(parts[i]);
        }
        return out.toByteArray();
    }

    private static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
