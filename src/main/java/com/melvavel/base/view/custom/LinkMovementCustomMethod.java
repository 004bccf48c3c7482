/*
 * Runs a ClickableSpan only when the finger lifts within 500 ms of pressing on it, so a long press
 * on a link does nothing. On DOWN over a link it selects the span's text and records the time. On
 * UP it compares the elapsed time against CLICK_DELAY. Touches off a link clear the selection and
 * fall through to LinkMovementMethod.
 */
package com.melvavel.base.view.custom;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementCustomMethod extends LinkMovementMethod {

    private static LinkMovementCustomMethod sInstance;

    /**
     * Created lazily without locking. The single instance, and so lastClickTime, is shared by
     * every TextView that uses it.
     */
    public static LinkMovementCustomMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkMovementCustomMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts to layout coordinates. For example, a touch at x=120 with 20 of left
            // padding and no scroll gives x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Querying the range off..off returns the spans covering that character. When spans
            // overlap, only the first is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    long mCurrentTime = System.currentTimeMillis();
                    long time = mCurrentTime - lastClickTime;

                    // Example: a press at time t lifted at t+300 ms clicks, while a lift at t+700
                    // ms does nothing but is still consumed.
                    if (time < CLICK_DELAY)
                        link[0].onClick(widget);

                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));

                    lastClickTime = System.currentTimeMillis();
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                return super.onTouchEvent(widget, buffer, event);
            }

        }
        // MOVE, CANCEL and the other actions get the default handling.
        return super.onTouchEvent(widget, buffer, event);

    }

    /**
     * Time of the last DOWN on a link, 0 until the first one.
     */
    private long lastClickTime;
    private static final long CLICK_DELAY = 500;

}
