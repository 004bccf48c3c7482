/*
 * Bottom popup that edits the host, port, username and password of an HTTP or socket proxy, seeded
 * from the given ProxyConfig, whose type it keeps. onCreate binds and fills the fields, attaches
 * listeners and posts the keyboard observer. Text watchers on host and port keep confirm enabled
 * only while both are non-empty. Confirm and test pass a config freshly built by buildConfig to
 * the ActionListener, and cancel only notifies. Confirm and cancel then dismiss, while test keeps
 * the popup open and hides the keyboard.
 */
package com.melvavel.login.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.login.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * @description 配置socket和http 协议
 */
public class ProxyConfigPop extends BottomPopupView {

    public TextView titleView;
    public ImageView cancelButton;
    public TextView confirmButton;
    public TextView testButton;
    public EditText pathInput;
    public EditText portInput;
    public EditText usernameInput;
    public EditText passwordInput;

    public ActionListener listener;

    public interface ActionListener {
        void onCancel();

        void onConfirm(ProxyConfig config);

        void onTest(ProxyConfig config);
    }

    /**
     * Must be set before onCreate, which reads it directly. Only its type carries into built
     * configs; the other fields just seed the inputs.
     */
    public ProxyConfig config;

    public ProxyConfigPop(@NonNull Context context) {
        super(context);
    }

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ActionListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Posted so it runs later on the UI queue rather than inside onCreate, and the impl view's
        // height measured then becomes the base for keyboard resizing.
        post(this::observeKeyboard);
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        testButton = findViewById(R.id.bt_test);
        pathInput = findViewById(R.id.et_path);
        portInput = findViewById(R.id.et_port);
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);


        // Any type other than HTTP gets the socket title.
        boolean isHttp = ProxyManager.ProxyType.HTTP == config.type;
        titleView.setText(StringUtils.getString(isHttp ? R.string.url_setting_proxy_setting_use_http : R.string.url_setting_proxy_setting_use_socket));
        pathInput.setText(config.host);
        // A port of 0 or less shows an empty field, which leaves confirm disabled until a port is
        // typed.
        portInput.setText(config.port > 0 ? config.port + "" : "");
        usernameInput.setText(config.username);
        passwordInput.setText(config.password);

        pathInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });

        portInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });

        // Global debouncing means a tap on any one of these three buttons also blocks taps on the
        // others for the debounce window.
        ClickUtils.applyGlobalDebouncing(cancelButton, this::onCancelButtonClick);
        ClickUtils.applyGlobalDebouncing(confirmButton, this::onConfirmButtonClick);
        ClickUtils.applyGlobalDebouncing(testButton, this::onTestButtonClick);

        // The watchers fire only on later edits, so this call sets the initial state from the
        // seeded values.
        updateConfirmButton();
    }

    /**
     * 点击取消按钮
     */
    private void onCancelButtonClick(View v) {
        onCancel2();
    }

    /**
     * 点击取消按钮
     */
    private void onCancel2() {
        // The listener is notified before the popup dismisses.
        if (listener != null)
            listener.onCancel();
        dismiss();
    }

    /**
     * 点击确认按钮
     */
    public final void onConfirmButtonClick(View v) {
        onConfirm();
    }

    /**
     * 点击确认按钮
     */
    private void onConfirm() {
        if (listener != null)
            listener.onConfirm(buildConfig());
        dismiss();
    }

    public final void onTestButtonClick(View v) {
        onTestClick();
    }

    public final void onTestClick() {
        // Unlike confirm, testing leaves the popup open; it drops focus from all four inputs and
        // hides the soft keyboard before reporting.
        pathInput.clearFocus();
        portInput.clearFocus();
        usernameInput.clearFocus();
        passwordInput.clearFocus();

        KeyboardUtils.hideSoftInput(this);

        if (listener != null)
            listener.onTest(buildConfig());
    }

    /**
     * 构建新的配置
     */
    public final ProxyConfig buildConfig() {
        String path = pathInput.getText().toString();
        String portText = portInput.getText().toString();
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        // An unparseable port becomes 0: "8080" gives 8080, but "" or " 80" give 0 because
        // parseInt does not trim. No other field is trimmed or checked.
        int port = 0;
        try {
            port = Integer.parseInt(portText);
        } catch (Exception ignored) {

        }
        return new ProxyConfig(config.type, path, port, username, password);
    }

    /**
     * 更新确认按钮
     */
    public final void updateConfirmButton() {
        // Only host and port are required; username and password may be empty. The _50 color
        // variant marks the disabled state.
        boolean enable = !TextUtils.isEmpty(pathInput.getText()) && !TextUtils.isEmpty(portInput.getText());
        confirmButton.setEnabled(enable);
        confirmButton.setTextColor(ColorUtils.getColor(enable ? R.color.color_4791FF : R.color.color_4791FF_50));
    }

    /**
     * 记录基础高度
     */
    public int baseHeight = 0;
    /**
     * Remembers the last detected keyboard state so the height changes only on a transition.
     */
    public boolean keyboardShown = false;

    /**
     * 监听键盘
     */
    public final void observeKeyboard() {
        baseHeight = getPopupImplView().getHeight();
        // The listener fires on every global layout of the content view, not only on keyboard
        // changes, which is why the handler compares against keyboardShown.
        getPopupContentView().getViewTreeObserver().addOnGlobalLayoutListener(this::onKeyboardVisibilityChanged);
    }

    /**
     * 键盘显示或隐藏时调用
     */
    public final void onKeyboardVisibilityChanged() {
        Rect r = new Rect();
        getPopupContentView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getPopupContentView().getRootView().getHeight();
        // The keyboard height is taken as the part of the root view below the visible frame. For
        // example, a 2000 px root with the frame bottom at 1200 gives 800, which is above 300
        // (15%), so the keyboard counts as shown.
        int keypadHeight = screenHeight - r.bottom;

        boolean currentState = keypadHeight > screenHeight * 0.15; // 如果键盘高度大于屏幕高度的15%，则认为键盘已显示
        if (currentState != keyboardShown) {
            keyboardShown = currentState;
            // 处理布局调整
            if (keyboardShown) {
                // Shrinks the popup by half the keyboard height: a base of 900 with an 800 px
                // keyboard sets the height to 500, and hiding the keyboard restores 900.
                int show = baseHeight - keypadHeight / 2;
                getPopupImplView().getLayoutParams().height = show;
            } else {
                getPopupImplView().getLayoutParams().height = baseHeight;
            }
            getPopupImplView().requestLayout();
        }
    }
}
