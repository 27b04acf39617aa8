/*
 * Hosts the cafeteria QR scanner. It inflates the scan layout and checks the camera permission,
 * then starts the camera preview. A scan's view-data JSON and business-data JSON then decide the
 * next screen. onContentLoaded runs the first permission check and sets hasRequestedPermission,
 * which onResume needs before it rechecks the grant and starts the camera. onPause stops the
 * camera by shutting cameraExecutor down, and restartCamera builds a new executor only after such
 * a shutdown. handleScanResult either opens ShellActivity with the parsed data or loads a web
 * page, and handleScanError fills in the error layout and fades it in.
 */
package app.orders.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.actions.ScanFinishTask
import app.camera.CameraSetupTask
import app.cart.detail.fromCode
import app.di.BaseFragment as AnimatedFragment
import app.dialog.Dialogs
import app.dispatch2.ResultException
import app.json.JsonProvider
import app.listeners.ErrorLayoutClickListener
import app.model.HideEvent
import app.model.TargetEvent
import app.order.model.OrderPageType
import app.permission.PermissionRequester
import app.tasks.ScanDelayTask
import app.ui6.LocaleUtils
import app.widgets.AlbumIconClickListener
import com.lorrara.android.R
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.CafeteriaCallBizData
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.databinding.FragmentCafeteriaScanLayoutBinding
import com.lorrara.android.v3.ShellActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CafeteriaScanFragment : AnimatedFragment() {
    lateinit var fakeProgressDialog: RelativeLayout
    lateinit var errorLayout: FrameLayout
    lateinit var errorView: TextView
    lateinit var titlebar_right: ImageView
    lateinit var previewView: PreviewView
    lateinit var binding: FragmentCafeteriaScanLayoutBinding
    lateinit var cameraExecutor: ExecutorService
    /**
     * Cached grant result; onResume queries the permission again only while this is false, so once
     * true it is never queried again.
     */
    var isCameraPermissionGranted = false
    /**
     * Stays false until onContentLoaded runs, so onResume neither checks the permission nor starts
     * the camera before that first check.
     */
    var hasRequestedPermission: Boolean = false
    /**
     * Read here only by stopCamera to switch the torch off; while it is null the safe calls there
     * do nothing.
     */
    var cameraController: Camera? = null
    /** Whether the torch is on; the flash button (app.ui.ClickHandler kind 3) flips it. */
    var torchEnabled = false
    // Fragment's final isResumed() keeps that JVM name.
    @get:JvmName("isScanResumed")
    var isResumed = false
    /**
     * Guard for hideErrorLayout: once true, later calls return at once until something resets the
     * flag.
     */
    var isShowingNetworkError = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cafeteria_scan_layout
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCafeteriaScanLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewReady(view: View) {
        titlebar_right = binding.titleBar.chiliTitle
        fakeProgressDialog = binding.progressLayout.body
        previewView = binding.qrCamera
        errorView = binding.networkErrorLayout.errorText
        errorLayout = binding.networkErrorLayout.errorContainer
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.screen_title)
        // With no arguments the page backs out, but the code after this if still runs, so the
        // permission check and dialog follow the back press.
        if (arguments == null) {
            baseActivity.onBackPressed()
        } else {
            val isLogin = arguments?.getBoolean("is_login") ?: return
        }
        val activity = requireActivity()
        // Set before the check so that onResume, including after a return from the settings
        // screen, rechecks the grant and starts the camera.
        hasRequestedPermission = true
        if (PermissionRequester(activity).isGranted(Manifest.permission.CAMERA)) {
            startCamera()
            isCameraPermissionGranted = true
        } else {
            // Without the grant a dialog offers the app settings, or on cancel finishes the whole
            // host activity rather than only this page.
            Dialogs.builder(activity).apply {
                setMessage(R.string.camera_permission_hint)
                setPositiveButton(R.string.go_to_settings) { _, _ ->
                    AppSettingsNavigator.launchSettings(this@CafeteriaScanFragment)
                }
                setNegativeButton(R.string.cancel) { _, _ ->
                    activity.finish()
                }
                show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh single-thread executor for each created view; stopCamera shuts it down and
        // restartCamera replaces it once isShutdown is true.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        // Queries again only when a denial was cached, for example after the user comes back from
        // the settings screen the dialog opened.
        if (hasRequestedPermission && !isCameraPermissionGranted) {
            isCameraPermissionGranted = PermissionRequester(requireActivity()).isGranted(Manifest.permission.CAMERA)
        }
        if (hasRequestedPermission && isCameraPermissionGranted) {
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaves the executor shut down, so a later HideEvent passes the isShutdown check in
        // restartCamera and starts the camera again.
        stopCamera()
    }

    override fun cleanupActivity() {
        // Hides the progress overlay; showErrorLayout calls this first so the overlay does not
        // stay over the error view.
        fakeProgressDialog.visibility = View.GONE
    }

    override fun requestActivityCleanup() {
        fakeProgressDialog.visibility = View.VISIBLE
    }

    fun onEvent(event: HideEvent) {
        // Goes through restartCamera, which starts the camera only if the executor was shut down,
        // so a HideEvent while the camera runs changes nothing.
        restartCamera()
    }

    fun startCamera() {
        val rightIcon = titlebar_right
        // The title bar's right icon becomes the album button every time the camera starts.
        rightIcon.setImageResource(R.drawable.icon_album)
        rightIcon.visibility = View.VISIBLE
        rightIcon.setOnClickListener(AlbumIconClickListener(this, rightIcon, 3))
        // Without an activity only the icon is set up and no camera provider is requested.
        val activity = baseActivity ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The provider future completes asynchronously; CameraSetupTask runs on the main thread
        // once it does.
        cameraProviderFuture.addListener(
            CameraSetupTask(cameraProviderFuture, this, 22),
            ContextCompat.getMainExecutor(baseActivity)
        )
    }

    fun handleScanResult(viewDataJson: String, bizDataJson: String) {
        val moshi = JsonProvider.moshi
        // Moshi's fromJson returns null for the JSON literal null and throws on malformed input,
        // so a bad payload ends this method with an exception.
        val viewData = moshi.adapter(QrCheckData.CafeteriaCallViewData::class.java).fromJson(viewDataJson)
        // Each branch acts only when its parse produced a non-null value; otherwise, as for
        // Unknown, nothing happens.
        when (fromCode(viewData?.viewType)) {
            OrderPageType.OrderCallCodeView -> {
                // copy keeps viewData's fields and swaps in the waiting business data;
                // callViewData is null only when viewData is, so a bizDataJson of null still opens
                // ShellActivity, with null bizData.
                val callViewData = viewData?.copy(
                    bizData = moshi.adapter(CafeteriaCallBizData.CafeteriaWaitingBizData::class.java)
                        .fromJson(bizDataJson)
                )
                if (callViewData != null) {
                    // The 300 ms timer counts on the io scheduler and delivers to ScanDelayTask on
                    // the main thread, after the activity start below has already been requested.
                    Observable.timer(300L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScanDelayTask(this, 21))
                    val activity: Activity = baseActivity
                    val intent = Intent(activity, ShellActivity::class.java)
                    // The parsed object travels under the extra key cafeteriaCallViewData, which
                    // is the same key the empty-view branch uses.
                    intent.putExtra("cafeteriaCallViewData", callViewData)
                    activity.startActivity(intent)
                }
            }

            OrderPageType.OrderDetailView -> {
                val detailData = moshi.adapter(CafeteriaCallBizData.OrderDetailBizData::class.java)
                    .fromJson(bizDataJson)
                if (detailData != null) {
                    // Builds the status page address from orderNo and cid; openWebPage then
                    // appends the language parameter.
                    openWebPage("https://zone.canteen.example/orderStatus/" + detailData.orderNo + "?cid=" + detailData.cid)
                    return
                }
            }

            OrderPageType.OrderEmptyView -> {
                // Same flow as the call-code branch, but with the finish business data and
                // ScanFinishTask.
                val callViewData = viewData?.copy(
                    bizData = moshi.adapter(CafeteriaCallBizData.OrderFinishBizData::class.java)
                        .fromJson(bizDataJson)
                )
                if (callViewData != null) {
                    Observable.timer(300L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScanFinishTask(this, 25))
                    val activity: Activity = baseActivity
                    val intent = Intent(activity, ShellActivity::class.java)
                    intent.putExtra("cafeteriaCallViewData", callViewData)
                    activity.startActivity(intent)
                    return
                }
            }

            OrderPageType.Unknown -> {
            }
        }
    }

    fun handleScanError(e: Throwable) {
        LogUtils.logErrorThrowable(e)
        // A ResultException carries its own text for the user; any other failure shows the generic
        // network error string.
        if (e is ResultException) {
            errorView.text = e.errorDescription
        } else {
            errorView.text = getString(R.string.network_error)
        }
        showErrorLayout()
    }

    fun openWebPage(url: String) {
        val activity = baseActivity
        // Created through the activity's fragment factory by class name; the cast at the end
        // throws ClassCastException if the factory returns another type.
        val fragment = activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, CafeteriaPayFragment::class.java.name)
        val bundle = Bundle()
        // Swap the default host for the configured one when they differ
        val pageUrl = if (!"https://zone.canteen.example".startsWith("https://zone.canteen.example")) {
            url.replace("https://zone.canteen.example", "https://zone.canteen.example")
        } else {
            url
        }
        val lang = LocaleUtils.getLanguageCode(requireActivity())
        // appendQueryParameter encodes the code and joins it with & or ?, so an address ending in
        // ?cid=9 ends in ?cid=9&lang= followed by the code.
        bundle.putString("url", Uri.parse(pageUrl).buildUpon().appendQueryParameter("lang", lang).build().toString())
        bundle.putString("is_from", "scanner")
        fragment.arguments = bundle
        postEvent(TargetEvent(fragment as CafeteriaPayFragment))
    }

    fun hideErrorLayout() {
        if (isShowingNetworkError) return
        isShowingNetworkError = true
        val layout: View = errorLayout
        // Fades to transparent over 200 ms; FadeAnimatorListener, built with kind 2, handles the
        // animation's events.
        layout.animate().alpha(0.0f).setDuration(200L).setListener(FadeAnimatorListener(layout, this, 2)).start()
    }

    fun showErrorLayout() {
        cleanupActivity()
        val layout: View = errorLayout
        layout.visibility = View.VISIBLE
        // Alpha is reset to 0 first so the fade-in always starts from transparent, even if an
        // earlier fade left it partly visible.
        layout.alpha = 0.0f
        layout.animate().alpha(1.0f).setDuration(200L).setListener(FadeAnimatorListener(layout, this, 3)).start()
        // Taps on the shown layout go to ErrorLayoutClickListener built with kind 11.
        layout.setOnClickListener(ErrorLayoutClickListener(this, 11))
    }

    /** The error view was tapped: it fades out, and scanning starts again once it has. */
    fun onScanClick() = hideErrorLayout()

    // 停止摄像头
    fun stopCamera() {
        // The torch is switched off before the executor is shut down.
        cameraController?.cameraControl?.enableTorch(false)
        cameraExecutor.shutdown()
    }

    // 重新启动摄像头
    fun restartCamera() {
        // A fragment with no activity returns at once.
        if (baseActivity == null) return
        // Only a shut-down executor is replaced, so calling this while the camera runs starts
        // nothing new.
        if (cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
            startCamera()
        }
    }


    companion object {
        /** The scan page with its one argument (is_login), as the login page opens it. */
        @JvmStatic
        fun newInstance(isLogin: Boolean): CafeteriaScanFragment {
            val fragment = CafeteriaScanFragment()
            fragment.arguments = Bundle().apply { putBoolean("is_login", isLogin) }
            return fragment
        }
    }
}
