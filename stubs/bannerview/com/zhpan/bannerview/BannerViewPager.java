/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, a library no registry serves): a ViewPager2
 * banner with a row of slider marks. Options are set fluently before create(); looping repeats the
 * pages without end, auto-play turns to the next page every interval ms (a Handler; paused while
 * the user drags and while detached). Page callbacks get the position in the data.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final Indicator indicator;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int indicatorStyle;
    private boolean created;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getListSize() <= 1) return;
            int next = pager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) next = 0;
            pager.setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = adapter == null ? position : adapter.realPosition(position);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = adapter == null ? position : adapter.realPosition(position);
                indicator.setCurrent(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) pauseLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE && looping) scheduleLoop();
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept for the page-turn animation; ViewPager2 turns pages at its own speed here. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setRTLMode(boolean rtl) {
        pager.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** Kept; every style is drawn as rounded sliders (circles when width equals height). */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /** Shows the adapter's current data. */
    public void create() {
        create(adapter == null ? null : adapter.getData());
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter() must be called before create()");
        created = true;
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        else adapter.notifyDataSetChanged();
        showFirstPage();
    }

    public void refreshData(List<T> data) {
        if (!created) {
            create(data);
            return;
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        showFirstPage();
    }

    private void showFirstPage() {
        indicator.setCount(adapter.getListSize());
        int start = 0;
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            start = middle - middle % adapter.getListSize();
        }
        pager.setCurrentItem(start, false);
        indicator.setCurrent(0);
        stopLoop();
        if (autoPlay) startLoop();
    }

    /** Turns to this page of the data. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter != null && adapter.isLooping()) {
            int current = pager.getCurrentItem();
            pager.setCurrentItem(current - adapter.realPosition(current) + item, smoothScroll);
        } else {
            pager.setCurrentItem(item, smoothScroll);
        }
    }

    public int getCurrentItem() {
        return adapter == null ? pager.getCurrentItem() : adapter.realPosition(pager.getCurrentItem());
    }

    public void startLoop() {
        if (!created || adapter == null || adapter.getListSize() <= 1) return;
        looping = true;
        scheduleLoop();
    }

    public void stopLoop() {
        looping = false;
        pauseLoop();
    }

    private void scheduleLoop() {
        handler.removeCallbacks(loopTask);
        if (isAttachedToWindow()) handler.postDelayed(loopTask, interval);
    }

    private void pauseLoop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseLoop();
        super.onDetachedFromWindow();
    }

    /** The row of slider marks; the current page's mark is checkedWidth wide and checkedColor. */
    private static final class Indicator extends View {
        int count;
        int current;
        int normalWidth, checkedWidth, sliderHeight, gap;
        int normalColor = 0x80FFFFFF, checkedColor = 0xFFFFFFFF;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Indicator(Context context) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = sliderHeight = (int) (8 * d);
            gap = (int) (8 * d);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = count <= 1 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(w, count <= 1 ? 0 : sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            float radius = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, 0, x + w, sliderHeight);
                canvas.drawRoundRect(rect, radius, radius, paint);
                x += w + gap;
            }
        }
    }
}
