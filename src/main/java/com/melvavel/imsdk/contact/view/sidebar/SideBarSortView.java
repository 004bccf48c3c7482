/*
 * Draws a vertical index strip, by default A to Z plus #, and reports which entry is touched. The
 * height is split into 27 equal slots, and a shorter list is centred in them. onDraw stores the
 * canvas, then draws the circles before the letters so text lands on top. Touches map y back to a
 * slot index and notify the listener, while selectLetter moves the highlight without any callback.
 */
package com.melvavel.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 字母指引列表
 */
public class SideBarSortView extends View {
    public OnIndexChangedListener indexChangedListener;
    public final int count = 27;
    public Paint paint = new Paint();
    public String[] indexList = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public float textSize;
    public float textSizeChoose;
    public int selectedIndex = 0;
    public int selectBackground;
    /**
     * The draw helpers rely on onDraw setting this before they run.
     */
    public Canvas drawCanvas;
    public int textColor;
    public int textColorChoose;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String[] getList() {
        return indexList;
    }

    public void setTextColorChoose(int textColorChoose) {
        this.textColorChoose = textColorChoose;
    }

    public void setTextSizeChoose(float textSizeChoose) {
        this.textSizeChoose = textSizeChoose;
    }

    public void setList(String[] list) {
        indexList = list;
        invalidate();
    }

    public final void drawLetters() {
        int height = getHeight() / count;
        // With a 540 px height each slot is 20 px, so a 10-entry list starts (27 - 10) * 20 / 2 =
        // 170 px down, and entry i has its baseline at 20 * i + 20 + 170.
        int starPoint = ((count - indexList.length) * height) / 2;

        for (int i = 0; i < indexList.length; i++) {
            //前景
            if (i == selectedIndex) {
                paint.setColor(textColorChoose);
                paint.setTextSize(textSizeChoose);
            } else {
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float xPos = getWidth() / 2f - paint.measureText(indexList[i]) / 2;
            float yPos = height * i + height + starPoint;
            drawCanvas.drawText(indexList[i], xPos, yPos, paint);

            // The reset clears color, size and typeface, so each pass sets them again.
            paint.reset();
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void selectLetter(String letter) {
        for (int i = 0; i < indexList.length; i++) {
            // Only a change repaints; an unknown letter leaves the selection alone, and a repeated
            // letter ends on its last match.
            if (indexList[i].equals(letter) && selectedIndex != i) {
                selectedIndex = i;
                invalidate();
            }
        }
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public SideBarSortView(Context context) {
        super(context);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawSelectCircles() {
        int height = getHeight() / count;
        int starPoint = ((count - indexList.length) * height);
        int width = getWidth();
        // With 20 px slots in a 40 px wide view, the circle radius is 10 * 3 / 4 = 7 in integer
        // math.
        int radius = Math.min(height, width) / 2;

        for (int i = 0; i < indexList.length; i++) {
            //背景
            if (i == selectedIndex) {
                paint.setColor(selectBackground);
            } else {
                // #00000000 has zero alpha, so only the selected slot shows a visible circle.
                paint.setColor(Color.parseColor("#00000000"));
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float xPos = getWidth() / 2f;
            // This reduces to height * (i + 1) + starPoint / 2 - height / 5, which is just above
            // the letter baseline and uses the same centring offset as drawLetters. For a full
            // list with 20 px slots, entry 0 gives 40 / 2 - 4 = 16.
            float yPos = (height * i + height + starPoint + height * (i + 1)) / 2 - height / 5;

            drawCanvas.drawCircle(xPos, yPos, radius * 3 / 4, paint);

            paint.reset();
        }
    }

    public void setIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCanvas = canvas;
        drawSelectCircles();
        drawLetters();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                int height = getHeight() / count;
                int starPoint = ((count - indexList.length) * height) / 2;
                // The int cast truncates toward zero, so results between -1 and 0 also give 0.
                // With 20 px slots and a full list, y from 0 to 20 selects the first entry.
                int yPos = (int) ((event.getY() - starPoint) / getHeight() * count);
                // For a 10-entry list in 540 px, y = 195 gives (195 - 170) / 540 * 27 = 1.25, so
                // entry 1. Touches past either end are ignored.
                if (yPos >= 0 && yPos < indexList.length) {
                    if (indexChangedListener != null) {
                        // The listener fires on every DOWN and MOVE inside the list, even when the
                        // entry has not changed.
                        indexChangedListener.onIndexSelected(indexList[yPos]);
                    }
                    selectedIndex = yPos;
                    new StringBuilder().append("onTouchEvent: ------222>").append(selectedIndex);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexChangedListener != null) {
                    indexChangedListener.onTouchReleased();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning true for every action keeps this view the touch target for the rest of the
        // gesture.
        return true;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //通知父容器不要拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // onTouchEvent, usually reached from here, clears the request again on UP or CANCEL.
        return super.dispatchTouchEvent(event);
    }

    public interface OnIndexChangedListener {
        void onIndexSelected(String s);

        void onTouchReleased();
    }
}
