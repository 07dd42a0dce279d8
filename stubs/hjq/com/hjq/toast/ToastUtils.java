/*
 * Stand-in for ToastUtils (com.hjq.toast, a library no registry serves): shows the text as an
 * android.widget.Toast from the running application, on the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Application app = application();
        if (app == null || text == null) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int stringId) {
        Application app = application();
        if (app == null) return;
        show(app.getText(stringId));
    }

    /** The running application (the real library is handed it at start-up). */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
