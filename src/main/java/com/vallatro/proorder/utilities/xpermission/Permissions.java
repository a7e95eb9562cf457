/*
 * Groups manifest permission names that are requested together: fine with coarse location, and
 * read with write storage.
 */
package com.vallatro.proorder.utilities.xpermission;

import android.Manifest;

public final class Permissions {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
