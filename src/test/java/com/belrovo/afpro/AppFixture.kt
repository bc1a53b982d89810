/*
 * Drives the app through its real screens in Robolectric tests, so each test starts from a user
 * who has launched once and saved a program. Each step starts an activity, clicks through it,
 * waits for the next started intent and feeds that intent to the following activity. idleUntil is
 * the shared wait loop. Content providers are started once per application before any activity.
 */
package com.belrovo.afpro

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ListView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.belrovo.afpro.Starters.Choose0
import com.belrovo.afpro.Starters.Choose2
import com.belrovo.afpro.Starters.Choose3
import com.belrovo.afpro.Starters.Takeoff
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support: brings the app where a user's earlier screens leave it, through the app's own start
 * (Takeoff's first launch, then the program choice by faculty and Choose3's save).
 */
object AppFixture {
    /**
     * Runs everything queued on the paused main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; the app runs some work on background dispatchers. */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // The deadline is checked between polls, and check throws "timed out" once it passes while
        // done() is still false.
        val end = System.currentTimeMillis() + timeoutMs
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads time to post their results before the looper is
            // idled again.
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Remembers which application instance the providers were started for. Repeated calls on the
     * same instance start them once, and a new instance starts them again.
     */
    private var providersOf: Any? = null

    /**
     * Starts the manifest's content providers (e.g. Picasso's), as Android does when the app's process
     * starts; Robolectric leaves that to the test.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        // providers is null when the manifest declares none, and then nothing is started.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Starts [intent]'s activity and returns it once set up. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T {
        startProviders()
        // setClass replaces any component in the passed intent, so a forwarded intent keeps its
        // extras but always opens cls.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
    }

    /** The activity [from] starts next, waiting for it. */
    fun nextStarted(from: Activity): Intent {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        // Peeking leaves the intent queued while waiting, and this read then removes it.
        return shadowOf(from).nextStartedActivity
    }

    /** First launch: Takeoff signs in anonymously, writes its rows and starts Choose0. */
    fun firstLaunch(): Intent = nextStarted(start(Takeoff::class.java))

    /** Chooses the [program]th program of faculty view [faculty] (sifir/bir/iki/uc) and saves it: MainActivity's intent. */
    fun chooseProgram(faculty: Int = R.id.iki, program: Int = 1, choose0: Intent = firstLaunch()): Intent {
        val c0 = start(Choose0::class.java, choose0)
        c0.findViewById<android.view.View>(faculty).performClick()
        val c2 = start(Choose2::class.java, nextStarted(c0))
        val list = c2.findViewById<ListView>(R.id.choose2_faculty_programs_listview)
        // performItemClick needs a row view, built here from the adapter, plus the position and
        // item id of the chosen program.
        list.performItemClick(list.adapter.getView(program, null, list), program, list.adapter.getItemId(program))
        val c3 = start(Choose3::class.java, nextStarted(c2))
        c3.findViewById<android.view.View>(R.id.choose3_save_program_button).performClick()
        return nextStarted(c3)
    }

    /** A first-launched user with a saved program, on MainActivity. */
    fun startMain(): MainActivity = start(MainActivity::class.java, chooseProgram()).also { idle() }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.fragNavHost)

    /** What the database at [url] holds at [path], read once as the app reads it. */
    fun snapshot(url: String, path: String): DataSnapshot {
        var got: DataSnapshot? = null
        FirebaseDatabase.getInstance(url).getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { got = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        idleUntil { got != null }
        return got!!
    }
}
