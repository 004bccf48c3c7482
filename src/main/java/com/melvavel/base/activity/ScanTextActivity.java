package com.melvavel.base.activity;

import android.app.Activity;
import android.content.Intent;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityScanTextBinding;

/** Shows the text of a scanned code that is neither an app code nor a link. */
public class ScanTextActivity extends BaseActivity<ActivityScanTextBinding> {

    public static void start(Activity activity, String text) {
        activity.startActivity(new Intent(activity, ScanTextActivity.class).putExtra("text", text));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.scan_text_title));
        mBinding.textTv.setTextIsSelectable(true);
        mBinding.textTv.setText(getIntent().getStringExtra("text"));
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
    }
}
