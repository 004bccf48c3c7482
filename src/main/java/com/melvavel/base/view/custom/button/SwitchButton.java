/*
 * Keeps one boolean and draws from it. setChecked changes it, repaints and calls the listener, and
 * both a tap (through the click listener) and toggle() go through setChecked. The preferred size
 * is 48 by 28 dp, and onDraw scales the track and thumb to whatever size the view ends up with.
 */
package com.melvavel.base.view.custom.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb; a tap toggles it and tells the listener.
 */
public class SwitchButton extends View {
    /**
     * Track colours for the checked and unchecked states.
     */
    private static final int ON = Color.parseColor("#2F7BF6");
    private static final int OFF = Color.parseColor("#C7CBD1");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state and tells the listener when it changes.
     */
    public void setChecked(boolean checked) {
        // Setting the current state again is a no-op, so the listener only hears real changes and
        // does not loop if it calls setChecked with the same value.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses 48 by 28 dp unless the parent's spec is exact or smaller; at density 2
        // that asks for 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? ON : OFF);
        // A corner radius of half the height gives a pill-shaped track.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The thumb radius is 0.4 of the height, leaving a rim of h/10 around it, and its centre
        // sits h/2 from the left or right end. With w 96 and h 56 that is radius 22.4 at x 28 or x
        // 68.
        float r = h / 2 - h / 10;
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, r, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
