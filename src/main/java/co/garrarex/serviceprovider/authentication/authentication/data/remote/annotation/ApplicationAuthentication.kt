package co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation

/**
 * These API will use application token
 * Endpoints annotated with these will add application token to the header
 * */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ApplicationAuthentication
