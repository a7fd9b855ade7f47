package com.zalrozo.locale

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.ui.base.R as BaseR
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.backend.BackendStandIn
import java.time.Duration

/*
 * The app from its start, for the jobs' tests: MainActivity under Robolectric against the backend
 * stand-in (stubs/server), which starts once per test JVM on a free port.
 *
 *   @RunWith(AppRunner::class)                 // the stand-in is up and locale.backend points at it
 *   class SomeJobTest {
 *       @get:Rule val app = App()              // launches MainActivity and lets the splash finish
 *       @Test fun job() {
 *           app.goTo(CartMainScreen)                            // through the activity's screenNavigator
 *           app.waitUntil("the cart") { app.top() is CartFragment }
 *           app.click("Pay")                                    // a shown view with that text
 *           app.compose.onNodeWithText("Pay").performClick()    // or a Compose node
 *           assertEquals(1, app.backend.state.orders.size)      // the stand-in's state
 *       }
 *   }
 *
 * App(start = false) leaves the launch to the test: set things up, then app.launch(app.link("/path?q=1"));
 * app.open(intent) hands a running app a new intent.
 * app.asked lists every Screen the app asked its navigator for since the launch; app.top() is the
 * fragment on top; app.texts() the visible texts of views and Compose nodes. waitUntil idles the
 * main looper (advancing its clock) while the stand-in answers on OkHttp's threads.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    // The stand-in and this runner's hold of it are shared with the tests' sandbox, not copied into it.
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin.backend")
            .doNotAcquireClass(AppRunner::class.java.name)
            .doNotAcquireClass(AppRunner.Companion::class.java.name)
            .build()

    companion object {
        @JvmStatic
        val backend: BackendStandIn = BackendStandIn.start().also { System.setProperty("locale.backend", it.url) }
    }
}

class App(private val start: Boolean = true) : TestRule {
    val compose = createEmptyComposeRule()
    val backend: BackendStandIn get() = AppRunner.backend
    val asked = mutableListOf<Screen>()
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    override fun apply(base: Statement, description: Description): Statement = compose.apply(object : Statement() {
        override fun evaluate() {
            if (start) launch()
            try {
                base.evaluate()
            } finally {
                controller?.pause()?.stop()?.destroy()
                idle() // runs what the app still posted, so no dispatch of a test outlives its main looper
            }
        }
    }, description)

    /** Signs [user] of the stand-in in through the app's repository, as the sign-in screen does. */
    fun signIn(user: standin.backend.User) = kotlinx.coroutines.runBlocking {
        activity.applicationDeps().appRepository().loginWithIdentity(
            com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest(user.email, user.password), null
        )
    }

    /** Starts MainActivity with [intent] and waits until the splash has sent the app on. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        System.setProperty("locale.backend", backend.url) // a test of the repository alone may have cleared it
        me.kosert.flowbus.GlobalBus.dropAll() // a new app process starts with no retained events
        // Android creates the manifest's content providers as the app starts; Robolectric's test runs leave that out.
        val context = RuntimeEnvironment.getApplication()
        // Braze (marketing messages; no job rests on it) stays off: its workers outlive a test and, with the
        // test clock stopped while the main thread waits on Braze, can hold its lock forever.
        com.braze.Braze.disableSdk(context)
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST") Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        this.controller = controller
        val show = activity.screenNavigator.handleGoToScreen
        activity.screenNavigator.handleGoToScreen = { asked += this; show?.invoke(this) }
        controller.start().postCreate(null).resume().visible()
        waitUntil("the splash to finish") { asked.isNotEmpty() }
        return activity
    }

    /** Hands [intent] to the running app, as a link opened while it runs. */
    fun open(intent: Intent) {
        controller!!.newIntent(intent)
        idle()
    }

    /** A link of the web site, as a browser or a push message hands it to the app. */
    fun link(pathAndQuery: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example$pathAndQuery"))

    /** Recreates the activity as Android does after a rotation, restoring its fragments from their saved state. */
    fun recreate() {
        controller!!.recreate()
        idle()
    }

    fun goTo(screen: Screen) {
        activity.screenNavigator.goToScreen(screen)
        idle()
    }

    fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    fun idle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun waitUntil(what: String = "the condition", seconds: Int = 15, condition: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (true) {
            idle()
            if (condition()) return
            check(System.nanoTime() < end) { "Timed out waiting for $what; screens asked for: $asked; shown: ${texts()}" }
            Thread.sleep(5)
        }
    }

    /** The shown view whose text is [text]. */
    fun find(text: String): View = views().firstOrNull { it is TextView && it.text.toString() == text }
        ?: error("No shown view with the text \"$text\"; shown: ${texts()}")

    /** Taps the shown view with [text] (or the clickable view around it). */
    fun click(text: String) {
        generateSequence(find(text)) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /** The texts of the shown views, then those of the Compose nodes. */
    fun texts(): List<String> {
        val viewTexts = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        val nodeTexts = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes(atLeastOneRootRequired = false)
            .flatMap { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        return viewTexts + nodeTexts
    }

    private fun views(): List<View> {
        fun walk(v: View): Sequence<View> =
            if (!v.isShown) emptySequence()
            else sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { walk(g.getChildAt(it)) } } ?: emptySequence())
        return walk(activity.window.decorView).toList()
    }
}

/** The text of the last toast the app showed, or null. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(BaseR.id.toastTextView)?.text?.toString()

/** The stand-in's session of the app's signed-in user or guest. */
fun App.session(): standin.backend.Session = backend.state.sessions.getValue(activity.applicationDeps().preferencesHelper.accessToken!!)
