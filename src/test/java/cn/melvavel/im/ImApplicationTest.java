/*
 * Checks that Robolectric starts ImApplication as the app's singleton and that IncludeviewBinding
 * inflates its layout.
 */
package cn.melvavel.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.melvavel.im.databinding.IncludeviewBinding;

@RunWith(RobolectricTestRunner.class)
public class ImApplicationTest {

    @Test
    public void applicationStartsAndBindingInflatesItsLayout() {
        ImApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app, ImApplication.getInstance());
        IncludeviewBinding binding = IncludeviewBinding.inflate(LayoutInflater.from(app));
        binding.itemConversationCountTv.setText("3");
        // The root view's id equals the count TextView's id, so the layout's root is that TextView
        // itself.
        assertEquals(R.id.item_conversation_count_tv, binding.getRoot().getId());
        assertEquals("3", binding.itemConversationCountTv.getText().toString());
    }
}
