/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against that layout's expected tag, and only then builds the binding. getLayoutId maps in
 * the other direction, from a tag string to a layout id, through InnerLayoutIdLookup.
 * collectDependencies adds the base adapters mapper alongside this one. A layout or tag that is
 * not one of these four yields null or 0.
 */
package com.melvavel.im.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvavel.im.chat.databinding.ActivityBaseChatBindingImpl;
import com.melvavel.im.chat.databinding.FragmentFileMsgHistoryBindingImpl;
import com.melvavel.im.chat.databinding.FragmentGroupAidAllBindingImpl;
import com.melvavel.im.chat.databinding.FragmentMediaMsgHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat module's data-binding mapper: builds the bindings of its four data-binding layouts
 * from their tagged root views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1, because SparseIntArray.get returns 0 for a missing key, so 0 means
     * "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYBASECHAT = 1;

    private static final int LAYOUT_FRAGMENTFILEMSGHISTORY = 2;

    private static final int LAYOUT_FRAGMENTGROUPAIDALL = 3;

    private static final int LAYOUT_FRAGMENTMEDIAMSGHISTORY = 4;

    /**
     * Keys are R.layout ids and values are the local indices above; it is sized for the four
     * entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_chat, LAYOUT_ACTIVITYBASECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_msg_history, LAYOUT_FRAGMENTFILEMSGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_aid_all, LAYOUT_FRAGMENTGROUPAIDALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_msg_history, LAYOUT_FRAGMENTMEDIAMSGHISTORY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is returned as the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_group_aid_all gives 3, while a layout from another module
        // gives 0 and skips to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag cannot be matched to a layout, so this throws instead of
            // guessing.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASECHAT: {
                    // Only an exact tag match builds the binding. A view from another layout
                    // passed with this id throws IllegalArgumentException instead of getting the
                    // wrong binding class.
                    if ("layout/activity_base_chat_0".equals(tag)) {
                        return new ActivityBaseChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEMSGHISTORY: {
                    if ("layout/fragment_file_msg_history_0".equals(tag)) {
                        return new FragmentFileMsgHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_msg_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGROUPAIDALL: {
                    if ("layout/fragment_group_aid_all_0".equals(tag)) {
                        return new FragmentGroupAidAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_group_aid_all is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIAMSGHISTORY: {
                    if ("layout/fragment_media_msg_history_0".equals(tag)) {
                        return new FragmentMediaMsgHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_msg_history is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts not in the lookup table; null tells the caller this mapper has no
        // binding for them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every call: none of the four layouts is bound from several root views
        // through this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, "_all", is registered, so SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings getDataBinder checks, each mapped back to its layout
         * resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
        static {
            sKeys.put("layout/activity_base_chat_0", R.layout.activity_base_chat);
            sKeys.put("layout/fragment_file_msg_history_0", R.layout.fragment_file_msg_history);
            sKeys.put("layout/fragment_group_aid_all_0", R.layout.fragment_group_aid_all);
            sKeys.put("layout/fragment_media_msg_history_0", R.layout.fragment_media_msg_history);
        }
    }
}
