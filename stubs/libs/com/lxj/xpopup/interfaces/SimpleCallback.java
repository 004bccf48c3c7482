/* Stand-in for the XPopup library (not served by any registry): an XPopupCallback that does nothing. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Empty XPopupCallback; callers override the steps they want. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
