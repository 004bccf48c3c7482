/* Stand-in for the XPopup library (not served by any registry): the pick listener of the list popups. */
package com.lxj.xpopup.interfaces;

/** Told which row of a list popup was tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
