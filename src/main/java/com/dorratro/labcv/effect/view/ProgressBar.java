/*
 * A draggable horizontal slider that draws a track, a round thumb and, while touched, a percentage
 * label above the thumb. Progress is a fraction from 0 to 1 kept in mProgress. onSizeChanged sets
 * the paddings and the line position through initSize, and onDraw then draws line, circle and text
 * in that order. Touch positions become progress through calculateProgress and are reported to the
 * listener. A press posts a delayed runnable that turns the label on, after which each redraw
 * grows the label one step until release shrinks it back to nothing.
 */
package com.dorratro.labcv.effect.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorratro.labcv.effect.R;

/**
 * 进度条控件
 * 适用：
 * 1.普通进度条。参数：progress Max；默认0
 * 2.（max - min）等于0 的进度条。参数：negativeable=ture
 **/

public class ProgressBar extends View {
    //最大百分比
    public static final int MAX_PROGRESS = 100;
    //默认激活线条的颜色
    public static final int DEFAULT_ACTIVE_COLOR = Color.parseColor("#BBFFFFFF");
    //默认未激活线条的颜色
    public static final int DEFAULT_INACTIVE_COLOR = Color.parseColor("#30000000");
    //默认圆的颜色
    public static final int DEFAULT_CIRCLE_COLOR = Color.parseColor("#FFFFFF");
    //默认文字的颜色
    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#555555");
    //默认线条的高度
    public static final int DEFAULT_LINE_HEIGHT = 8;
    //默认圆的半径
    public static final int DEFAULT_RADIUS = 25;
    //默认Text显示延时
    public static final int DEFAULT_DELAY_SHOW_PROGRESS = 0;
    //默认Text距离圆的间距
    public static final int DEFAULT_TEXT_PADDING = 8;
    //默认Text文字大小
    public static final int DEFAULT_MAX_TEXT_SIZE = 30;
    //默认Text文字高度
    public static final int DEFAULT_MAX_TEXT_HEIGHT = 50;
    //默认进度条变化动画的持续时间
    public static final int DEFAULT_ANIMATION_TIME = 0;
    //激活线条的颜色
    private int mActiveLineColor = DEFAULT_ACTIVE_COLOR;
    //未激活线条的颜色
    private int mInactiveLineColor = DEFAULT_INACTIVE_COLOR;
    //线条高度
    private int mLineHeight = DEFAULT_LINE_HEIGHT;
    //线条位置
    private int mLinePosition;
    //左侧空白
    private int mLeftPadding;
    //右侧空白
    private int mRightPadding;
    //圆的半径
    private int mCircleRadius = DEFAULT_RADIUS;
    //圆的颜色
    private int mCircleColor = DEFAULT_CIRCLE_COLOR;
    //文字距离圆的空白
    private int mTextPadding;
    //文字大小
    private float mTextSize;
    //文字单次递增的文字高度
    private float mTextHeightSlot;
    //文字单次递增的文字大小
    private float mTextSizeSlot;
    //文字高度
    private float mTextHeight;
    //文字的颜色
    private int mTextColor = DEFAULT_TEXT_COLOR;
    //进度条的进度
    private float mProgress = 0;
    //是否是负可选的进度条
    private boolean mNegativeable = false;
    //是否正在Touch
    private boolean isTouch;
    //是否显示Text
    private boolean isShowText;
    //延时显示Text
    private int mDelayShowText = DEFAULT_DELAY_SHOW_PROGRESS;
    //文字最大高度
    private int mMaxTextHeight = DEFAULT_MAX_TEXT_HEIGHT;
    //文字最大大小
    private int mMaxTextSize = DEFAULT_MAX_TEXT_SIZE;
    //文字距离圆的空白
    private int mMaxTextPadding = DEFAULT_TEXT_PADDING;
    //动画持续时间
    private int mAnimationTime = DEFAULT_ANIMATION_TIME;
    //控件总宽度
    private int mWidth;
    //通过编码关闭左右空白
    private boolean mClosePadding = false;
    //是否关闭显示文字
    private boolean mCloseText = false;
    //画笔
    private Paint mPaint;
    //进度条回调
    private OnProgressChangedListener mListener;
    //控制Text显示的Runnable
    private Runnable mShowProgressAction;

    //构造方法
    public ProgressBar(Context context) {
        super(context);
        init();
    }

    public ProgressBar(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ProgressBar(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // XML inflation always passes through here, because the two-argument constructor delegates
        // to this one; the one-argument constructor skips it and keeps the field defaults.
        initAttr(context, attr);
        init();
    }

    /**
     * Reads the styleable attributes over the field defaults; the starting progress is clamped to
     * the range 0 to 1.
     */
    private void initAttr(Context context, AttributeSet attr) {
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.ProgressBarNew);
        mActiveLineColor = ta.getColor(R.styleable.ProgressBarNew_pbn_activeLineColor, DEFAULT_ACTIVE_COLOR);
        mInactiveLineColor = ta.getColor(R.styleable.ProgressBarNew_pbn_inactiveLineColor, DEFAULT_INACTIVE_COLOR);
        mCircleColor = ta.getColor(R.styleable.ProgressBarNew_pbn_circleColor,DEFAULT_CIRCLE_COLOR);
        mTextColor = ta.getColor(R.styleable.ProgressBarNew_pbn_textColor,DEFAULT_TEXT_COLOR);
        mLineHeight = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_lineHeight, DEFAULT_LINE_HEIGHT);
        mCircleRadius = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_circleRadius,DEFAULT_RADIUS);
        mDelayShowText = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_delayShowText,DEFAULT_DELAY_SHOW_PROGRESS);
        mMaxTextPadding = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_textPadding,DEFAULT_TEXT_PADDING);
        mAnimationTime = ta.getInt(R.styleable.ProgressBarNew_pbn_animationTime,DEFAULT_ANIMATION_TIME);
        mMaxTextSize = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_textSize,DEFAULT_MAX_TEXT_SIZE);
        mMaxTextHeight = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_textHeight,DEFAULT_MAX_TEXT_HEIGHT);
        mProgress = Math.max(0,Math.min(1,ta.getFloat(R.styleable.ProgressBarNew_pbn_progress,0)));
        mMaxTextHeight = ta.getDimensionPixelSize(R.styleable.ProgressBarNew_pbn_textHeight,DEFAULT_MAX_TEXT_HEIGHT);
        mClosePadding = ta.getBoolean(R.styleable.ProgressBarNew_pbn_closePadding,false);
        mCloseText = ta.getBoolean(R.styleable.ProgressBarNew_pbn_closeText,false);
        ta.recycle();
    }

    private void init() {
        // One shared Paint serves every draw method, so each method sets its own colour, stroke
        // and text size before drawing.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Posted from ACTION_DOWN. Setting isShowText makes drawCircle start stepping the label
        // animation on the next frame.
        mShowProgressAction = new Runnable() {
            @Override
            public void run() {
                isShowText = true;
                postInvalidate();
            }
        };
    }

    /**
     * Reserves, on each side, half the width of the widest label "100", or the circle radius if
     * that is larger, so the thumb and label stay inside the view at 0 and 1. For example, if
     * "100" measures 60px, each side gets 30px plus the view padding.
     */
    private void initSize(int w, int h) {
        mWidth = w;
        mPaint.setTextSize(mMaxTextSize);
        int textWidth = ((int) mPaint.measureText(String.valueOf(MAX_PROGRESS))) / 2;
        textWidth = Math.max(textWidth, mCircleRadius);
        if(mClosePadding){
            mLeftPadding = 0 + getPaddingStart();
            mRightPadding = 0 + getPaddingEnd();
        }else{
            mLeftPadding = textWidth + getPaddingStart();
            mRightPadding = textWidth + getPaddingEnd();
        }
        // These are per-frame steps: each drawCircle call adds one slot, so the label reaches full
        // size after mAnimationTime redraws. For example, a value of 10 with a maximum text height
        // of 50 gives 5px per frame.
        mTextHeightSlot = 1f * mMaxTextHeight / mAnimationTime;
        mTextSizeSlot = 1f * mMaxTextSize / mAnimationTime;
        // Interpolates between mCircleRadius at text size 0 and mMaxTextPadding at full text size.
        // drawCircle adds this to half the font height, so the idle thumb has a radius of about
        // mCircleRadius.
        mTextPadding = (int) (mMaxTextPadding + (1 - mTextSize * 1f / mMaxTextSize) * (mCircleRadius - mMaxTextPadding));
        // The track sits one circle radius above the bottom padding, so the idle thumb fits inside
        // the view.
        mLinePosition = h - mCircleRadius - getPaddingBottom();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    public void setNegativeable(boolean negativeable){
        if(mNegativeable == negativeable){
            return;
        }
        mNegativeable = negativeable;
    }

    /**
     * Clamps the value, redraws and notifies with fromUser false; the label animation is not
     * started.
     */
    public void setProgress(float progress) {
        mProgress = clip(progress);
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, false);
        }
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLine(canvas);
        drawCircle(canvas);
        if(!mCloseText){
            drawText(canvas);
        }
    }

    /**
     * In normal mode the active colour runs from the left end to the progress point. In
     * negativeable mode the whole inactive track is drawn first, then the active segment between
     * the centre and the progress point; for example, progress 0.3 is active from 30% to 50% of
     * the track.
     */
    private void drawLine(Canvas canvas) {
        Paint paint = mPaint;
        float y = mLinePosition;
        paint.setStrokeWidth(mLineHeight);
        if (!mNegativeable) {
            paint.setColor(mActiveLineColor);
            float completeX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * mProgress;
            canvas.drawLine(mLeftPadding, y, completeX, y, paint);
            paint.setColor(mInactiveLineColor);
            canvas.drawLine(completeX, y, mWidth - mRightPadding, y, paint);
        } else {
            float startX, endX;
            float zeroX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * 0.5f;
            paint.setColor(mInactiveLineColor);
            canvas.drawLine(mLeftPadding, y, mWidth - mRightPadding, y, paint);
            paint.setColor(mActiveLineColor);
            if (mProgress < 0.5) {
                startX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * mProgress;
                endX = zeroX;
            } else {
                startX = zeroX;
                endX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * mProgress;
            }
            canvas.drawLine(startX, y, endX, y, paint);
        }
    }

    /**
     * Advances the label animation before measuring, so the circle grows together with the label.
     * The centre is raised by mTextHeight, and bottom minus half of (bottom − top) is the middle
     * of the glyph box relative to the baseline, so the circle stays centred on the text.
     */
    private void drawCircle(Canvas canvas) {
        if (isShowText && !mCloseText) {
            calculateTextHeightAndSize();
        }
        Paint paint = mPaint;
        paint.setStrokeWidth(0);
        // drawText relies on this CENTER alignment and text size, since it runs after drawCircle
        // with the same Paint.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(mTextSize);
        paint.setColor(mCircleColor);
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        int textHeight = (int) (mFontMetrics.bottom - mFontMetrics.top);
        float completeX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * mProgress;
        float completeY = mLinePosition - mTextHeight + mFontMetrics.bottom - textHeight / 2f;
        canvas.drawCircle(completeX, completeY, textHeight / 2f + mTextPadding, paint);
    }

    private void drawText(Canvas canvas) {
        if (isShowText) {
            Paint paint = mPaint;
            paint.setColor(mTextColor);
            float value;
            if (mNegativeable) {
                // Maps 0 to 1 onto -50 to 50. Values between -1 and 0 become 0 so that "%.0f"
                // prints "0" rather than "-0"; for example, progress 0.499 gives -0.1.
                value = (mProgress - 0.5f) * 100;
                if (value < 0 && value > -1) {
                    value = 0;
                }
            } else {
                value = mProgress * 100;
            }
            String text = String.format("%.0f", value);
            float completeX = mLeftPadding + (mWidth - mLeftPadding - mRightPadding) * mProgress;
            float completeY = mLinePosition - mTextHeight;
            canvas.drawText(text, completeX, completeY, paint);
        }
    }

    /**
     * While touched, the label grows each frame until it reaches its maximum height. After release
     * it shrinks, and isShowText is cleared once both height and size reach zero. postInvalidate
     * schedules the next frame, so the animation keeps running for as long as isShowText stays
     * set.
     */
    private void calculateTextHeightAndSize() {
        if (isTouch && mTextHeight < mMaxTextHeight) {
            mTextHeight += mTextHeightSlot;
            mTextSize += mTextSizeSlot;
        } else if (!isTouch) {
            mTextHeight -= mTextHeightSlot;
            mTextSize -= mTextSizeSlot;
            if (mTextHeight <= 0 && mTextSize <= 0) {
                isShowText = false;
            }
        }
        if (mTextSize > mMaxTextSize) {
            mTextSize = mMaxTextSize;
        } else if (mTextSize < 0) {
            mTextSize = 0;
        }
        if (mTextHeight > mMaxTextHeight)
            mTextHeight = mMaxTextHeight;
        else if (mTextHeight < 0) {
            mTextHeight = 0;
        }
        postInvalidate();
        mTextPadding = (int) (mMaxTextPadding + (1 - mTextSize * 1f / mMaxTextSize) * (mCircleRadius - mMaxTextPadding));
    }

    /**
     * Clamps x to the track ends before dividing. For example, a width of 400 with 30px of padding
     * on each side and x = 200 gives 170 / 340 = 0.5. The listener receives fromUser true.
     */
    private void calculateProgress(int x) {
        if (x < mLeftPadding) {
            x = mLeftPadding;
        } else if (x > mWidth - mRightPadding) {
            x = mWidth - mRightPadding;
        }
        mProgress = (x - mLeftPadding) * 1f / (mWidth - mLeftPadding - mRightPadding);
        if (mListener != null)
            mListener.onProgressChanged(this, mProgress, true);
        postInvalidate();
    }

    /**
     * A press schedules the label after mDelayShowText and jumps the progress to the touch point.
     * On release or cancel, a still-pending runnable is removed, so a quick tap never shows the
     * label. Returning true claims every event, so that MOVE and UP arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                postDelayed(mShowProgressAction, mDelayShowText);
                calculateProgress((int) event.getX());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouch = false;
                if (mListener != null) {
                    mListener.onProgressEnd(this, mProgress, false);
                }
                if (!isShowText) {
                    removeCallbacks(mShowProgressAction);
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                calculateProgress((int) event.getX());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Paddings and line position depend on w and h, so they are recomputed on every size
        // change.
        initSize(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Clamps the value to the range 0 to 1.
     */
    private float clip(float progress) {
        if (progress > 1 || progress < 0) {
            progress = (progress > 1) ? 1 : 0;
        }
        return progress;
    }

    /**
     * onProgressChanged fires on each change from setProgress or dragging; onProgressEnd fires on
     * release or cancel of a touch.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(ProgressBar progressBar, float progress, boolean fromUser);
        void onProgressEnd(ProgressBar progressBar, float progress, boolean fromUser);
    }
}
