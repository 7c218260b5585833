package app.lib.android.core.util

import android.content.Context

/**
 * The application context where there is one, so a long-lived holder never keeps an activity.
 */
fun Context.safe(): Context = applicationContext ?: this
