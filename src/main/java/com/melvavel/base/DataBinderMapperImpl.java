/*
 * Maps this module's two complaint fragment layouts to their binding classes and lists four other
 * modules' mappers as dependencies. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the root view's tag against
 * the expected tag string before it builds the binding. getLayoutId goes the other way, from tag
 * string to layout resource id through InnerLayoutIdLookup.
 */
package com.melvavel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvavel.base.databinding.FragmentServerComplainBindingImpl;
import com.melvavel.base.databinding.FragmentSystemComplainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_FRAGMENTSERVERCOMPLAIN = 1;

    private static final int LAYOUT_FRAGMENTSYSTEMCOMPLAIN = 2;

    /**
     * Keys are layout resource ids and values are the local constants 1 and 2. SparseIntArray.get
     * returns 0 for any other id, which is why the constants start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_complain, LAYOUT_FRAGMENTSERVERCOMPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_complain, LAYOUT_FRAGMENTSYSTEMCOMPLAIN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.melvavel.mediapick.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dradario.network.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout is not one of this module's, so the method falls through
        // to null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSERVERCOMPLAIN: {
                    // Only the _0 variant tag is accepted. A known layout with any other tag
                    // raises IllegalArgumentException rather than returning null.
                    if ("layout/fragment_server_complain_0".equals(tag)) {
                        return new FragmentServerComplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_complain is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYSTEMCOMPLAIN: {
                    if ("layout/fragment_system_complain_0".equals(tag)) {
                        return new FragmentSystemComplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_complain is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, mapping to "_all". Any other id yields null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. An untagged first view of a known layout throws.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for a tag not in InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
        static {
            sKeys.put("layout/fragment_server_complain_0", R.layout.fragment_server_complain);
            sKeys.put("layout/fragment_system_complain_0", R.layout.fragment_system_complain);
        }
    }
}
