/*
 * Top-level helpers on platform and library types. They cover phone and email URIs, arrow rotation
 * animations, a Play Services check that reuses one shared error dialog, dialog window flags,
 * linear range mapping, Date arithmetic and RecyclerView entrance animations. Each Date helper
 * builds a Calendar from Calendar.getInstance(), so it uses the default time zone and locale.
 * JvmName exposes these to Java as static methods of AnyExtensions.
 */
@file:JvmName("AnyExtensions")

package tv.freenet.selfcare.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import d.a.a.a.Interpolators
import d.b.a.a.c.composeEmail
import d.b.a.a.c.dial
import d.b.a.a.c.getInteger
import d.b.a.a.c.getLong
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import net.kibotu.logger.Logger
import tv.freenet.selfcare.R
import tv.freenet.selfcare.storage.AppConfiguration
import java.util.Calendar
import java.util.Date

/**
 * Shared by every caller of checkGooglePlayServices. It is built once per activity and reused, so
 * repeated checks never stack a second dialog.
 */
var errorDialog: Dialog? = null

/**
 * The receiver is a non-null String, so the block is skipped only for "".
 */
inline fun String.unlessNullOrEmpty(function: (String) -> Unit) {
    if (!isNullOrEmpty()) {
        function(this)
    }
}

fun Uri.openDialPad() {
    // Strips every "tel:" in the string, for example "tel:+49123" becomes "+49123", before
    // dialing.
    this.toString().replace("tel:", "").let { dial(it) }
}

fun Uri.sendEmail() = this.toString().replace("mailto:", "").let { composeEmail(it) }

/**
 * Removes every occurrence of the configured htaccess text. A blank value returns the string
 * unchanged.
 */
fun String.removeHtAccess(): String =
    if (AppConfiguration.htaccess.isNotBlank()) replace(AppConfiguration.htaccess, "") else this

/**
 * Rotation is absolute, so repeated collapse calls settle at 90 degrees instead of accumulating.
 * expand rotates to -90.
 */
fun ImageView.collapse() {
    animate().apply {
        setDuration(getLong(android.R.integer.config_shortAnimTime))
        setInterpolator(Interpolators.collapse)
        rotation(90F)
    }.start()
}

fun ImageView.expand() {
    animate().apply {
        setDuration(getLong(android.R.integer.config_mediumAnimTime))
        setInterpolator(Interpolators.expand)
        rotation(-90F)
    }.start()
}

/**
 * checkedRadioButtonId is -1 when nothing is checked, which finds no view and yields null.
 * Exceptions are logged and also give null.
 */
fun RadioGroup.selected(): RadioButton? =
    try {
        findViewById<RadioButton>(checkedRadioButtonId)
    } catch (e: Exception) {
        Logger.error(e)
        null
    }

/**
 * Returns true only on SUCCESS. Errors the user cannot resolve return false without showing
 * anything.
 */
fun Activity.checkGooglePlayServices(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)

    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            // Rebuilds the dialog only for a different activity, so a dialog tied to an earlier
            // activity is never shown over this one.
            if (errorDialog?.ownerActivity != this) {
                // 2404 is the request code of the resolution dialog
                errorDialog = googleAPI.getErrorDialog(this, result, 2404)
                errorDialog?.setCancelable(false)
                errorDialog?.setOwnerActivity(this)
            }

            // A null dialog compares as null, not false, so nothing is shown.
            if (errorDialog?.isShowing == false) {
                errorDialog?.show()
            }
        }

        return false
    }

    return true
}

fun Activity.setKeepOnScreenFlag() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // Dismisses open system dialogs, such as the notification shade, together with keeping the
    // screen on.
    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
}

fun Activity.showAcknowledgeAlertDialog(
    title: String,
    message: String,
    callback: ((Boolean) -> Unit)? = null
): AlertDialog {
    return AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert).apply {
        setTitle(title)
        setMessage(message)
        // The callback only ever receives true, and only from the OK button. Dismissing the dialog
        // another way does not call it.
        setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(true) }
    }.show()
}

fun Dialog.addFullScreenFlags(): Dialog {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    // Window.requestFeature must come before content is set, so call this before show().
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        window?.setClipToOutline(false)
    }

    return this
}

/**
 * Linearly maps value between ranges. For example, 5 from 0..10 to 0..100 gives 0 + 5/10*100 = 50.
 * Equal fromLow and fromHigh divide by zero, which gives Infinity or NaN.
 */
fun convertValueInRangeToValueInRange(value: Float, fromLow: Float = 0f, fromHigh: Float, toLow: Float = 0f, toHigh: Float): Float {
    return toLow + (value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow)
}

/**
 * && binds tighter than ||, so this is true when the date is strictly earlier, or when it falls on
 * the same calendar day whatever the time.
 */
fun Date.beforeEqual(date: Date) =
    before(date) || this.day() == date.day() && this.month() == date.month() && this.year() == date.year()

/**
 * Returns a new Date and leaves the receiver unchanged. Calendar clamps overflowing days, so Jan
 * 31 addMonths 1 gives the last day of February.
 */
fun Date.add(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

infix fun Date.addDays(amount: Int) = add(Calendar.DAY_OF_MONTH, amount)

infix fun Date.addMonths(amount: Int) = add(Calendar.MONTH, amount)

infix fun Date.addYears(amount: Int) = add(Calendar.YEAR, amount)

fun Date.year(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

/**
 * Zero-based: January is 0.
 */
fun Date.month(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.MONTH)
}

fun Date.day(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Alpha fades from 0 inside a scale from 1.5, and the outer adapter is the one to set on the
 * RecyclerView. setFirstOnly(false) replays the animation on every bind.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.decorateWithAlphaScaleAdapter(): ScaleInAnimationAdapter {
    return ScaleInAnimationAdapter(AlphaInAnimationAdapter(this, 0F).apply {
        setFirstOnly(false)
        setDuration(getInteger(android.R.integer.config_mediumAnimTime))
    }, 1.5F).apply {
        setFirstOnly(false)
        setDuration(getInteger(android.R.integer.config_shortAnimTime))
    }
}
