package com.Zendetec.bloodpressurechecker.bpchecker.info;

public final class BuildConfig {
  /**
   * Является ли сборка отладочной.
   */
  public static final boolean DEBUG = false;

  /**
   * ID приложения.
   */
  public static final String APPLICATION_ID = "com.Zendetec.bloodpressurechecker.bpchecker.info";

  /**
   * Имя типа сборки.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Код версии.
   */
  public static final int VERSION_CODE = 4;

  /**
   * Строка версии.
   */
  public static final String VERSION_NAME = "4.0";
}
