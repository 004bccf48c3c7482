/* Stand-in for the XXPermissions library (com.hjq.permissions; not served by any registry): an invisible fragment that opens the app's permission settings and reports on return. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Added to the activity without a view; opens the settings page and, when the user comes back, tells
 * the callback whether the permissions are now granted, then removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final int REQUEST_CODE = 1026;

    private List<String> mPermissions = new ArrayList<>();
    private OnPermissionPageCallback mCallback;
    private boolean mStarted;

    public static void launch(@NonNull Activity activity, @NonNull List<String> permissions,
                              @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mCallback = callback;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        startActivityForResult(XXPermissions.getSettingsIntent(getActivity()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (mCallback == null) {
            return;
        }
        if (XXPermissions.isGranted(activity, mPermissions.toArray(new String[0]))) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied();
        }
    }
}
