package com.zalrozo.locale

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp; the normal test run leaves it out):
 * starts the backend stand-in, launches MainActivity under Robolectric, lets the splash finish,
 * prints the shown screen's visible text and writes a screenshot of it.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule val app = App()

    @Test fun start() {
        app.idle(2_000)
        println("Backend stand-in: ${app.backend.url}")
        println("Shown: ${app.top()?.javaClass?.simpleName}")
        app.texts().forEach { println("  $it") }
        val root = app.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start-screen.png").absoluteFile.also { it.parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
