/*
 * Plays the launcher's part under Robolectric, for a run by hand rather than as a unit test.
 * start() resolves the launcher intent, builds each activity with setup(), idles the main looper,
 * prints the visible view tree through the recursive dump() and follows the next started activity
 * until none is left or eight screens have been shown. The final screen is drawn into a bitmap
 * only when the screen.png system property names a file. main() runs this class through JUnitCore
 * and turns the result into the process exit code.
 */
package com.belrovo.afpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric, follows the
 * activities it starts, prints each screen's views and texts and saves a PNG of the last one.
 * Run through `exec:exec@start`, outside surefire (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherScreen {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Content providers are started before the launcher activity, the same as when the app
        // starts.
        AppFixture.startProviders()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var screens = 0
        // The loop ends when an activity starts nothing further, or after 8 screens, so a chain of
        // activities that keeps starting more cannot loop forever.
        while (intent != null && screens < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // The looper is idled twice so work posted while the first idle ran also finishes
            // before the tree is printed.
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView.rootView
            println("== ${cls.name} (${root.width}x${root.height})")
            dump(root, 0)
            screens++
            intent = shadowOf(activity).nextStartedActivity
        }
        // Returns without a screenshot when the package has no launch intent and the loop never
        // ran.
        val root = activity?.window?.decorView?.rootView ?: return
        val png = System.getProperty("screen.png")
        // Skipped when no output path is given or the root was never laid out, since a zero-sized
        // bitmap cannot be created.
        if (png != null && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument of 100 does not change the output.
            FileOutputStream(File(png)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: $png")
        }
    }

    private fun dump(v: View, depth: Int) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Views without an id (id not above 0) or with one that is not in the resources, where
        // getResourceEntryName throws, are shown without an id.
        val id = if (v.id > 0) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        // Only views with text or a named id are printed, indented two spaces per level, but their
        // children are still visited.
        if (text.isNotEmpty() || id.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The exit code is 0 only when every test passed; any failure's stack trace is printed
            // first.
            val result = JUnitCore.runClasses(LauncherScreen::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
