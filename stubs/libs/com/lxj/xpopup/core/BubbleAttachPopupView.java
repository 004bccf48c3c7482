/* Stand-in for the XPopup library (not served by any registry): an attach popup drawn as a bubble. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** An AttachPopupView; the bubble's arrow is not drawn by this stand-in. */
public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }
}
