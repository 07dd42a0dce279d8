/*
 * A labelled radio item: it inflates a dot and a text view into this FrameLayout and toggles
 * between two looks. In the selected state the dot is visible and the text is white. In the other
 * state the dot is INVISIBLE, so it still takes up space and the text does not shift, and the text
 * uses a translucent colour. XML attributes supply the starting state, the label and the dot
 * colour.
 */
package com.dorratro.labcv.effect.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorratro.labcv.effect.R;

public class RadioTextView extends FrameLayout {
    private View mImgDot;
    private TextView mTvItem;
    private boolean selected = false;

    public RadioTextView(Context context) {
        super(context);
        // This constructor skips initAttr, so the text and dot colour keep the layout's defaults
        // and the view starts unselected.
        init(context);
    }

    public RadioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(context,attrs);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(context, attrs);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        initAttr(context,attrs);
    }

    @Override
    public boolean isSelected(){
        return selected;
    }

    /**
     * Must run before initAttr, which uses mImgDot and mTvItem.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_radio_text, this, true);
        mImgDot =  view.findViewById(R.id.img_dot);
        mTvItem = view.findViewById(R.id.tv_item);
    }

    private void initAttr(Context context, AttributeSet attr){
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.RadioTextView);
        selected = ta.getBoolean(R.styleable.RadioTextView_selected, false);
        String text = ta.getString(R.styleable.RadioTextView_text);
        int color = ta.getColor(R.styleable.RadioTextView_color,0xFFFFFFFF);
        // Requires the dot's background in the layout to be a GradientDrawable; the attribute
        // colour, defaulting to opaque white, fills it.
        GradientDrawable gradientDrawable = (GradientDrawable) mImgDot.getBackground();
        gradientDrawable.setColor(color);
        mTvItem.setText(text);
        setState(selected);
        ta.recycle();
    }

    /**
     * Stores the flag and applies the dot visibility and text colour to match.
     */
    public void setState(boolean selected){
        this.selected = selected;
        if(selected){
            mImgDot.setVisibility(View.VISIBLE);
            mTvItem.setTextColor(getResources().getColor(R.color.colorWhite));
        }else{
            mImgDot.setVisibility(View.INVISIBLE);
            mTvItem.setTextColor(getResources().getColor(R.color.transparent_white));
        }
    }
}
