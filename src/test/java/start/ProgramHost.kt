package start

import app.testing.TestMyApplication
import android.content.ContentProvider
import android.content.pm.PackageManager
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as the README's `./start` runs it (surefire's default includes leave this class out): the manifest's
 * application and launcher under Robolectric with native graphics, then the steps of the file -Dstart.steps names (one a
 * line), screens into -Dstart.out, the app's HTTP proxy -Dstart.proxy, the server's log (its codes) -Dstart.serverLog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class, qualifiers = "w360dp-h720dp-xhdpi", shadows = [HostMapRenderer::class, HostActivity::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramHost {
    @Test
    fun start() {
        val steps = System.getProperty("start.steps")?.let { File(it).readLines().filter(String::isNotBlank) }.orEmpty()
        // As Android does as it starts the app, the content providers that the manifest names are created (ML Kit's start):
        // Robolectric leaves them out.
        val app = RuntimeEnvironment.getApplication()
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty())
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
        val program = Program(File(System.getProperty("start.out", "start-out")), System.getProperty("start.serverLog")?.let(::File))
        assertTrue("a step found nothing", program.run(steps, System.getProperty("start.proxy")))
    }
}
