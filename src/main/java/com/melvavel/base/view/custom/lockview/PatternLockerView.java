/*
 * Turns touches into an ordered list of cells. A down clears the old pattern, each down or move
 * adds the cell under the finger if it is new, and up or cancel hands a copy of the list to
 * onComplete. onSizeChanged sets the cell centres and the radius, and both hit-testing and drawing
 * use them. A finished pattern is wiped by clearRunnable after ERROR_SHOW_MS, and wiping fires
 * onClear. If the listener calls updateStatus during onComplete, that call schedules the wipe
 * instead.
 */
package com.melvavel.base.view.custom.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture lock. The finger links cells (0..8, row by row); lifting it completes the pattern.
 * updateStatus(true) shows the drawn pattern as wrong for a moment, then clears it.
 */
public class PatternLockerView extends View {
    private static final int NORMAL = Color.parseColor("#C7CBD1");
    private static final int SELECTED = Color.parseColor("#2F7BF6");
    private static final int ERROR = Color.parseColor("#F93A2F");
    /**
     * How long a finished pattern stays on screen, in the error colour or not, before
     * clearRunnable wipes it.
     */
    private static final long ERROR_SHOW_MS = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Cells in the order they were hit; hit() keeps the list free of repeats.
     */
    private final List<Integer> hitCells = new ArrayList<>();
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    private float radius;
    private float touchX;
    private float touchY;
    private boolean drawing;
    private boolean error;
    private OnPatternChangeListener listener;
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending clear before a new one
     * is posted.
     */
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param isError true shows the current pattern in the error colour, then clears it
     */
    public void updateStatus(boolean isError) {
        // Any call, false included, repaints and restarts the clear timer, replacing one that was
        // posted earlier.
        error = isError;
        invalidate();
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, ERROR_SHOW_MS);
    }

    public void clearHitState() {
        hitCells.clear();
        error = false;
        drawing = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The square's side is the smaller of the given width and height, and a height of 0 falls
        // back to the width.
        int size = Math.min(width, height == 0 ? width : height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The shorter side is split into three cells, and each dot's radius is a sixth of a cell.
        // At 300 px the cells are 100 px, the radius is about 16.7 and the centres sit at 50, 150
        // and 250, so cell 5 (column 2, row 1) is at (250, 150).
        float cell = Math.min(w, h) / 3f;
        radius = cell / 6f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = cell * (i % 3) + cell / 2;
            centerY[i] = cell * (i / 3) + cell / 2;
        }
    }

    private int findCell(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // A touch counts within twice the dot radius (squared distance against 4r²), which is
            // about 33.3 px from a centre at a 300 px side.
            if (dx * dx + dy * dy <= radius * radius * 4) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels any pending clear, so the old pattern's timer cannot wipe
                // the one now being drawn.
                removeCallbacks(clearRunnable);
                hitCells.clear();
                error = false;
                drawing = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A stroke that touched no cell ends silently: there is no onComplete and no clear
                // is scheduled.
                if (hitCells.isEmpty()) {
                    break;
                }
                if (listener != null) {
                    // Listeners get copies, so keeping or changing the list does not touch the
                    // view's own state.
                    listener.onComplete(this, new ArrayList<>(hitCells));
                }
                // error is read after onComplete, so a listener that called updateStatus(true)
                // there keeps its own timer; otherwise the pattern is cleared after the same
                // delay.
                if (!error) {
                    removeCallbacks(clearRunnable);
                    postDelayed(clearRunnable, ERROR_SHOW_MS);
                }
                break;
            default:
                break;
        }
        // Repaints after every event so the line follows the finger.
        invalidate();
        // Every event is consumed, so the view keeps receiving the rest of the gesture after the
        // down.
        return true;
    }

    private void hit(float x, float y) {
        int cell = findCell(x, y);
        // A cell is taken once only; passing over it again adds nothing and sends no onChange.
        if (cell >= 0 && !hitCells.contains(cell)) {
            hitCells.add(cell);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hitCells));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int active = error ? ERROR : SELECTED;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 4);
        if (!hitCells.isEmpty()) {
            path.reset();
            for (int i = 0; i < hitCells.size(); i++) {
                int c = hitCells.get(i);
                if (i == 0) {
                    path.moveTo(centerX[c], centerY[c]);
                } else {
                    path.lineTo(centerX[c], centerY[c]);
                }
            }
            // While the finger is down, the path ends with a segment from the last cell to the
            // touch point.
            if (drawing) {
                path.lineTo(touchX, touchY);
            }
            paint.setColor(active);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 9; i++) {
            // Hit dots use the line's colour, which is ERROR while error is set.
            paint.setColor(hitCells.contains(i) ? active : NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, paint);
        }
    }
}
