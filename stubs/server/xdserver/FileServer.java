// Stand-in for the operators' file store (a CDN that can't be had here): an HTTP server (the JDK's)
// on the stand-in's address and a port of its own, serving the files the app data names: the
// sensitive-word list (ServerState.sensitiveWords, one word a line) that the app downloads, and
// each game's picture (a small PNG of the game's one colour, TaskCommands.GAMES).
package xdserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

class FileServer {
    static final String WORDS = "/greendam_words.txt";
    static final String GAME_PICS = "/game/";
    private final ServerState state;
    private final HttpServer http;

    FileServer(ServerState state, String host) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        http.createContext(WORDS, exchange -> {
            byte[] body = words();
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.createContext(GAME_PICS, exchange -> {
            byte[] body = gamePic(exchange.getRequestURI().getPath().substring(GAME_PICS.length()));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        http.start();
    }

    private byte[] words() {
        return String.join("\n", state.sensitiveWords).getBytes(StandardCharsets.UTF_8);
    }

    /** The word list's "address?md5", as the app data hands it out (the app checks the download with it); empty while there is none. */
    String wordsUrl() {
        if (state.sensitiveWords.isEmpty()) return "";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(words());
            return "http://api-host.example:" + http.getAddress().getPort() + WORDS + "?" + String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picture of the game named "id.png": 16 x 16 pixels of its colour; null for no such game. */
    private static byte[] gamePic(String name) throws IOException {
        for (Object[] g : TaskCommands.GAMES) {
            if (!name.equals(g[0] + ".png")) continue;
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, (Integer) g[6]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        }
        return null;
    }

    /** The address of a game's picture. */
    String gamePicUrl(Object id) {
        return "http://api-host.example:" + http.getAddress().getPort() + GAME_PICS + id + ".png";
    }

    void stop() {
        http.stop(0);
    }
}
