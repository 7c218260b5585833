/*
 * Declares a single hook that reacts to a back press and returns a Boolean result.
 */
package app.backpress

interface BackPressHandler {

    fun consumeBackPress(): Boolean
}
