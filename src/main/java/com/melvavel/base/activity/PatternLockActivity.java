/*
 * Draws, confirms and checks a per-user unlock pattern on a pattern locker view, with the mode
 * taken from the launch intent. In mode 100 the first drawing is kept in firstPattern, and a
 * matching second drawing is saved through PatternCipherUtil. In other modes initView loads the
 * saved pattern into firstPattern, and each finished drawing is compared with it. Each failed
 * check raises a stored per-user error counter. Once that counter reaches four, a password popup
 * takes over, and its callbacks finish the screen, restart setup or log the user out.
 */
package com.melvavel.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityPatternLockBinding;
import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.PatternPwdPopup;
import com.melvavel.base.view.custom.lockview.OnPatternChangeListener;
import com.melvavel.base.view.custom.lockview.PatternLockerView;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码图案设置和校验
 */
public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {
    private static final String KEY_TYPE = "type";
    public int mode; // 100 ：设置图案模式， 102: 启动APP校验图案模式  104: 关闭密码图案或者更改密码图案， 先校验原来图案密码
    /**
     * Holds the first drawing while a pattern is being set, or the saved pattern while checking,
     * as the cell values reported by the locker view.
     */
    public List<Integer> firstPattern = new ArrayList<>();
    /**
     * Read from the stored login info when the instance is constructed; it keys the saved pattern
     * and both error counters.
     */
    public String userUid = SpManager.getInstance().getLoginInfo().getUserUID();

    /**
     * Builds the launch intent without starting it, so a caller can start it and receive the
     * RESULT_OK set on success.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Compares two drawings element by element in order, and lists of different length never
     * match; so [1,2,3] differs from both [1,2,3,4] and [3,2,1].
     */
    public final boolean isSamePattern(List<Integer> item1, List<Integer> item2) {
        boolean samePattern = true;
        if (item1.size() != item2.size()) {
            samePattern = false;
        } else {
            for (int i = 0; i < item1.size(); i++) {
                if (item1.get(i) != item2.get(i)) {
                    samePattern = false;
                }
            }
        }
        return samePattern;
    }

    /**
     * Switches to set mode once the old pattern or password is verified: firstPattern is emptied
     * so the next drawing starts a new two-step setup, and the failure counter is zeroed.
     */
    public final void resetPattern() {
        mode = 100;
        firstPattern.clear();
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
    }

    /**
     * Returns true only in mode 102, the launch check, where the cancel button is also hidden.
     */
    @Override
    public boolean onHandleOnBackPressed() {
        return mode == 102;
    }

    @Override
    public void onEvent() {
        mBinding.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {

            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> cells) {

                // Drawings under three cells are rejected with a toast and are not counted as
                // failed attempts.
                if (cells.size() < 3) {
                    ToastUtil.showUpperToast(R.string.pattern_lock_not_enough_length);
                    view.updateStatus(true);
                } else {
                    // Any mode other than 100 is handled as a check against firstPattern.
                    if (mode == 100) {
                        handleSetPattern(view, cells); // 设置图案
                    } else {
                        handleCheckPattern(view, cells);// 校验图案密码
                    }
                }
            }

            @Override
            public void onClear(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> cells) {

            }

        });

        click(mBinding.cancelTv, this::onCancelClick);
    }

    public final void handleSetPattern(PatternLockerView view, List<Integer> cells) {
        // An empty firstPattern marks the first of the two drawings; the cells are copied in and
        // the title asks for a repeat.
        if (firstPattern.isEmpty()) { // 第一次设置密码
            firstPattern.addAll(cells);
            mBinding.patternLockTitle.setText(getString(R.string.pattern_lock_draw_again));
        } else {
            if (!isSamePattern(firstPattern, cells)) { // 两次设置密码图案不一样 不允许设置
                ToastUtil.showUpperToast(R.string.pattern_lock_pattern_different);
                view.updateStatus(true);
            } else {
                // 两次输入一样的密码图案
                ToastUtil.showUpperToast(R.string.pattern_lock_set_success);
                // Only the confirmed pattern is persisted, and RESULT_OK tells the launcher that
                // setup succeeded.
                PatternCipherUtil.savePatternCipher(userUid, firstPattern);
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public final void handleCheckPattern(PatternLockerView view, List<Integer> cells) {
        // If no pattern is saved, firstPattern stays empty, so every drawing of three or more
        // cells fails here.
        if (isSamePattern(firstPattern, cells)) {
            PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
            if (mode == 102) {
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                finish();
            } else {
                if (mode == 104) { // 输入之前的密码图案通过，擦除密码
                    finishWithResult();
                } else {
                    // Modes other than 102 and 104 land here to change the pattern: once the old
                    // one matches, setup restarts in mode 100.
                    resetPattern();
                }
            }
        } else {
            // The stored counter starts at 0 and each miss under 4 adds one, so misses one to four
            // raise it to 4 and the fifth miss opens the password popup instead.
            int times = PatternCipherUtil.getPatternCipherErrorTimes(userUid);
            if (times >= 4) {
                LogUtils.dTag("PatternLockActivity", "handleUpdateOrCheckedPatternCipher: 错误了  " + times + "  次，该显示输入密码弹窗了");
                showPasswordPopup();
            } else {
                view.updateStatus(true);
                PatternCipherUtil.incrementPatternCipherErrorTimes(userUid);
            }
        }
    }

    /**
     * Runs once the old pattern or password is confirmed in mode 104: it removes the saved pattern
     * and resets both the pattern and password error counters before returning RESULT_OK.
     */
    public final void finishWithResult() {
        PatternCipherUtil.clearPatternCipher(userUid);
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
        PatternCipherUtil.clearPwdErrorTimes(userUid);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // A missing type defaults to set mode 100.
        mode = getIntent().getIntExtra(KEY_TYPE, 100);
        List<Integer> decodePattern = PatternCipherUtil.loadPatternCipher(userUid);
        // In set mode the saved pattern is ignored, so the user draws a fresh one.
        if (mode != 100 && decodePattern != null) {
            firstPattern.addAll(decodePattern);
        }

        if (mode == 102) {
            mBinding.cancelTv.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadResource(AppUtils.getAppIconId()).into(mBinding.patternLockLogo);
        // The counter is stored per user, so a lockout reached in an earlier session reopens the
        // popup straight away.
        if (PatternCipherUtil.getPatternCipherErrorTimes(userUid) >= 4) {
            showPasswordPopup();
        }

        updateTitle();
    }

    public final void updateTitle() {
        String title;
        String setting = getString(R.string.pattern_lock_draw_new);
        title = mode == 100 ? setting : getString(R.string.pattern_lock_draw);

        mBinding.patternLockTitle.setText(title);
    }


    /**
     * Outside taps do not dismiss the popup, so only its callbacks end it.
     */
    public final void showPasswordPopup() {
        PatternPwdPopup popup = new PatternPwdPopup(this);
        new XPopup.Builder(this).isDarkTheme(true)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .moveUpToKeyboard(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
        popup.setPwdValidCallback(new PatternPwdPopup.PwdValidCallback() {
            @Override
            public void onCancel() {
                // Cancelling during the launch check leaves the lock screen open; in any other
                // mode the screen closes without a result.
                if (mode != 102) {
                    finish();
                }
            }

            @Override
            public void onSuccess() {
                if (mode == 104) { // 输入之前的密码通过，擦除密码
                    finishWithResult();
                } else if (mode == 102) {
                    PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                    finish();
                } else {
                    resetPattern();
                }
            }

            @Override
            public void onFail() {
                // A failed password clears both counters and hands off to the login listener's
                // logout.
                PatternCipherUtil.clearPwdErrorTimes(userUid);
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                LoginUtils.getInstance().getLoginListener().onLogout(PatternLockActivity.this);
            }
        });
    }

    private void onCancelClick(View view) {
        finish();
    }

}
