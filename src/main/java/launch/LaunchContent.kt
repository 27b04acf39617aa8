package launch

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.launch.ActivityContentLambda
import app.launch.MainContentLambda
import com.lorrara.android.v4.MainActivity

/** The main screen: MainContentLambda's kind 0 body. */
@Composable
fun MainContent(activity: MainActivity) {
    MainContentLambda(activity, 0).invoke(currentComposer, 0)
}

/** The high layer's scene: ActivityContentLambda's kind 0 body (the theme around the scene's route). */
@Composable
fun HighLayerContent(sceneType: String, extras: Bundle) {
    ActivityContentLambda(sceneType, extras, 0, 0).invoke(currentComposer, 0)
}
