/* Stand-in for the date wheel picker com.wheelpicker (its library is unknown and its names were shortened;
 * the names here are plain descriptive ones worked out from the callers): the look and range of a picker. */
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/** Colours, texts, shown fields and year range of a date picker; made with a Builder. */
public class PickOption {
    /** Field bits of setDateFields. */
    static final int FIELD_YEAR = 4;
    static final int FIELD_MONTH = 2;
    static final int FIELD_DAY = 1;

    int itemTextColor = Color.GRAY;
    int selectedItemTextColor = Color.BLACK;
    int backgroundColor = Color.WHITE;
    int titleBarBackgroundColor = Color.WHITE;
    int titleBarTextColor = Color.BLACK;
    float itemTextSize;
    String cancelText;
    String confirmText;
    int dateFields = FIELD_YEAR | FIELD_MONTH | FIELD_DAY;
    int yearsBefore = 50;
    int yearsAfter = 50;

    /** A Builder starting from the default look. */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /** Sets the options one by one; build() gives them. */
    public static class Builder {
        private final PickOption option = new PickOption();

        Builder(Context context) {
            option.itemTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
            option.cancelText = context.getString(android.R.string.cancel);
            option.confirmText = context.getString(android.R.string.ok);
        }

        /** Colour of the rows that are not picked. */
        public Builder setItemTextColor(int color) {
            option.itemTextColor = color;
            return this;
        }

        /** Colour of the picked row. */
        public Builder setSelectedItemTextColor(int color) {
            option.selectedItemTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public Builder setTitleBarBackgroundColor(int color) {
            option.titleBarBackgroundColor = color;
            return this;
        }

        /** Colour of the cancel and confirm buttons. */
        public Builder setTitleBarTextColor(int color) {
            option.titleBarTextColor = color;
            return this;
        }

        /** Text size of the rows and buttons, in pixels. */
        public Builder setItemTextSize(int px) {
            option.itemTextSize = px;
            return this;
        }

        public Builder setCancelText(String text) {
            option.cancelText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            option.confirmText = text;
            return this;
        }

        /** Which wheels show: FIELD_YEAR, FIELD_MONTH and FIELD_DAY or-ed together. */
        public Builder setDateFields(int fields) {
            option.dateFields = fields;
            return this;
        }

        /** How many years before the current one the year wheel reaches. */
        public Builder setYearsBefore(int years) {
            option.yearsBefore = years;
            return this;
        }

        /** How many years after the current one the year wheel reaches. */
        public Builder setYearsAfter(int years) {
            option.yearsAfter = years;
            return this;
        }

        public PickOption build() {
            return option;
        }
    }
}
