/*
 * Checks SessionUtils and a set of DataStore Preferences helpers directly, without any screen.
 * setSession keeps the session id and IM token from its first call and later adds only the user
 * from baseInfoVO. The helpers write a string key, read it with a default, and remove it.
 */
package com.chat.lib_common

import androidx.datastore.preferences.core.mutablePreferencesOf
import com.chat.lib_common.bean.BaseInfoVO
import com.chat.lib_common.bean.Session
import com.chat.lib_common.utils.SessionUtils
import com.gardalix.utils.PDUtilsStringReader
import com.gardalix.utils.RemoveStringPreference
import com.gardalix.utils.putStringToPD
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedLibrariesTest {

    @Test
    fun sessionIsStoredInTwoStepsAndCleared() {
        SessionUtils.setSession(Session(sessionId = "s-1", imToken = "im:7", regComplete = true))
        assertEquals("s-1", SessionUtils.getSessionId())
        assertEquals(0L, SessionUtils.getUserId())
        // This call's sessionId is not taken: s-1 stays, the token stays im:7, and only userId 7
        // from baseInfoVO is added.
        SessionUtils.setSession(Session(sessionId = "ignored", baseInfoVO = BaseInfoVO(userId = 7, nickname = "Ann")))
        assertEquals(7L, SessionUtils.getUserId())
        assertEquals("s-1", SessionUtils.getSessionId())
        assertEquals("im:7", SessionUtils.getRongImToken())

        // clearSession gives back the defaults: 0 for the user id and empty strings for the
        // session id and token.
        SessionUtils.clearSession()
        assertEquals(0L, SessionUtils.getUserId())
        assertEquals("", SessionUtils.getSessionId())
        assertEquals("", SessionUtils.getRongImToken())
    }

    @Test
    fun dataStoreHelpersRoundTrip() = runBlocking {
        val prefs = mutablePreferencesOf()
        prefs.putStringToPD("lang", "ar")
        // The reader and the remover report through an ObjectRef's element instead of a return
        // value.
        val read = Ref.ObjectRef<String>()
        PDUtilsStringReader(read, "lang", "en")(prefs)
        assertEquals("ar", read.element)
        val removed = Ref.ObjectRef<String?>()
        // Removing hands back the old value, ar. The next read then falls back to the default en,
        // and the map has no keys left.
        RemoveStringPreference(removed, "lang")(prefs)
        assertEquals("ar", removed.element)
        PDUtilsStringReader(read, "lang", "en")(prefs)
        assertEquals("en", read.element)
        assertNull(prefs.asMap().keys.firstOrNull())
    }
}
