// Stand-in for an Android helper library (not served by a registry): resources, views and intents,
// all through the running Application.
package d.b.a.a.c

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.github.florent37.application.provider.ApplicationProvider

private val application get() = ApplicationProvider.application!!

fun getBoolean(boolRes: Int): Boolean = application.resources.getBoolean(boolRes)

fun getInteger(integerRes: Int): Int = application.resources.getInteger(integerRes)

fun getLong(integerRes: Int): Long = getInteger(integerRes).toLong()

fun getDimension(dimenRes: Int): Float = application.resources.getDimension(dimenRes)

fun View.setSize(width: Int = layoutParams.width, height: Int = layoutParams.height) {
    layoutParams.width = width
    layoutParams.height = height
    requestLayout()
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Runs [block] once, after the next layout pass of this view.
 */
fun View.afterLayout(block: () -> Unit) = addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        v.removeOnLayoutChangeListener(this)
        block()
    }
})

private fun startFromApplication(action: String, uri: String) =
    application.startActivity(Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Opens the dial pad with the number. */
fun dial(number: String) = startFromApplication(Intent.ACTION_DIAL, "tel:$number")

/** Opens the mail app with the address. */
fun composeEmail(address: String) = startFromApplication(Intent.ACTION_SENDTO, "mailto:$address")

fun hideKeyboard(activity: Activity) {
    val focused = activity.currentFocus ?: return
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}
