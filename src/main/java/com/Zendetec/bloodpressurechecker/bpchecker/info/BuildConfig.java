package com.Zendetec.bloodpressurechecker.bpchecker.info;

public final class BuildConfig {
  /**
   * Whether this is a debug build.
   */
  public static final boolean DEBUG = false;

  /**
   * Application id.
   */
  public static final String APPLICATION_ID = "com.Zendetec.bloodpressurechecker.bpchecker.info";

  /**
   * Build type name.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Version code.
   */
  public static final int VERSION_CODE = 4;

  /**
   * Version name.
   */
  public static final String VERSION_NAME = "4.0";
}
