/**
 * Build constants, as the Android build would generate them.
 */
package com.vallatro.proorder;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.vallatro.proorder";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "main";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
