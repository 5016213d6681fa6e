package co.garrarex.serviceprovider.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String LIBRARY_PACKAGE_NAME = "co.garrarex.serviceprovider.base";

  public static final String BUILD_TYPE = "prod";
}
