package tv.freenet.selfcare.storage

import app.base.android.core.prefs.Preferences
import app.gson.JsonExclude
import app.gson.gson
import app.prefs.getLongString
import app.prefs.putLongString
import app.prefs.sharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.freenet.selfcare.extensions.removeHtAccess

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun localUserLogsInAndOutAndClearsAll() {
        LocalUser.analyticsId = "analytics"
        LocalUser.login("token", "tomorrow", "session", "user@example.com")
        assertTrue(LocalUser.isLoggedIn())
        assertTrue(LocalUser.secureStorageToString().contains("\"sessionId\" : \"session\""))

        LocalUser.logout()
        assertFalse(LocalUser.isLoggedIn())
        assertEquals("analytics", LocalUser.analyticsId)
        assertTrue(LocalUser.toString().contains("\"email\" : \"\""))

        LocalUser.login(null, null, null, null)
        assertFalse(LocalUser.isLoggedIn())
        LocalUser.clearAll()
        assertEquals("", LocalUser.analyticsId)
    }

    @Test
    fun appConfigurationFollowsTheEnvironment() {
        assertEquals("preview.example.com", AppConfiguration.environment)
        assertEquals("https://preview:preview@preview.example.com", AppConfiguration.freenetBaseUrl)
        assertEquals("https://preview.example.com", AppConfiguration.freenetBaseUrl.removeHtAccess())
        try {
            AppConfiguration.environment = "www.example.com"
            assertEquals("", AppConfiguration.htaccess)
            assertEquals("https://www.example.com", AppConfiguration.freenetBaseUrl)
            assertTrue(AppConfiguration.toString().contains("\"environment\" : \"www.example.com\""))
        } finally {
            AppConfiguration.environment = "preview.example.com"
        }
    }

    private class Values {
        var flag by sharedPref("flag", false)
        var count by sharedPref("count", 0)
        var big by sharedPref("big", 0L)
        var ratio by sharedPref("ratio", 0f)
        var text by sharedPref("text", "none")
        var unsupported by sharedPref("unsupported", 0.0)
        var shared by Preferences.preference("shared", 1)
    }

    @Test
    fun preferencesRoundTripEachSupportedType() {
        val context = RuntimeEnvironment.getApplication()
        val long = "x".repeat(500)
        context.putLongString("long", long)
        assertEquals(long, context.getLongString("long"))
        context.putLongString("empty", "")
        assertNull(context.getLongString("empty"))
        assertNull(context.getLongString("missing"))

        val values = Values()
        assertEquals("none", values.text)
        values.flag = true
        values.count = 2
        values.big = 3L
        values.ratio = 0.5f
        values.text = long
        values.shared = 4
        assertEquals(listOf(true, 2, 3L, 0.5f, long, 4), listOf(values.flag, values.count, values.big, values.ratio, values.text, values.shared))
        assertThrows(IllegalArgumentException::class.java) { values.unsupported }
    }

    private class Item(val name: String, @JsonExclude val secret: String?)

    @Test
    fun gsonSkipsExcludedFieldsBothWays() {
        assertFalse(gson.toJson(Item("a", "b")).contains("secret"))
        assertNull(gson.fromJson("""{"name":"a","secret":"b"}""", Item::class.java).secret)
    }
}
