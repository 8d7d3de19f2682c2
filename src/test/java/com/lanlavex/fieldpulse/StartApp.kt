package com.lanlavex.fieldpulse

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): boots the backend stand-in with its seed data, starts the app
 * under Robolectric from its manifest at the launcher activity, follows the screens it opens,
 * optionally logs in on the login screen as a user would, then prints the screen reached and
 * saves it as a PNG. System properties: `login` ("email:password"), `png` (output file).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp")
class StartApp {

    @Test
    fun start() {
        Backend.start()
        Backend.seed(File("stubs/backend/seed.json"))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the user's Allow on the location prompt
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // getLaunchIntentForPackage returns null when no launcher entry is registered. The
        // fallback is an implicit MAIN/LAUNCHER intent that open resolves through the package
        // manager.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var activity = follow(open(launcher))
        System.getProperty("login")?.takeIf { it.contains(':') }?.let { login ->
            val fields = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
            fields.getOrNull(0)?.setText(login.substringBefore(':'))
            fields.getOrNull(1)?.setText(login.substringAfter(':'))
            // The button label must match the whole case-insensitive regex, so "Log in", "LOGIN"
            // and "Sign In" match but "Continue" does not. With no match nothing is clicked, and
            // follow returns after the quiet period.
            views(activity.window.decorView).filterIsInstance<Button>()
                .firstOrNull { it.isShown && it.text.toString().matches(Regex("(?i).*(log|sign) ?in.*")) }
                ?.performClick()
            activity = follow(activity)
        }
        println("Screen: ${activity.javaClass.name}")
        views(activity.window.decorView).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("  ${it.text}") }
        val root = activity.window.decorView
        // coerceAtLeast(1) stops createBitmap from rejecting a zero size when the decor view was
        // never laid out; such a screen is saved as a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png", "target/screen.png"))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        val component = intent.component ?: intent.resolveActivity(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the app work (main looper and background calls) and opens each screen it starts. */
    private fun follow(start: Activity): Activity {
        var current = start
        // The loop has two limits: 20 seconds in all, or 2 seconds with no new screen, and each
        // opened screen restarts the quiet timer. For example, screens started at 0.5 s and 1.8 s
        // make it return at about 3.8 s.
        val deadline = System.currentTimeMillis() + 20_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 2_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each started screen is opened
            // once, at most one per pass.
            val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            if (next != null) {
                current = open(next)
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
        return current
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Running through JUnitCore gives the Robolectric runner its sandbox even from a plain
            // main. The exit code is 0 on success and 1 otherwise.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
