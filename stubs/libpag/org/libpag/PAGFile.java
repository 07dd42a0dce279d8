// Stand-in for libpag's PAGFile (a decoded .pag animation file; the real one is native). Load
// checks that the file exists and is not empty; no frames are decoded, so the duration is
// unknown (0).
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;

    private PAGFile(String path) {
        super(0);
        this.path = path;
    }

    /** The asset at fileName, or null when it can't be opened or is empty. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) return null;
        try (InputStream in = manager.open(fileName)) {
            return in.read() >= 0 ? new PAGFile("assets://" + fileName) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The file at path, or null when it doesn't exist or is empty. */
    static PAGFile Load(String path) {
        if (path == null) return null;
        File f = new File(path);
        return f.isFile() && f.length() > 0 ? new PAGFile(path) : null;
    }

    /** A new composition of the same file, so that each PAGView can hold its own. */
    public PAGFile copyOriginal() {
        return new PAGFile(path);
    }

    String path() {
        return path;
    }
}
