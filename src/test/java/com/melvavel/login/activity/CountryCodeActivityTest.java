/*
 * Drives the country-code picker under Robolectric. Typing digits into the search box filters the
 * list to one entry. Clicking that entry finishes the screen with RESULT_OK and puts the dialling
 * code, with a leading plus sign, in the "show" extra.
 */
package com.melvavel.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeActivityTest {

    @Test
    public void searchByDigitsAndPickReturnsTheCode() {
        CountryCodeActivity screen = Robolectric.buildActivity(CountryCodeActivity.class).setup().visible().get();
        screen.mBinding.etSearch.setText("44");
        assertEquals(1, screen.adapter.getItemCount());
        // The RecyclerView has no size under Robolectric, so it is measured and laid out by hand
        // at 1080x1920 and the looper is idled. Without this there is no view holder at position
        // 0, and the click below would hit null.
        screen.mBinding.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.mBinding.rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        screen.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("+44", shadowOf(screen).getResultIntent().getStringExtra("show"));
    }
}
