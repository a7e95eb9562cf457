/*
 * A caller sets the listener and the force flag, then calls requestPermissions; the platform
 * answers in onRequestPermissionsResult, which collects the denied permissions. With none denied
 * it calls onSucceed. Otherwise an unforced request calls onRefusedPermission, and a forced one
 * shows a dialog that leads either to the settings screen, followed by onSettingResult, or to
 * onRefusedSetting. onSucceed can also be called directly to report success.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-less fragment that asks for permissions and reports to the listener. When a forced request
 * is denied, it offers the app's settings screen.
 */
public class PermissionFragment extends Fragment {
    /**
     * These two request codes tell the permission answer apart from the return from the settings
     * screen.
     */
    private static final int REQUEST_PERMISSIONS = 0x51;
    private static final int REQUEST_SETTING = 0x52;
    private PermissionListener mListener;
    private boolean mForce;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public void setListener(PermissionListener listener) {
        mListener = listener;
    }

    public void setForce(Boolean force) {
        mForce = force;
    }

    public void requestPermissions(FragmentActivity activity, String[] permissions) {
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    public void onSucceed() {
        if (mListener != null) mListener.onSucceed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other requests, or arriving with no listener set, are ignored.
        if (requestCode != REQUEST_PERMISSIONS || mListener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // grantResults lines up index by index with permissions.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) {
            mListener.onSucceed();
        } else if (mForce) {
            // The dialog cannot be cancelled, so the user must pick one of its two buttons.
            new AlertDialog.Builder(requireContext())
                    .setTitle("权限申请")
                    .setMessage("缺少必要的权限，请在设置中打开")
                    .setCancelable(false)
                    .setPositiveButton("去设置", (dialog, which) -> startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().getPackageName(), null)),
                            REQUEST_SETTING))
                    .setNegativeButton("取消", (dialog, which) -> mListener.onRefusedSetting())
                    .show();
        } else {
            mListener.onRefusedPermission(denied.toArray(new String[0]));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: coming back from settings calls onSettingResult whatever
        // was changed there.
        if (requestCode == REQUEST_SETTING && mListener != null) mListener.onSettingResult();
    }
}
