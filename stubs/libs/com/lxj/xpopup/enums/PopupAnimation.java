/* Stand-in for the XPopup library (not served by any registry): the names of the show animations. */
package com.lxj.xpopup.enums;

/** The way a popup enters; this stand-in shows every popup at once and keeps the choice only. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, ScaleAlphaFromRightTop, ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom, TranslateAlphaFromLeft, TranslateAlphaFromRight, TranslateAlphaFromTop,
    TranslateAlphaFromBottom, TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom,
    ScrollAlphaFromLeft, ScrollAlphaFromRight, ScrollAlphaFromTop, ScrollAlphaFromBottom, NoAnimation
}
