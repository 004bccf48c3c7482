package com.melvavel.base.view.custom.lockview;

import java.util.List;

/**
 * Events of drawing a pattern on a PatternLockerView. Cells are numbered 0..8, row by row.
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> cells);

    void onComplete(PatternLockerView view, List<Integer> cells);

    void onClear(PatternLockerView view);
}
