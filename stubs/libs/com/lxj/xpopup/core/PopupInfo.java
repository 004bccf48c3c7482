/* Stand-in for the XPopup library (not served by any registry): the settings a Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The settings of one popup. A popup shown without a Builder gets a fresh instance with these
 * defaults: closed by back and by a tap outside, dimmed background.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether a list popup closes itself after a row is picked. */
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean hasNavigationBar = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = true;
    public XPopupCallback xPopupCallback;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal = false;
    public boolean isCoverSoftInput = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isLightNavigationBar = false;
    public boolean isLightStatusBar = false;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public int borderRadius = 15;
}
