/*
 * Hosts the custom picture selector screen. It applies the configured language to its base
 * context, sets up the system bars, inflates a container layout and places a
 * PictureSelectorCustomFragment in it. The language, the only-camera flag and the exit animation
 * are all read from the shared PictureSelectionConfig singleton and its selectorStyle.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melvavel.mediapick.R;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectorCustomFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.language.PictureLanguageUtils;
import com.melvavel.base.utils.UiModeUtil;

public class PictureSelectorSupporterCustomActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // The context is wrapped before super is called, so resources resolved by the activity
        // already use config.language, with config.defaultLanguage as the fallback;
        // PictureContextWrapper decides how those values are applied.
        super.attachBaseContext(PictureContextWrapper.wrap(newBase, config.language, config.defaultLanguage));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersive();
        setContentView(R.layout.ps_activity_container);
        // This must follow setContentView, because it looks up support_container; setupFragment
        // then fills that same container.
        setNavigationPadding();
        setupFragment();
    }

    private void setNavigationPadding() {
        // Only on API level 35 and above: the container's bottom is padded by the system
        // navigation_bar_height dimension. If that identifier is not found, the lookup gives 0 and
        // the padding stays 0.
        if (Build.VERSION.SDK_INT >= 35) {
            int navigationBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (navigationBarHeightId > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(navigationBarHeightId);
            }
            View contentView = findViewById(R.id.support_container);
            contentView.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Applies the configured language again after the configuration changes.
        initAppLanguage();
    }

    /**
     * init app language
     */
    public void initAppLanguage() {
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // -2 marks an unset language
        if (config.language == -2 || config.isOnlyCamera) {
            return;
        }
        PictureLanguageUtils.setAppLanguage(this, config.language, config.defaultLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, so the bar setup from onCreate is restored after returning
        // to this screen.
        immersive();
    }

    @Override
    public void finish() {
        super.finish();
        // Uses no enter animation and the style's exit animation; this runs after super.finish so
        // it replaces the default transition.
        overridePendingTransition(0, PictureSelectionConfig.selectorStyle.getWindowAnimationStyle().activityExitAnimation);
    }

    /**
     * EN:Immersive Mode
     * CN:沉浸式模式
     */
    private void immersive() {
        // The flag passed in the chain below is the inverse of this, so it is true in light mode.
        boolean isDarkMode = UiModeUtil.isDarkMode(getApplicationContext());
        ImmersionBar.r0(this)
                .g0(R.color.color_FFFFFF_17181A)
                .L(R.color.color_FFFFFF_17181A)
                .i0(!isDarkMode)
                .D();
    }

    private void setupFragment() {
        FragmentInjectManager.injectFragment(this, PictureSelectorCustomFragment.TAG, PictureSelectorCustomFragment.newInstance());
    }
}
