/*
 * Rebuilds one of many parcelable types from a Parcel, chosen by the integer tag given at
 * construction, so a single creator class can serve each type. createFromParcel and newArray both
 * branch on the same tag: create reads fields in the order the matching type writes them, and
 * arrayFor returns an array of that type. Some tags hand off to a library CREATOR, a few call a
 * constructor that takes the Parcel, and the safe-parcel tags walk field headers until the
 * object's end offset. Any tag outside 0 to 28, negatives included, falls to the
 * RechargeRequestParam branch in both methods.
 */
package app.order.model

import android.app.PendingIntent
import android.content.Intent
import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.amap.api.col._3sl.bb_2
import com.amap.api.col._3sl.et
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import com.lorrara.android.data.model.QrCheckData.InvitationV4ViewData
import com.lorrara.android.data.model.SimpleMealPlan
import com.lorrara.android.data.model.V3Corp
import com.lorrara.android.data.model.V3QRCodeData
import com.lorrara.checkout.android.client.pay.PayRequestParam
import com.lorrara.checkout.android.client.recharge.RechargeRequestParam
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.parcelize.parcelableCreator

/**
 * The tag is fixed per instance, and T must be the type its branch builds: both overrides cast
 * without a check, so a mismatch shows up only where the caller uses the result.
 */
class MealParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {

    // The library keeps ResultReceiverWrapper package-private; its own CREATOR builds it.
    private val resultReceiverWrapperCreator: Parcelable.Creator<*> by lazy {
        // The $ selects the nested class by its binary name, and because the property is lazy the
        // reflection runs only the first time tag 9 reaches create or arrayFor.
        Class.forName("android.support.v4.media.session.MediaSessionCompat\$ResultReceiverWrapper")
            .getField("CREATOR").get(null) as Parcelable.Creator<*>
    }

    // In the safe-parcel cases below the low 16 bits of each header are the field id.
    private fun create(parcel: Parcel): Any {
        // Each branch must consume exactly the bytes the writer produced, because the position it
        // leaves in the Parcel is where the next read begins.
        return when (type) {
            // Reads an int, then a nullable Boolean stored as a presence flag followed by the
            // value, then a string, then a value loaded with this class's loader and cast to
            // InvitationBase?. For the Boolean, the ints 1, 0 give false, while a lone 0 gives
            // null and the second int is not read.
            0 -> InvitationV4ViewData(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readValue(InvitationV4ViewData::class.java.classLoader) as InvitationBase?
            )
            // Both strings are required, and a null written in either place makes the !! throw
            // NullPointerException.
            1 -> SimpleMealPlan(parcel.readString()!!, parcel.readString()!!)
            2 -> V3Corp(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            // Three strings and a string list come first, then a count-prefixed run of V3Corp: a
            // count of 2 makes List call V3Corp.CREATOR twice, and each call reads its own three
            // strings.
            3 -> V3QRCodeData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { V3Corp.CREATOR.createFromParcel(parcel) })
            4 -> MediaItem.CREATOR.createFromParcel(parcel)
            // Reads the framework MediaDescription and wraps it in the compat class.
            5 -> MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            6 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            7 -> RatingCompat.CREATOR.createFromParcel(parcel)
            8 -> QueueItem.CREATOR.createFromParcel(parcel)
            9 -> resultReceiverWrapperCreator.createFromParcel(parcel)
            10 -> {
                // Reads the inner parcelable with a null class loader, then Token.fromToken wraps
                // it as a compat token.
                val parcelable = parcel.readParcelable<Parcelable>(null)
                Token.fromToken(parcelable)
            }
            11 -> ParcelableVolumeInfo(parcel)
            12 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            13 -> ResultReceiver.CREATOR.createFromParcel(parcel)
            14 -> bb_2(parcel)
            15 -> et(parcel)
            16 -> {
                // validateObjectHeader returns the offset where this object's data ends. The loop
                // then reads one header per field and dispatches on its id, skipping ids it does
                // not know so that extra fields do not break the read.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var scopeUri: String? = null
                var versionCode = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> scopeUri = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Throws if reading left the position anywhere other than end.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Field 2 is required: if it never arrived, scopeUri is still null and the !!
                // throws.
                Scope(scopeUri!!)
            }
            17 -> Status.CREATOR.createFromParcel(parcel)
            18 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var pendingIntent: PendingIntent? = null
                var versionCode = 0
                // Fields that are absent keep these defaults, so a parcel with no field 2 yields
                // status code 0 and one with no field 3 or 4 passes null.
                var statusCode = 0
                var message: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> statusCode = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> pendingIntent =
                            SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                        '\u0004' -> message = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ConnectionResult(statusCode, pendingIntent, message)
            }
            19 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // version stays -1 when field 3 is absent, and oldVersion stays 0 when field 2 is
                // absent. Field 1, the name, is required by the !! below.
                var version = -1L
                var oldVersion = 0
                var name: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> name = SafeParcelReader.createString(parcel, header)
                        '\u0002' -> oldVersion = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> version = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                Feature(name!!, oldVersion, version)
            }
            20 -> zaa.CREATOR.createFromParcel(parcel)
            21 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var list: ArrayList<String>? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // readSize gives the byte length of field 1's payload and leaves the
                            // position at its start.
                            val size = SafeParcelReader.readSize(parcel, header)
                            val dataPosition = parcel.dataPosition()
                            // A size of 0 means the list was written as null, and nothing follows
                            // that needs skipping.
                            if (size == 0) {
                                list = null
                            } else {
                                list = parcel.createStringArrayList()
                                // Jumps to the field's declared end rather than relying on how far
                                // createStringArrayList read, so the next header starts in the
                                // right place: a size of 24 from position 100 lands on 124.
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u0002' -> text = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                zag(list, text)
            }
            22 -> zai.CREATOR.createFromParcel(parcel)
            23 -> zak.CREATOR.createFromParcel(parcel)
            24 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            25 -> ActivityResult.CREATOR.createFromParcel(parcel)
            26 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)
            // The RequestAuthentication sits inline between the first two strings and is read with
            // the parcelize-generated creator, so the field order must match the writer exactly.
            // The else branch below reads the same layout without the trailing string.
            27 -> PayRequestParam(
                parcel.readString()!!,
                parcelableCreator<RequestAuthentication>().createFromParcel(parcel),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!
            )
            28 -> BadgeState.State.CREATOR.createFromParcel(parcel)
            else -> RechargeRequestParam(
                parcel.readString()!!, parcelableCreator<RequestAuthentication>().createFromParcel(parcel),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun arrayFor(size: Int): Array<*> {
        // Keep these tags in step with create, so that newArray returns an array of the same type
        // createFromParcel builds.
        return when (type) {
            0 -> arrayOfNulls<InvitationV4ViewData>(size)
            1 -> arrayOfNulls<SimpleMealPlan>(size)
            2 -> arrayOfNulls<V3Corp>(size)
            3 -> arrayOfNulls<V3QRCodeData>(size)
            4 -> arrayOfNulls<MediaItem>(size)
            5 -> arrayOfNulls<MediaDescriptionCompat>(size)
            6 -> arrayOfNulls<MediaMetadataCompat>(size)
            7 -> arrayOfNulls<RatingCompat>(size)
            8 -> arrayOfNulls<QueueItem>(size)
            // The nested class cannot be named here, so its own creator supplies the array.
            9 -> resultReceiverWrapperCreator.newArray(size)
            10 -> arrayOfNulls<Token>(size)
            11 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            12 -> arrayOfNulls<PlaybackStateCompat>(size)
            13 -> arrayOfNulls<ResultReceiver>(size)
            14 -> arrayOfNulls<bb_2>(size)
            15 -> arrayOfNulls<et>(size)
            16 -> arrayOfNulls<Scope>(size)
            17 -> arrayOfNulls<Status>(size)
            18 -> arrayOfNulls<ConnectionResult>(size)
            19 -> arrayOfNulls<Feature>(size)
            20 -> arrayOfNulls<zaa>(size)
            21 -> arrayOfNulls<zag>(size)
            22 -> arrayOfNulls<zai>(size)
            23 -> arrayOfNulls<zak>(size)
            24 -> arrayOfNulls<ParcelImpl>(size)
            25 -> arrayOfNulls<ActivityResult>(size)
            26 -> arrayOfNulls<IntentSenderRequest>(size)
            27 -> arrayOfNulls<PayRequestParam>(size)
            28 -> arrayOfNulls<BadgeState.State>(size)
            else -> arrayOfNulls<RechargeRequestParam>(size)
        } as Array<Any?>
    }

    /**
     * The cast is unchecked under erasure, so only the tag decides what comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * The array from arrayFor keeps the runtime element type chosen by the tag, so callers
     * expecting an array of T get a correctly typed one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayFor(size) as Array<T?>
}
