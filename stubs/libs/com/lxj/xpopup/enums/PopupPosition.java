/* Stand-in for the XPopup library (not served by any registry): where a popup opens against its anchor. */
package com.lxj.xpopup.enums;

/** Side of the anchor view (or of the screen, for drawers) a popup opens on. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
