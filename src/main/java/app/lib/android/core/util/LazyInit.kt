package app.lib.android.core.util

/**
 * Lazy without locking: the delegates that use it are read from the main thread only.
 */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
