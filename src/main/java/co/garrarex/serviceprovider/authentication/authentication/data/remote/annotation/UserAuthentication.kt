package co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation

/**
 * These API will use user token
 * Endpoints annotated with these will add user token to the header
 * */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class UserAuthentication
