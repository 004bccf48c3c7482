/*
 * Abstract binding for the fragment_navigation_tab layout. It exposes a radio group, three radio
 * buttons and three text views as public final fields, each set once by the constructor. All the
 * static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_navigation_tab, and the result is cast to this type. The overloads without a
 * component parameter pass DataBindingUtil's default component.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melvavel.im.R;

public abstract class FragmentNavigationTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactNum;

    @NonNull
    public final TextView meNum;

    @NonNull
    public final TextView msgNum;

    @NonNull
    public final RadioButton rbContact;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbMsg;

    @NonNull
    public final RadioGroup rgTab;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; FragmentNavigationTabBindingImpl passes
     * 0.
     */
    public FragmentNavigationTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactNum, TextView meNum, TextView msgNum, RadioButton rbContact, RadioButton rbMine, RadioButton rbMsg, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactNum = contactNum;
        this.meNum = meNum;
        this.msgNum = msgNum;
        this.rbContact = rbContact;
        this.rbMine = rbMine;
        this.rbMsg = rbMsg;
        this.rgTab = rgTab;
    }

    public static FragmentNavigationTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNavigationTabBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null. The cast holds only if the view was inflated from
        // fragment_navigation_tab.
        return (FragmentNavigationTabBinding)bind(component, view, R.layout.fragment_navigation_tab);
    }
    @NonNull
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent.
        return (FragmentNavigationTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_tab, null, false, component);
    }
    @NonNull
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must not be null in
        // that case.
        return (FragmentNavigationTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_tab, root, attachToRoot, component);
    }
}
