// Stand-in for Matisse (com.zhihu.matisse), the in-app media picker: the stand-in opens the
// system picker (ACTION_GET_CONTENT) for the chosen mime types, and turns its result into local
// file paths, applying the app's filters and the selection limit.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** Result extra holding the picked paths, as a picker that already has files returns them. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The last started selection: the result is read against its filters and limit. */
    static SelectionCreator lastSelection;

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        SelectionCreator spec = lastSelection;
        Context context = spec != null ? spec.appContext : null;
        List<String> paths = new ArrayList<>();
        ArrayList<String> given = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (given != null) {
            paths.addAll(given);
        } else if (context != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                String path = toPath(context, uri);
                if (path != null) paths.add(path);
            }
        }
        if (spec == null) return paths;

        List<String> accepted = new ArrayList<>();
        for (String path : paths) {
            // Picks beyond maxSelectable are dropped silently, after the picker has closed.
            // Matisse's own picker stops the user from choosing more than the limit.
            if (accepted.size() >= spec.maxSelectable) break;
            File file = new File(path);
            Item item = new Item(guessMimeType(path), file.length());
            IncapableCause refused = null;
            // The filters run only on the returned files. The mime type is guessed from the path's
            // extension and the size is read from the file on disk. A refused file is left out and
            // its message shown as a toast, whereas Matisse's picker checks each item as it is
            // chosen.
            for (Filter filter : spec.filters) {
                refused = filter.filter(context, item);
                if (refused != null) break;
            }
            if (refused == null) {
                accepted.add(path);
            } else if (context != null && refused.getMessage() != null) {
                Toast.makeText(context, refused.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return accepted;
    }

    private static String guessMimeType(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return type != null ? type : URLConnection.guessContentTypeFromName(path);
    }

    /** A file: URI gives its path; a content: URI is copied into the cache so it has one. */
    private static String toPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
