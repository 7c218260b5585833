/*
 * Field marker that ExclusionFilter looks up by reflection at runtime, so that Gson skips the
 * field.
 */
package app.gson

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonExclude
