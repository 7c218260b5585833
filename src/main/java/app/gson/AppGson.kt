package app.gson

import com.google.gson.Gson

/**
 * The app's Gson, built once; it skips @JsonExclude fields both ways.
 */
val gson: Gson = DefaultGson()
