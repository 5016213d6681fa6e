/*
 * Marker annotation kept at runtime so reflection can read it on fields.
 */
package co.garrarex.serviceprovider.base.utils.gsonutils

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
