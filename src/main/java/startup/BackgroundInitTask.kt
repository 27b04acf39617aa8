package startup

import android.app.Application
import androidx.startup.AppInitializer
import com.lorrara.android.startup.MyInitializer

/**
 * The start work MyApplication runs off the main thread: App Startup's MyInitializer, which first
 * builds the component graph (DependencyGraphInitializer) and then the user agent, whose first
 * lookup loads WebView. kind 9 is the only task the application asks for.
 */
class BackgroundInitTask(private val application: Application, private val kind: Int) : Runnable {
    override fun run() {
        AppInitializer.getInstance(application).initializeComponent(MyInitializer::class.java)
    }
}
