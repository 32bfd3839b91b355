/*
 * Checks with Robolectric that MainActivity first shows a splash with the logo and, after
 * idle(1500), a main screen with the add button, a disabled merge button and an empty file list.
 * The second test checks that recreating or stopping the activity during the splash still ends on
 * the main screen.
 */
package com.belvania.filesmerger

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun splashShowsThenTheMainScreen() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.logo))
        assertNull(activity.findViewById(R.id.imageButton_add_file))

        idle(1500)

        assertNull(activity.findViewById(R.id.logo))
        assertNotNull(activity.findViewById(R.id.imageButton_add_file))
        assertFalse(activity.findViewById<Button>(R.id.button_merge_files).isEnabled)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView_files).adapter!!.itemCount)
    }

    @Test
    fun rotatingOrLeavingDuringTheSplashStillEndsOnTheMainScreen() {
        // recreate() rebuilds the activity as a rotation does, and the new instance must still
        // leave the splash.
        val rotated = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        idle(1500)
        assertNotNull(rotated.get().findViewById(R.id.imageButton_add_file))

        val left = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        idle(1500)
        left.restart().start().resume()
        // The 1500 ms idled while the activity was stopped do not bring up the main screen, so it
        // appears only after another idle following resume.
        assertNull(left.get().findViewById(R.id.imageButton_add_file))
        idle(1500)
        assertNotNull(left.get().findViewById(R.id.imageButton_add_file))
    }
}
