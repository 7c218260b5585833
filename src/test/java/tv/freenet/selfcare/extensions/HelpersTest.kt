package tv.freenet.selfcare.extensions

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import app.notify.NotificationHelper
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import retrofit2.Retrofit
import tv.freenet.selfcare.MainActivity
import tv.freenet.selfcare.services.network.RetrofitException
import tv.freenet.selfcare.services.network.asRetrofitException
import java.io.IOException
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun activity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun notificationIsPostedOnTheDefaultChannelAndReplacedByTheNext() {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showNotification(application, "first", "text")
        NotificationHelper.showNotification(application, "second", "text")
        val notification = shadowOf(manager).getNotification(101)
        assertEquals(1, shadowOf(manager).size())
        assertEquals("second", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("text", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("default", notification.channelId)
        assertEquals("Notifications", manager.getNotificationChannel("default").name)
        assertNotNull(application.packageManager.resolveActivity(shadowOf(notification.contentIntent).savedIntent, 0))
    }

    @Test
    fun retrofitExceptionsCarryKindMessageAndErrorBody() {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val http = RetrofitException.httpError("http://localhost/user", Response.error<Any>(404, ResponseBody.create(null, "missing")), retrofit)
        assertEquals("404 Response.error()", http.message)
        assertEquals(RetrofitException.Kind.HTTP, http.kind)
        assertEquals("http://localhost/user", http.url)
        assertEquals("missing", http.getErrorBodyAs(ResponseBody::class.java)!!.string())

        val network = RetrofitException.networkError(IOException("offline"))
        assertEquals(RetrofitException.Kind.NETWORK, network.kind)
        assertNull(network.getErrorBodyAs(ResponseBody::class.java))
        assertNull(RetrofitException.unexpectedError(IllegalStateException()).getErrorBodyAs(ResponseBody::class.java))
        assertEquals("failed", "failed".asRetrofitException().message)
    }

    @Test
    fun dialPadAndMailAppAreStartedWithTheUrisData() {
        Uri.parse("tel:0123456").openDialPad()
        val dial = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0123456", dial.dataString)
        Uri.parse("mailto:user@example.com").sendEmail()
        val mail = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:user@example.com", mail.dataString)
    }

    @Test
    fun viewAndDialogHelpers() {
        val activity = activity()
        var acknowledged = false
        activity.showAcknowledgeAlertDialog("title", "message") { acknowledged = it }
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(acknowledged)

        val group = RadioGroup(activity)
        val button = RadioButton(activity).apply { id = View.generateViewId() }
        group.addView(button)
        assertNull(group.selected())
        group.check(button.id)
        assertSame(button, group.selected())

        activity.setKeepOnScreenFlag()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val dialog = Dialog(activity).addFullScreenFlags()
        assertTrue(dialog.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0)

        val collapsing = ImageView(activity).apply { collapse() }
        val expanding = ImageView(activity).apply { expand() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(90f, collapsing.rotation)
        assertEquals(-90f, expanding.rotation)

        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        assertEquals(3, adapter.decorateWithAlphaScaleAdapter().itemCount)
    }

    @Test
    fun playServicesCheckShowsOneNonCancelableDialog() {
        val activity = activity()
        errorDialog = null
        assertFalse(activity.checkGooglePlayServices())
        val dialog = errorDialog!!
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(activity.checkGooglePlayServices())
        assertSame(dialog, errorDialog)

        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity().checkGooglePlayServices())
        assertNotSame(dialog, errorDialog)
        assertTrue(errorDialog!!.isShowing)
    }

    @Test
    fun dateAndNumberHelpers() {
        val morning = GregorianCalendar(2021, Calendar.JANUARY, 31, 8, 0).time
        val evening = GregorianCalendar(2021, Calendar.JANUARY, 31, 20, 0).time
        assertTrue(evening.beforeEqual(morning))
        assertTrue(morning.beforeEqual(morning addDays 1))
        assertFalse((morning addDays 1).beforeEqual(evening))
        val february = morning addMonths 1
        assertEquals(listOf(2021, Calendar.FEBRUARY, 28), listOf(february.year(), february.month(), february.day()))
        assertEquals(2022, (morning addYears 1).year())
        assertEquals(50f, convertValueInRangeToValueInRange(5f, 0f, 10f, 0f, 100f))
        var called = ""
        "".unlessNullOrEmpty { called = "empty" }
        "text".unlessNullOrEmpty { called = it }
        assertEquals("text", called)
    }
}
