// Stand-in for uCrop (com.yalantis.ucrop), the in-app image cropper: the stand-in starts the
// system crop action ("com.android.camera.action.CROP") on the source image, with the options as
// extras and the output written to the destination URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Unlike uCrop, which opens its own crop screen, this stub starts the system crop action, so the
 * options are sent as that action's extras: an aspect ratio of 16:9 becomes 16000 and 9000,
 * reduced by their common divisor 1000 to aspectX 16 and aspectY 9.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    /** Where the last started crop writes, for a cropper that returns no URI in its result. */
    private static Uri lastDestination;

    private final Uri source;
    private final Uri destination;
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtras(extras);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        lastDestination = destination;
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The result falls back to the intent's data and then to the last started destination, because
     * the system cropper may return no output URI.
     */
    public static Uri getOutput(Intent intent) {
        Uri uri = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        if (uri == null) uri = intent.getData();
        return uri != null ? uri : lastDestination;
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            // The crop action takes whole numbers: the ratio is kept at three decimals, reduced.
            int ax = Math.round(x * 1000), ay = Math.round(y * 1000);
            int a = ax, b = ay;
            while (b != 0) {
                int t = a % b;
                a = b;
                b = t;
            }
            if (a != 0) {
                bundle.putInt("aspectX", ax / a);
                bundle.putInt("aspectY", ay / a);
            }
        }

        public void withMaxResultSize(int width, int height) {
            bundle.putInt("outputX", width);
            bundle.putInt("outputY", height);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString("outputFormat", format.name());
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setToolbarTitle(String text) {
            bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", text);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }
    }
}
