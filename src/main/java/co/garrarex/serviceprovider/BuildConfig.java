package co.garrarex.serviceprovider;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.garrarex.serviceprovider";
  public static final String BUILD_TYPE = "prod";
  public static final String ENVIRONMENT = "prod";
  public static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
  public static final String CLIENT_ID = "ServiceProvider";
  public static final String GRANT_TYPE = "client_credentials";
  public static final String BASE_URL = "https://api-service-provider.app.example/";
  public static final Integer APP_ID = 1;
  public static final String SCOPE = "service-provider";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "5.2.0";
}
