/*
 * Static bridges that cast a generic object to Slider and hand it to the matching start- or
 * stop-tracking method of a Slider.OnSliderTouchListener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchDispatcher {
    public static void dispatchStartTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        // Objects that are not a Slider throw ClassCastException before the listener is called.
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void dispatchStopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
