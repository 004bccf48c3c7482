/*
 * Supplies this module's data binding lookup tables and chains to the base-adapter and network
 * module mappers through collectDependencies. As built here, the layout and tag tables are empty
 * and the BR table holds only id 0 as _all. Layout lookups therefore resolve to 0, and both
 * getDataBinder overloads return null on every path.
 */
package com.melvavel.mediapick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredBrIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A positive entry would require the view to carry a tag; the table is created with no
        // entries, so get yields the default 0 and the check is skipped.
        int localizedLayoutId = tagRequiredBrIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views != null && views.length != 0) {
            int localizedLayoutId = tagRequiredBrIds.get(layoutId);
            if(localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            // Unknown tags map to 0, the same value returned for a null tag.
            Integer tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.get(tag);
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids without an entry; the static block below stores
        // only id 0.
        String tmpVal = DataBinderMapperImpl.InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dradario.network.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
