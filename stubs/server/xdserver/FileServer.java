// Stand-in for the operators' file store (a CDN that can't be had here): an HTTP server (the JDK's)
// on the stand-in's address and a port of its own, serving the files the app data names: the
// sensitive-word list (ServerState.sensitiveWords, one word a line) that the app downloads.
package xdserver;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.sun.net.httpserver.HttpServer;

class FileServer {
    static final String WORDS = "/greendam_words.txt";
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

    void stop() {
        http.stop(0);
    }
}
