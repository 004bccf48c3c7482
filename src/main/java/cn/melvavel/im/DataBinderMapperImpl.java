/*
 * Resolves the app module's three fragment layouts to their generated bindings. A layout id is
 * first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is
 * checked before the binding is built. A null result means the layout is not this module's, so the
 * caller can try the mappers from collectDependencies. getLayoutId runs the other way, from a root
 * tag string back to a layout id.
 */
package cn.melvavel.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.melvavel.im.databinding.FragmentConversationBindingImpl;
import cn.melvavel.im.databinding.FragmentMeBindingImpl;
import cn.melvavel.im.databinding.FragmentNavigationTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: builds the bindings of its own data-binding layouts from their root
 * tags, and hands every other layout to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean a layout this module does not own.
     */
    private static final int LAYOUT_FRAGMENTCONVERSATION = 1;

    private static final int LAYOUT_FRAGMENTME = 2;

    private static final int LAYOUT_FRAGMENTNAVIGATIONTAB = 3;

    /**
     * Holds one entry per owned layout, filled once when the class is initialised.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_tab, LAYOUT_FRAGMENTNAVIGATIONTAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, which fails the test below and falls through to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A layout this module owns must come with a tagged root; a missing tag throws instead
            // of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTCONVERSATION: {
                    // Only the "_0" tag of each layout is accepted; any other tag, such as
                    // "layout/fragment_me_1", throws IllegalArgumentException.
                    if ("layout/fragment_conversation_0".equals(tag)) {
                        return new FragmentConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTME: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new FragmentMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNAVIGATIONTAB: {
                    if ("layout/fragment_navigation_tab_0".equals(tag)) {
                        return new FragmentNavigationTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_navigation_tab is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This module has no multi-root layouts, so the array form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, giving "_all"; any other id gets null from the SparseArray.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.melvavel.base.DataBinderMapperImpl());
        result.add(new com.melvavel.login.DataBinderMapperImpl());
        result.add(new com.melvavel.im.chat.DataBinderMapperImpl());
        result.add(new com.melvavel.imsdk.contact.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested class, this table is built only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each accepted root tag back to its R.layout id; this table is built only when
     * getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_navigation_tab_0", R.layout.fragment_navigation_tab);
        }
    }
}
