/*
 * Keeps the signed-in user's session and settings: the token, expiry, session id and email go to a
 * secure preference store, while tracking, push and identifier settings go to plain preferences.
 * login writes the session fields, logout empties them and resets the push and tracking choices,
 * and clearAll also resets analyticsId and registrationLink. Login state comes only from whether
 * the token is non-empty.
 */
package tv.freenet.selfcare.storage

import app.base.android.core.prefs.Preferences
import app.prefs.SharedPrefDelegates

/**
 * The local user of the app, who currently is logged in.
 * It is backed by SharedPreferences and SecurePreferences so
 * some data is persisted even though the app dies and restarts
 */
object LocalUser {
    var analyticsId by Preferences.preference("analyticsId", "")
    var fcmToken by Preferences.preference("fcmToken", "")

    private var _jwt by SharedPrefDelegates.securePreference("jwt", "")
    /**
     * An empty in-memory value means the token has not been loaded yet, so while the stored token
     * is empty too, every read goes back to the secure store.
     */
    var jwt: String = ""
        get() {
            // Cache the stored token on first access
            if (field == "") {
                field = _jwt
            }
            return field
        }
        set(value) {
            // Writing both keeps the cache and the store in step: writing only the field would
            // lose the token on restart, and writing only the store would leave a stale non-empty
            // cache.
            _jwt = value
            field = value
        }

    var isTrackingAllowed by Preferences.preference("isTrackingAllowed", true)
    var allowPushNotification by Preferences.preference("allowPushNotification", false)
    var expiry by SharedPrefDelegates.securePreference("expiry", "")
    var sessionId by SharedPrefDelegates.securePreference("sessionId", "")
    var email by SharedPrefDelegates.securePreference("email", "")
    var hasDecidedOnPushNotificationAllowance by Preferences.preference("hasDecidedOnPushNotificationAllowance", false)
    var registrationLink by Preferences.preference("registrationLink", "")

    fun clearAll() {
        analyticsId = ""
        fcmToken = ""
        jwt = ""
        expiry = ""
        sessionId = ""
        email = ""
        registrationLink = ""
        isTrackingAllowed = true
        allowPushNotification = false
        hasDecidedOnPushNotificationAllowance = false
    }

    /**
     * Any non-empty token counts and expiry is not checked, so login(null, ...) leaves the user
     * logged out.
     */
    fun isLoggedIn() = jwt.isNotEmpty()

    fun login(token: String?, expiry: String?, sessionId: String?, email: String?) {
        this.jwt = token.orEmpty()
        this.expiry = expiry.orEmpty()
        this.sessionId = sessionId.orEmpty()
        this.email = email.orEmpty()
    }

    /**
     * Unlike clearAll, this leaves analyticsId and registrationLink in place.
     */
    fun logout() {
        this.jwt = ""
        this.expiry = ""
        this.sessionId = ""
        this.email = ""
        this.isTrackingAllowed = true
        this.allowPushNotification = false
        this.hasDecidedOnPushNotificationAllowance = false
        this.fcmToken = ""
    }

    /**
     * Lists only the secure-store fields; sharedPreferencesToString lists the plain ones, and
     * toString combines both.
     */
    fun secureStorageToString(): String = """
    {
        "jwt" : "$jwt",
        "expiry" : "$expiry",
        "sessionId" : "$sessionId",
        "email" : "$email"
    }
    """.trimIndent()

    fun sharedPreferencesToString(): String = """
    {
        "isTrackingAllowed" : "$isTrackingAllowed",
        "allowPushNotification" : "$allowPushNotification",
        "hasDecidedOnPushNotificationAllowance" : "$hasDecidedOnPushNotificationAllowance",
        "fcmToken" : "$fcmToken",
        "analyticsId" : "$analyticsId",
        "registrationLink" : "$registrationLink"
    }
    """.trimIndent()

    override fun toString(): String = """
    {
        "jwt" : "$jwt",
        "expiry" : "$expiry",
        "sessionId" : "$sessionId",
        "email" : "$email",
        "isTrackingAllowed" : "$isTrackingAllowed",
        "allowPushNotification" : "$allowPushNotification",
        "hasDecidedOnPushNotificationAllowance" : "$hasDecidedOnPushNotificationAllowance",
        "fcmToken" : "$fcmToken",
        "analyticsId" : "$analyticsId",
        "registrationLink" : "$registrationLink"
    }
    """.trimIndent()
}
