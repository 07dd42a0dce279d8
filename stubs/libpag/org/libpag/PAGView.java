// Stand-in for libpag's PAGView (a TextureView that renders PAG animations natively). Here it is
// a plain View that draws nothing: it keeps the composition, path, progress, scale mode and
// repeat count, and reports play/end/cancel/repeat to its listeners on the main looper. Under
// wrap_content it measures 48dp with a composition, 0 without one.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private double progress;
    private int scaleMode;
    private int repeatCount = 1;
    private boolean playing;
    private int loopsLeft;
    private final Runnable loopEnd = this::onLoopEnd;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        this.path = composition instanceof PAGFile ? ((PAGFile) composition).path() : null;
        progress = 0;
        requestLayout();
    }

    /** Under wrap_content it takes 48dp with a composition and nothing without one (a View would take all the room). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = composition == null ? 0 : Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(Math.max(size, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(size, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /** Loads the file at path as the composition (none when it can't be read). */
    public void setPath(String path) {
        setComposition(PAGFile.Load(path));
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
    }

    public double getProgress() {
        return progress;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /** 0 repeats forever; n plays n loops. */
    public void setRepeatCount(int count) {
        repeatCount = Math.max(0, count);
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        if (playing) return;
        playing = true;
        loopsLeft = repeatCount;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        scheduleLoopEnd();
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(loopEnd);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }

    private void scheduleLoopEnd() {
        long micros = composition == null ? 0 : composition.duration();
        // an endless loop of unknown length stays playing until stop()
        if (repeatCount == 0 && micros <= 0) return;
        handler.postDelayed(loopEnd, micros / 1000);
    }

    private void onLoopEnd() {
        if (!playing) return;
        progress = 1;
        if (repeatCount == 0 || --loopsLeft > 0) {
            progress = 0;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(this);
            scheduleLoopEnd();
            return;
        }
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }
}
