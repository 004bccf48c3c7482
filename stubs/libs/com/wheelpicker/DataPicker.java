/* Stand-in for the date wheel picker com.wheelpicker (its library is unknown and its names were shortened;
 * the names here are plain descriptive ones worked out from the callers): the picker dialog. */
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/** Shows date pickers. */
public class DataPicker {

    /**
     * Opens a bottom dialog with a cancel and a confirm button over a wheel per shown field (year, month,
     * day), set to the given date. Confirm closes it and hands the listener the picked date.
     */
    public static void pickDate(Context context, Date initDate, PickOption option, OnDatePickListener listener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initDate == null ? new Date() : initDate);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(option.backgroundColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(option.titleBarBackgroundColor);
        TextView cancel = button(context, option.cancelText, option);
        TextView confirm = button(context, option.confirmText, option);
        View gap = new View(context);
        titleBar.addView(cancel);
        titleBar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        NumberPicker year = wheel(context, option, thisYear - option.yearsBefore, thisYear + option.yearsAfter,
                calendar.get(Calendar.YEAR), PickOption.FIELD_YEAR);
        NumberPicker month = wheel(context, option, 1, 12, calendar.get(Calendar.MONTH) + 1, PickOption.FIELD_MONTH);
        NumberPicker day = wheel(context, option, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), PickOption.FIELD_DAY);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> {
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheels.addView(wheel);
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(calendar.getTime());
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.YEAR, year.getValue());
            picked.set(Calendar.MONTH, month.getValue() - 1);
            picked.set(Calendar.DAY_OF_MONTH, (option.dateFields & PickOption.FIELD_DAY) != 0 ? day.getValue() : 1);
            long time = picked.getTimeInMillis();
            dialog.dismiss();
            if (listener != null) {
                listener.onDatePicked(() -> time);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView button(Context context, String text, PickOption option) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(option.titleBarTextColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, option.itemTextSize);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private static NumberPicker wheel(Context context, PickOption option, int min, int max, int value, int field) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(option.itemTextColor);
        wheel.setTextSize(option.itemTextSize);
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof EditText) {
                ((EditText) wheel.getChildAt(i)).setTextColor(option.selectedItemTextColor);
            }
        }
        wheel.setVisibility((option.dateFields & field) != 0 ? View.VISIBLE : View.GONE);
        return wheel;
    }
}
