package com.vallatro.proorder.utilities.xpermission;

public interface PermissionListener {
    /** Every permission asked for is granted. */
    void onSucceed();

    /** Some were denied (request not forced); they are passed. */
    void onRefusedPermission(String[] permissions);

    /** Some were denied in a forced request and the user declined to open the settings. */
    void onRefusedSetting();

    /** The user came back from the app's settings screen. */
    void onSettingResult();
}
