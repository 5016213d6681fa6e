package co.garrarex.serviceprovider.baseserviceprovider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String LIBRARY_PACKAGE_NAME = "co.garrarex.serviceprovider.baseserviceprovider";

  public static final String BUILD_TYPE = "prod";
  // Field from default config.
  public static final String BASE_URL = "https://api.booking-backend.example/";
}
