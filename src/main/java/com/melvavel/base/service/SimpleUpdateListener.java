/*
 * Default popup listener: ignoring saves the version as skipped in SpManager, exit quits the app,
 * and update and background update do nothing unless a subclass overrides them.
 */
package com.melvavel.base.service;

import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.UpdateExPopup;
import com.blankj.utilcode.util.AppUtils;

public class SimpleUpdateListener implements UpdateExPopup.OnUpdateListener {
    @Override
    public void onUpdate() {

    }

    @Override
    public void onIgnore(String version) {
        SpManager.getInstance().setAppCheckUpdateIgnoreVersion(version);
    }

    @Override
    public void onExit() {
        AppUtils.exitApp();
    }

    @Override
    public void onBackgroundUpdate() {

    }
}
