// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 13, 24 and 25 of app.checkout.lambda.LambdaDispatcher: NavController's lifecycle-owner setter (its private
// observer fields) and the Ktor byte channels' close-on-failure lambdas, under obfuscated names; no app code builds them.
// Kind 12: Navigation Compose's NavHost disposal marking each back-stack entry's transition complete (ComposeNavigator's
// state), which navigation-compose does itself.
// Kind 6 keeps here the body of ML Kit's InputImage.fromFilePath that R8 inlined into it (its internal logger, EXIF
// reader and load record under obfuscated names); the kind now calls InputImage.fromFilePath (vision-common is served).
// Kind 9 keeps here its NavOptionsBuilder body as R8 inlined it (the builder's private fields); the kind now calls
// anim and popUpTo.
package app.checkout.lambda

import androidx.navigation.NavHostController as Navigator
import app.navigation.compose.RegistrationScope
import app.state.EffectScope
import androidx.lifecycle.B_2
import io.ktor.utils.io.G_2
import io.ktor.utils.io.K_2
import io.ktor.utils.io.m_2
import vision.common.ImageUtils
import vision.exif.ExifReader
import vision.image.ScanImage
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.NavOptionsScope
import app.navigation.PopUpToScope
import app.ui5.ItemExtra
import app.ui5.ResourceUtils
import app.navigation.compose.ComposeRegistration

            13 -> {
                val navigator = capturedFirst as Navigator
                val owner = capturedSecond as B_2
                val label = arg as EffectScope
                val navHost = navigator.controller
                val listener = navHost.lifecycleObserver
                // The observer is detached from the previous owner before being attached to the
                // new one, so it never listens to two lifecycles at once. The same owner is a
                // no-op.
                if (owner != navHost.lifecycleOwner) {
                    val previous = navHost.lifecycleOwner
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.c(listener)
                        }
                    }
                    navHost.lifecycleOwner = owner
                    owner.lifecycle.a(listener)
                }
                return RegistrationScope()
            }

            24 -> {
                val first = capturedFirst as G_2
                val second = capturedSecond as m_2
                val cause = arg as Throwable?
                if (cause != null) {
                    K_2.c(first, cause)
                    K_2.c(second, cause)
                }
                return Unit
            }

            25 -> {
                val first = capturedFirst as m_2
                val second = capturedSecond as m_2
                val cause = arg as Throwable?
                if (cause != null) {
                    first.d(cause)
                    second.d(cause)
                }
                return Unit
            }

            // kind 6, inside `if (uri != null)`, before viewModel.sendEvent(AnalyzeEvent(frame)):
                    Preconditions.checkNotNull(context, "Please provide a valid Context")
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val contentResolver = context.getContentResolver()
                    val logger = ImageUtils.logger
                    val bitmap: Bitmap
                    try {
                        // A null bitmap becomes an IOException. A missing file is logged and then
                        // rethrown, so no event is sent in either case.
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri) ?: throw IOException("The image Uri could not be resolved.")
                    } catch (e: FileNotFoundException) {
                        logger.log(e, "MLKitImageUtils", "Could not open file: ".plus(uri))
                        throw e
                    }
                    var orientation = 0
                    // EXIF orientation is read only for content and file URIs
                    if ("content" == uri.scheme || "file" == uri.scheme) {
                        var exif: ExifReader? = null
                        try {
                            // If the stream is null or fails to open, exif stays null and the
                            // orientation stays 0.
                            contentResolver.openInputStream(uri)?.use { stream -> exif = ExifReader(stream) }
                        } catch (e: IOException) {
                            logger.log(e, "MLKitImageUtils", "failed to open file to read rotation meta data: ".plus(uri))
                        }
                        val reader = exif
                        if (reader != null) {
                            // The value follows the EXIF Orientation tag, numbered 1 to 8. 2 and 4
                            // mirror, 3 turns 180 degrees, 6 and 8 turn a quarter, and 5 and 7
                            // combine a quarter turn with a mirror.
                            orientation = reader.getIntAttribute(1, "Orientation")
                        }
                    }
                    val transform = Matrix()
                    val width = bitmap.getWidth()
                    val height = bitmap.getHeight()
                    val matrix = when (orientation) {
                        2 -> {
                            val matrix = Matrix()
                            matrix.postScale(-1.0f, 1.0f)
                            matrix
                        }
                        3 -> {
                            transform.postRotate(180.0f)
                            transform
                        }
                        4 -> {
                            transform.postScale(1.0f, -1.0f)
                            transform
                        }
                        5 -> {
                            // Post operations apply in call order, so the image is rotated first
                            // and mirrored second. Swapping the two calls gives a different
                            // result.
                            transform.postRotate(90.0f)
                            transform.postScale(-1.0f, 1.0f)
                            transform
                        }
                        6 -> {
                            transform.postRotate(90.0f)
                            transform
                        }
                        7 -> {
                            transform.postRotate(-90.0f)
                            transform.postScale(-1.0f, 1.0f)
                            transform
                        }
                        8 -> {
                            transform.postRotate(-90.0f)
                            transform
                        }
                        else -> null
                    }
                    val oriented = if (matrix != null) {
                        val created = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                        // createBitmap can hand back the source itself. The source is recycled
                        // only when a distinct bitmap was created, so the bitmap passed on is
                        // never recycled here.
                        if (bitmap != created) {
                            bitmap.recycle()
                            created
                        } else {
                            bitmap
                        }
                    } else {
                        bitmap
                    }
                    val frame = ScanImage(oriented)
                    ScanImage.recordLoad(-1, elapsedRealtime, 4, oriented.getHeight(), oriented.getWidth(), oriented.getAllocationByteCount(), 0)

            9 -> {
                val route = capturedSecond as Destination
                val navHost = (capturedFirst as Navigator).controller
                val options = arg as NavOptionsScope
                val popUp = options.builder
                // Enter and exit animations are switched off for this navigation.
                popUp.enterAnim = 0
                popUp.exitAnim = 0
                if (route is DestinationGraph) {
                    val routeId = Destination.routeId
                    val iterator = ResourceUtils.asFlow(route).iterator()
                    // The loop walks the route's hierarchy. If the current destination is found,
                    // it returns without changing popUp. Otherwise popUp goes to the graph's start
                    // destination with state saved.
                    do {
                        if (!iterator.hasNext()) {
                            val groupId = DestinationGraph.groupId
                            options.popUpToId = ItemExtra.resolve(navHost.graph()).start.id
                            options.popUpToInclusive = false
                            val builder = PopUpToScope()
                            builder.saveState = true
                            options.popUpToInclusive = builder.inclusive
                            options.popUpToSaveState = builder.saveState
                            return Unit
                        }
                        val candidate = iterator.next() as Destination
                        val current = navHost.currentEntry()
                    } while (candidate != current?.destination)
                }
                return Unit
            }

            12 -> {
                val textState = capturedFirst as ReadableState<*>
                val registration = capturedSecond as ComposeRegistration
                val label = arg as EffectScope
                return DisposableAction(textState, registration, 3)
            }
