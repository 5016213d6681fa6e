package co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation

/**
 * These API will not use application token
 * NOTE: Endpoints annotated with these will NOT add application token to the header
* */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class NoAuthentication
