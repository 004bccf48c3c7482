/* Stand-in for the XPopup library (not served by any registry): the popup base, a full-screen FrameLayout
 * shown in a Dialog over the activity (or added to its decor view in view mode) that holds the subclass's
 * getImplLayoutId() in a container laid out by the popup kind. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup: its first show() lays the implementation layout into the popup container and calls
 * onCreate() once; every show() then calls beforeShow(), doMeasure(), onShow() and doAfterShow(),
 * and dismiss() calls beforeDismiss(), onDismiss() and doAfterDismiss(). The matching
 * XPopupCallback steps of popupInfo run beside them.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** Created on first show, resumed while showing, destroyed by destroy(): requests bound to the popup end with it. */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Dim of the background behind a popup with a shadow. */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    /** Whether the popup stands moved up over the soft keyboard. */
    public boolean hasMoveUp;
    private Dialog dialog;
    private OnBackPressedCallback backCallback;
    private boolean created;
    private boolean showing;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's own content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the implementation view: this view's first child. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The inflated implementation layout, or null before the first show. */
    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup && content != this ? ((ViewGroup) content).getChildAt(0) : null;
    }

    /** Inflates getImplLayoutId() into the popup container, once. */
    protected void addInnerContent() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (ViewGroup) content, true);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            View focus = popupInfo.autoFocusEditText ? XPopupUtils.findFirstEditText(this) : null;
            if (focus != null) {
                focus.requestFocus();
                KeyboardUtils.showSoftInput(focus);
            }
        }
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    protected void onDestroy() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Caps the popup container at getMaxWidth()/getMaxHeight(), or sets getPopupWidth()/getPopupHeight(). */
    protected void doMeasure() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && content != this) {
            XPopupUtils.applyPopupSize((ViewGroup) content, getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
        }
    }

    /** Places the popup container against the screen or its anchor; the popup kinds fill this in. */
    protected void doPosition() {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The activity the popup's context stands for, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The window the popup is shown in: its dialog's, or the activity's in view mode. */
    public Window getHostWindow() {
        if (dialog != null) {
            return dialog.getWindow();
        }
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        final Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            addInnerContent();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (callback() != null) {
                callback().onCreated(this);
            }
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackPressed();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    BasePopupView.this.onBackPressed();
                }
            };
            dialog.setCancelable(false);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            int barFlags = (popupInfo.isLightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                    | (popupInfo.isLightNavigationBar ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0);
            dialog.getWindow().getDecorView().setSystemUiVisibility(barFlags);
            dialog.show();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        beforeShow();
        if (callback() != null) {
            callback().beforeShow(this);
        }
        doMeasure();
        doPosition();
        post(this::doPosition);
        onShow();
        if (callback() != null) {
            callback().onShow(this);
        }
        doAfterShow();
        return this;
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        beforeDismiss();
        if (callback() != null) {
            callback().beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (callback() != null) {
            callback().onDismiss(this);
        }
        doAfterDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses, then runs the given task. */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    /** Drops the laid-out content, so that the next show() lays it out and calls onCreate() again. */
    public void destroy() {
        onDestroy();
        View content = getPopupContentView();
        if (content instanceof ViewGroup && content != this) {
            ((ViewGroup) content).removeAllViews();
        }
        created = false;
    }

    /** Back press: closes the popup unless the callback takes it or the popup may not close by back. */
    protected void onBackPressed() {
        if (popupInfo == null || !Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            return;
        }
        if (callback() == null || !callback().onBackPressed(this)) {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        if (event.getAction() == MotionEvent.ACTION_UP && content != null) {
            Rect rect = new Rect();
            content.getHitRect(rect);
            rect.offset(Math.round(content.getTranslationX()), Math.round(content.getTranslationY()));
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                if (callback() != null) {
                    callback().onClickOutside(this);
                }
                if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            }
        }
        return true;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }
}
