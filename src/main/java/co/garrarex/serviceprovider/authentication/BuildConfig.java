package co.garrarex.serviceprovider.authentication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "co.garrarex.serviceprovider.authentication";
  public static final String BUILD_TYPE = "prod";
  public static final String BASE_URL = "https://api-identity-sts.app.example/";
}
