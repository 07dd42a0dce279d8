// Stand-in for SVGAPlayer's SVGAParser (downloads and decodes .svga movies). decodeFromURL fetches
// the URL on a background thread and checks that the bytes are an SVGA container (a zip archive,
// or a zlib stream); nothing is decoded further. Results arrive on the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the file on a daemon thread and posts the result to the main looper. Unlike SVGAPlayer,
 * which decodes the movie's sprites and frames, this stub only checks that the bytes start as a
 * zip archive or a zlib stream, and it ignores the context.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });

    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        IO.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = decode(fetch(url));
            } catch (Exception ignored) {
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    private static byte[] fetch(URL url) throws Exception {
        URLConnection c = url.openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(20_000);
        try (InputStream in = c.getInputStream()) {
            if (c instanceof HttpURLConnection && ((HttpURLConnection) c).getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            if (c instanceof HttpURLConnection) ((HttpURLConnection) c).disconnect();
        }
    }

    private static SVGAVideoEntity decode(byte[] data) {
        if (data == null || data.length < 4) return null;
        boolean zip = data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
        boolean zlib = (data[0] & 0xff) == 0x78;
        return zip || zlib ? new SVGAVideoEntity(data) : null;
    }
}
