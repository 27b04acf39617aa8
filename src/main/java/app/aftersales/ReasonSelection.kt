package app.aftersales

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** The camera launcher PhotoCaptureTask hands UriLauncher: it takes the picture into the given uri. */
typealias ReasonSelection = ActivityResultLauncher<Uri>
