// Not built: library roles merged by R8 into one class (Play services' module-version policy, Gson's LinkedHashSet constructor, a media extractor/retriever source setter, ZXing's Data Matrix base-256 encoder, ProfileInstaller's result reporting, no-op loggers) under obfuscated names; the libraries carry their own; nothing in the app builds it.
package app.profile

import C4.InstallStatus
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.dispatch4.ResultReporter
import app.order4.InstallChecker
import app.order4.MessageEncoder
import app.ui6.AppLog
import app.ui6.HashUtils
import d5.PaymentMethodItemAdapter
import I7.ByteUtils
import I7.EncoderState
import I7.InstallerCallbacks
import Kf.SetSupplier
import Og.LogSink
import Rd.ProfileListener
import w4.Callback
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Each overridden method stands alone: the class keeps no fields, so calls share no state and need
 * no particular order.
 */
open class ProfileInstallerHelper : SetSupplier, InstallerCallbacks, LogSink,
    ResultReporter, MessageEncoder, ProfileListener, com.google.gson.internal.ObjectConstructor<Any>, PaymentMethodItemAdapter, Callback {
    
    constructor(config: dh.k_2) {
        val key: String = dh.k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    /**
     * Checks the local version first and asks for the remote one only when local is 0. A nonzero
     * local version gives selection -1, otherwise a nonzero remote version gives 1, and both 0
     * leave selection at its default.
     */
    override fun queryInstallStatus(context: Context, s: String, installChecker: InstallChecker): InstallStatus {
        val installStatus = InstallStatus()
        installStatus.localVersion = installChecker.getLocalVersion(context, s)
        if (installStatus.localVersion != 0) {
            installStatus.selection = -1
            return installStatus
        }
        installStatus.remoteVersion = installChecker.getRemoteVersion(context, s, true)
        if (installStatus.remoteVersion != 0) {
            installStatus.selection = 1
        }
        return installStatus
    }

    override fun isNullOrString(obj: Any?): Boolean {
        return obj is String || obj == null
    }

    /**
     * Each call returns a fresh empty LinkedHashSet, so elements keep insertion order and no set
     * is shared between calls.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }

    /**
     * Throws NameNotFoundException for an unknown package name, and the returned signatures array
     * may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, s: String): Array<Signature>? {
        val packageInfo = packageManager.getPackageInfo(s, 64)
        return packageInfo.signatures
    }

    /**
     * The source must be a ParcelFileDescriptor; any other object fails the cast before the
     * extractor is touched.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(mediaExtractor: MediaExtractor, o: Any?) {
        mediaExtractor.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Builds a length-prefixed payload in sb, then writes each of its chars as a scrambled
     * codeword.
     */
    override fun encodeMessage(encoderState: EncoderState) {
        val sb = StringBuilder()
        sb.append('\u0000')
        val binaryEncoderState = encoderState
        val charset = binaryEncoderState.codewords
        while (binaryEncoderState.hasMoreCharacters()) {
            sb.append(binaryEncoderState.currentChar())
            binaryEncoderState.pos = binaryEncoderState.pos + 1
            // Copies chars until the look-ahead at the new position returns anything other than 5,
            // then sets newEncoding to 0 and stops copying.
            if (ByteUtils.lookAheadTest(binaryEncoderState.message, binaryEncoderState.pos, 5) != 5) {
                binaryEncoderState.newEncoding = 0
                break
            }
        }
        val length = sb.length - 1
        // Counts the codewords already written, plus the payload, plus one header char; for
        // example, 10 written and 20 copied gives 31.
        val length2 = charset.length + length + 1
        binaryEncoderState.updateSymbolInfo(length2)
        var hasRemainingCapacity = true
        if (binaryEncoderState.symbolInfo.dataCapacity - length2 <= 0) {
            hasRemainingCapacity = false
        }
        // The length header is filled in only when input remains or the symbol has room left;
        // otherwise the leading 0 placeholder stays.
        if (binaryEncoderState.hasMoreCharacters() || hasRemainingCapacity) {
            if (length <= 249) {
                sb.setCharAt(0, length.toChar())
            } else if (length <= 1555) {
                // Lengths from 250 to 1555 use two header chars: 300 gives 300/250+249 = 250,
                // followed by 300%250 = 50.
                sb.setCharAt(0, (length / 250 + 249).toChar())
                sb.insert(1, (length % 250).toChar())
            } else {
                throw IllegalStateException(HashUtils.concat(length, "Message length not in valid ranges: "))
            }
        }
        val length3 = sb.length
        for (i in 0 until length3) {
            val charAt = sb[i]
            // The offset uses charset.length, read on each pass: with 3 codewords it is
            // (4*149)%255+1 = 87, so char 100 gives 187 and char 200 gives 287, which wraps to 31.
            val length4 = (charset.length + 1) * 149 % 255 + 1 + charAt.code
            binaryEncoderState.writeCodeword((if (length4 <= 255) length4 else length4 - 256).toChar())
        }
    }

    override fun log(message: String) {
        // Messages are discarded.
    }

    /**
     * Uses the same cast rule as setExtractorSource, applied to a metadata retriever.
     */
    override fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, o: Any?) {
        mediaMetadataRetriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Maps the code to a name; codes outside 1..8 and 10..11 get an empty string, and only codes
     * 6, 7 and 8 are logged.
     */
    override fun reportResult(resultCode: Int, throwable: Any?) {
        val result: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"

            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            // The throwable is cast to Throwable?, so a non-null value of any other type fails
            // here.
            6, 7, 8 -> AppLog.logError("ProfileInstaller", result, throwable as Throwable?)
        }
    }
}
