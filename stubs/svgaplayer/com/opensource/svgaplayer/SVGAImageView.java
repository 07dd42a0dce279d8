// Stand-in for SVGAPlayer's SVGAImageView (an ImageView that plays an SVGADrawable). Nothing is
// drawn: startAnimation/pauseAnimation/stopAnimation run the playback state and report it to the
// SVGACallback on the main looper. No frames are decoded, so the movie has no length: a started
// animation plays one loop that ends at the next turn of the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;
    private SVGACallback callback;
    private boolean playing;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A movie (which has no frame size here) takes 48dp under wrap_content; nothing set takes 0. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!(getDrawable() instanceof SVGADrawable)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the SVGADrawable set on this view; without one there is nothing to play. */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        handler.removeCallbacks(loopEnd);
        playing = true;
        handler.post(loopEnd);
    }

    public void pauseAnimation() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(loopEnd);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(loopEnd);
        if (callback != null) callback.onFinished();
    }

    /** Stops like stopAnimation(); with clear set, the movie is dropped as well. */
    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) clear();
    }

    /** Stops without a report and drops the movie. */
    public void clear() {
        playing = false;
        handler.removeCallbacks(loopEnd);
        setImageDrawable(null);
    }

    private void onLoopEnd() {
        if (!playing || !(getDrawable() instanceof SVGADrawable)) return;
        playing = false;
        if (callback != null) callback.onFinished();
    }
}
