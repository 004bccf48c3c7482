package com.melvavel.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dradario.network.proxy.ProxyManager;
import com.melvavel.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProxySettingActivityTest {

    @Test
    public void confirmedHttpProxyStaysChosenAndIsApplied() {
        ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
        screen.mBinding.btUseHttp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText host = ShadowDialog.getLatestDialog().findViewById(R.id.et_path);
        host.setText("127.0.0.1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText("3128");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ProxyManager.ProxyType.HTTP, screen.selectedProxyType);
        screen.mBinding.btConfirm.performClick();
        assertEquals(ProxyManager.ProxyType.HTTP, ProxyManager.getInstance().getCurrentConfig().type);
        assertEquals("127.0.0.1", ProxyManager.getInstance().getCurrentConfig().host);
    }
}
