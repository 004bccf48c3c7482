/*
 * Turns the inflated root views of the contacts module's four data-binding layouts into their
 * generated binding classes, and answers the reverse lookups the data-binding runtime asks for. A
 * layout resource id is first mapped to a small local number (1 to 4) through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString names binding variable ids. collectDependencies adds the
 * base-adapters library mapper alongside this one.
 */
package com.melvavel.imsdk.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvavel.imsdk.contact.databinding.FragmentContactBindingImpl;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabFriendBindingImpl;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabGroupBindingImpl;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabSubsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The contacts module's data-binding mapper: builds the bindings of its four data-binding layouts
 * from their tagged root views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean "not a layout of this module".
     */
    private static final int LAYOUT_FRAGMENTCONTACT = 1;

    private static final int LAYOUT_FRAGMENTCONTACTTABFRIEND = 2;

    private static final int LAYOUT_FRAGMENTCONTACTTABGROUP = 3;

    private static final int LAYOUT_FRAGMENTCONTACTTABSUBSET = 4;

    /**
     * Keys are R.layout resource ids and values are the local numbers above; the capacity matches
     * the four entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_friend, LAYOUT_FRAGMENTCONTACTTABFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_group, LAYOUT_FRAGMENTCONTACTTABGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_subset, LAYOUT_FRAGMENTCONTACTTABSUBSET);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_contact gives 1, which selects the first case; an id from
        // another module is missing, gives 0, skips the whole block and ends in the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view with no tag cannot be matched to a layout variant, so it fails with an
            // exception rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTCONTACT: {
                    // "_0" is the only tag accepted for this layout; a view from the same layout
                    // id carrying any other tag throws instead of being bound.
                    if ("layout/fragment_contact_0".equals(tag)) {
                        return new FragmentContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTTABFRIEND: {
                    if ("layout/fragment_contact_tab_friend_0".equals(tag)) {
                        return new FragmentContactTabFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_tab_friend is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTTABGROUP: {
                    if ("layout/fragment_contact_tab_group_0".equals(tag)) {
                        return new FragmentContactTabGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_tab_group is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTTABSUBSET: {
                    if ("layout/fragment_contact_tab_subset_0".equals(tag)) {
                        return new FragmentContactTabSubsetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_tab_subset is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every input, so this mapper never builds a binding from several root
        // views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0; "layout/fragment_contact_tab_group_0" gives
        // R.layout.fragment_contact_tab_group.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, and it maps to "_all"; SparseArray.get returns null for any
        // other id.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds exactly one dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class is initialised by the JVM on first access, so this table is built only
     * when convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the same four tags that getDataBinder checks, so a tag accepted there maps back here
     * to the same layout id; it is built only when getLayoutId first runs.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
            sKeys.put("layout/fragment_contact_tab_friend_0", R.layout.fragment_contact_tab_friend);
            sKeys.put("layout/fragment_contact_tab_group_0", R.layout.fragment_contact_tab_group);
            sKeys.put("layout/fragment_contact_tab_subset_0", R.layout.fragment_contact_tab_subset);
        }
    }
}
