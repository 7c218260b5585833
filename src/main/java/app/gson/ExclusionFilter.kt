/*
 * Gson exclusion strategy that skips only fields carrying the JsonExclude annotation. It never
 * skips a whole class.
 */
package app.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class ExclusionFilter : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes): Boolean {
        return field.getAnnotation(JsonExclude::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

}
