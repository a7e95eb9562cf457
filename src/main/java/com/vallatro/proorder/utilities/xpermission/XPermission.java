/*
 * Requests Android runtime permissions through a headless PermissionFragment attached to the given
 * activity. The constructor finds or attaches that fragment. permissions() and force() collect
 * settings in a chain. request() hands the listener and force flag to the fragment, then asks it
 * to request only the permissions still denied. It reports success directly when none are denied
 * or the device predates runtime permissions.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XPermission {
    private FragmentActivity mActivity;
    private String TAG_FG = PermissionFragment.class.getName();
    private List<String> mPermissionList;
    private PermissionFragment mFragment;
    private Boolean mForce = true;

    public XPermission(FragmentActivity activity) {
        mActivity = activity;
        createFragment(activity);
    }

    private void createFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Looking up by tag reuses an existing fragment, so repeated XPermission instances on one
        // activity share it.
        mFragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG_FG);
        if (mFragment == null) {
            mFragment = PermissionFragment.newInstance();
            // commitNow attaches synchronously so request() can use the fragment right away.
            fragmentManager.beginTransaction().add(mFragment, TAG_FG).commitNow();
        }
    }

    public XPermission permissions(String... permissions) {
        if (mPermissionList == null) {
            mPermissionList = new ArrayList<>();
        }
        // Repeated calls append, keeping any duplicates.
        mPermissionList.addAll(Arrays.asList(permissions));
        return this;
    }

    public XPermission force(boolean isForce) {
        mForce = isForce;
        return this;
    }

    public void request(PermissionListener listener) {
        mFragment.setListener(listener);
        mFragment.setForce(mForce);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(mActivity, mPermissionList);
            int size = deniedPermissions.size();
            if (size > 0) {
                mFragment.requestPermissions(mActivity, deniedPermissions.toArray(new String[size]));
            } else {
                mFragment.onSucceed();
            }
        } else {
            mFragment.onSucceed();
        }
    }
}
