/*
 * Forwards the start and end of a touch gesture to a RangeSlider.OnSliderTouchListener, casting
 * the untyped slider first, so a non-RangeSlider argument throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class SliderTouchHelper {
    public static void startTracking(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void stopTracking(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
