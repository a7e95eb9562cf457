/*
 * Checks permissions against the current grants without asking the user.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    /**
     * Returns the denied ones in input order, duplicates kept; an empty list means all are already
     * granted.
     */
    public static List<String> getDeniedPermissions(FragmentActivity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
