/*
 * Rebuilds checkout, configuration, module-install and invitation objects from a Parcel. The kind
 * passed at construction chooses both the element type for newArray and the field layout for
 * createFromParcel. Most kinds read fields in a fixed order with plain Parcel reads, and some hand
 * nested objects to other creators. Kinds 11 to 13 parse the Google Play services SafeParcel
 * field-header format. Any kind above 28 or below 0 falls through to ClientV3InviteData in both
 * switches, so the two when blocks must list the same kinds in the same order.
 */
package checkout.ui

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.checkout.api.HashCombiner
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import api.input.PriceType
import api.input.QrCodeType
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.lorrara.android.data.model.CafeteriaCallBizData
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.Location
import com.lorrara.android.data.model.NavigationData
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.Price
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.SimpleMealPlan
import com.lorrara.android.data.model.V3QRCodeData
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.widget.FailBottomState
import com.lorrara.checkout.android.widget.InitBottomState
import com.lorrara.checkout.android.widget.PaymentBottomState
import com.lorrara.checkout.android.widget.PlayingBottomState
import com.lorrara.checkout.android.widget.SuccessBottomState
import com.lorrara.checkout.android.widget.TimeoutBottomState
import com.lorrara.checkout.core.android.log.BaseLogConfig
import com.lorrara.checkout.core.sdk.LogConfig
import com.lorrara.checkout.core.sdk.NetworkConfig
import com.lorrara.checkout.core.sdk.PlatformOptions
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.parcelize.parcelableCreator
import okhttp3.OkHttpClient

/**
 * kind is fixed for the creator's life, so one instance serves exactly one of the thirty target
 * types.
 */
class SwitchingParcelableCreator<T>(
    val kind: Int
) : Parcelable.Creator<T> {

    /**
     * Backs newArray with a null-filled array of the kind's type; a negative size makes
     * arrayOfNulls throw NegativeArraySizeException.
     */
    private fun arrayFor(size: Int): Array<*> {
        return when(kind) {
            0 -> arrayOfNulls<FailBottomState>(size)
            1 -> arrayOfNulls<InitBottomState>(size)
            2 -> arrayOfNulls<PaymentBottomState>(size)
            3 -> arrayOfNulls<PlayingBottomState>(size)
            4 -> arrayOfNulls<SuccessBottomState>(size)
            5 -> arrayOfNulls<TimeoutBottomState>(size)
            6 -> arrayOfNulls<BaseLogConfig>(size)
            7 -> arrayOfNulls<LogConfig>(size)
            8 -> arrayOfNulls<NetworkConfig>(size)
            9 -> arrayOfNulls<PlatformOptions>(size)
            10 -> arrayOfNulls<RequestAuthentication>(size)
            11 -> arrayOfNulls<ModuleAvailabilityResponse>(size)
            12 -> arrayOfNulls<ModuleInstallIntentResponse>(size)
            13 -> arrayOfNulls<ModuleInstallResponse>(size)
            14 -> arrayOfNulls<CafeteriaCallBizData.OrderFinishBizData>(size)
            15 -> arrayOfNulls<EvviDorSorryTipsData>(size)
            16 -> arrayOfNulls<ImageKeyValue>(size)
            17 -> arrayOfNulls<InvitationV4BizData.AlreadyJoinData>(size)
            18 -> arrayOfNulls<InvitationV4BizData.CorpNotEqualData>(size)
            19 -> arrayOfNulls<InvitationV4BizData.JoinClientData>(size)
            20 -> arrayOfNulls<InvitationV4BizData.JoinMealPlanData>(size)
            21 -> arrayOfNulls<InvitationV4BizData.JoinSuccessData>(size)
            22 -> arrayOfNulls<InvitationV4BizData.JustAllowExistUserData>(size)
            23 -> arrayOfNulls<InvitationV4BizData.RegisterJoinData>(size)
            24 -> arrayOfNulls<Location>(size)
            25 -> arrayOfNulls<NavigationData>(size)
            26 -> arrayOfNulls<OAuthToken>(size)
            27 -> arrayOfNulls<Price>(size)
            28 -> arrayOfNulls<QrCheckData.CafeteriaCallViewData>(size)
            else -> arrayOfNulls<QrCheckData.ClientV3InviteData>(size)
        }
    }

    /**
     * Reads each kind's fields in the exact order they sit in the parcel, and any mismatch shifts
     * every later read. A readString()!! throws NullPointerException where the parcel holds a null
     * string.
     */
    private fun create(source: Parcel): Any {
        val parcel2 = source
        when(kind) {
            // Kind 0 reads an int and then two non-null strings; for example 3, "a", "b" gives
            // FailBottomState(3, "a", "b").
            0 -> {
                val priority: Int = parcel2.readInt()
                val str: String = parcel2.readString()!!
                val title: String = parcel2.readString()!!
                return FailBottomState(priority.toInt(), str, title)
            }
            1 -> {
                // The int is read and dropped only to move the position past it; the singleton is
                // returned whatever its value.
                parcel2.readInt()
                return InitBottomState
            }
            2 -> {
                // The PaymentButton is parsed inline by its own CREATOR with no presence flag
                // before it.
                val obj2: PaymentButton = PaymentButton.CREATOR.createFromParcel(parcel2)
                return PaymentBottomState(obj2)
            }
            3 -> {
                val msg: String = parcel2.readString()!!
                return PlayingBottomState(msg)
            }
            4 -> {
                parcel2.readInt()
                return SuccessBottomState
            }
            5 -> {
                val y: String = parcel2.readString()!!
                val host: String = parcel2.readString()!!
                return TimeoutBottomState(y, host)
            }
            6 -> {
                val startPos2: Int = parcel2.readInt()
                // Booleans are stored as ints, so any nonzero value, not only 1, reads as true.
                val boolean: Boolean = parcel2.readInt() != 0
                val tag: String = parcel2.readString()!!
                return BaseLogConfig(startPos2.toInt(), boolean, tag)
            }
            7 -> {
                val id: String = parcel2.readString()!!
                val code: Int = parcel2.readInt()
                val useDebugTag: Boolean = parcel2.readInt() != 0
                return LogConfig(id, code.toInt(), useDebugTag)
            }
            8 -> {
                // Reads a Serializable and casts it to the OkHttpClient.Builder configuration
                // function; a null or non-function value fails this cast with an exception.
                val stored: Any? = parcel2.readSerializable()
                @Suppress("UNCHECKED_CAST")
                val transform = stored as Function1<OkHttpClient.Builder, Unit>
                return NetworkConfig(transform)
            }
            9 -> {
                var logConfig: LogConfig? = null
                var networkConfig: NetworkConfig? = null
                // Each nested config is preceded by a presence int: 0 leaves it null, and nonzero
                // means its fields follow. For example, 1, the LogConfig fields, then 0 yields
                // PlatformOptions(logConfig, null).
                if(parcel2.readInt() != 0) {
                    logConfig = parcelableCreator<LogConfig>().createFromParcel(parcel2)
                }
                val flag = parcel2.readInt()
                if(flag != 0) {
                    networkConfig = parcelableCreator<NetworkConfig>().createFromParcel(parcel2)
                }
                return PlatformOptions(logConfig, networkConfig)
            }
            10 -> {
                // Six non-null strings are read in constructor order, none with a presence flag.
                val platform: String = parcel2.readString()!!
                val versionName: String = parcel2.readString()!!
                val versionCode: String = parcel2.readString()!!
                val environment: String = parcel2.readString()!!
                val locale: String = parcel2.readString()!!
                val phoneOs: String = parcel2.readString()!!
                return RequestAuthentication(platform, versionName, versionCode, environment, locale,
                    phoneOs)
            }
            11 -> {
                // validateObjectHeader returns the end position of this object's block, and the
                // loop reads field headers until it reaches that position.
                val end: Int = SafeParcelReader.validateObjectHeader(parcel2)
                // Fields missing from the block keep these defaults, false and 0.
                var available: Boolean = false
                var value: Int = 0
                while(parcel2.dataPosition() < end) {
                    val header: Int = parcel2.readInt()
                    // toChar keeps the low 16 bits of the header, which hold the field id, so the
                    // first branch matches field id 1. Unrecognised ids are skipped rather than
                    // failing.
                    when(header.toChar()) {
                        '\u0001' -> available = SafeParcelReader.readBoolean(parcel2, header)
                        '\u0002' -> value = SafeParcelReader.readInt(parcel2, header)
                        else -> SafeParcelReader.skipUnknownField(parcel2, header)
                    }
                }
                // ensureAtEnd fails if reading stopped anywhere but the recorded end.
                SafeParcelReader.ensureAtEnd(parcel2, end)
                return ModuleAvailabilityResponse(available, value)
            }
            12 -> {
                // Stays null when field 1 is absent from the block.
                var value: PendingIntent? = null
                val end: Int = SafeParcelReader.validateObjectHeader(parcel2)
                while(parcel2.dataPosition() < end) {
                    val header: Int = parcel2.readInt()
                    when(header.toChar()) {
                        '\u0001' -> value = SafeParcelReader.createParcelable(parcel2, header, PendingIntent.CREATOR) as PendingIntent?
                        else -> SafeParcelReader.skipUnknownField(parcel2, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel2, end)
                return ModuleInstallIntentResponse(value)
            }
            13 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel2)
                var value: Boolean = false
                var code: Int = 0
                while(parcel2.dataPosition() < end) {
                    val header: Int = parcel2.readInt()
                    // Here field 1 is the int code and field 2 the boolean, the reverse of kind
                    // 11.
                    when(header.toChar()) {
                        '\u0001' -> code = SafeParcelReader.readInt(parcel2, header)
                        '\u0002' -> value = SafeParcelReader.readBoolean(parcel2, header)
                        else -> SafeParcelReader.skipUnknownField(parcel2, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel2, end)
                return ModuleInstallResponse(code, value)
            }
            14 -> {
                val msg: String = parcel2.readString()!!
                return CafeteriaCallBizData.OrderFinishBizData(msg)
            }
            15 -> {
                val msg: String = parcel2.readString()!!
                val detailRedirect: Boolean = parcel2.readInt() != 0
                val redirectQrCodeTypeStr: String = parcel2.readString()!!
                // QrCodeType.valueOf throws IllegalArgumentException if the stored name matches no
                // constant.
                return EvviDorSorryTipsData(msg, detailRedirect, QrCodeType.valueOf(redirectQrCodeTypeStr))
            }
            16 -> {
                val key: String = parcel2.readString()!!
                val tag: String = parcel2.readString()!!
                return ImageKeyValue(key, tag)
            }
            17 -> {
                val barcode: String? = parcel2.readString()
                val clientAvatar: String? = parcel2.readString()
                val qrErrorMsg: String? = parcel2.readString()
                // A list is stored as a count followed by its items. The loop stops only when the
                // index returned by readListItem equals that count, so a count of 0 gives an empty
                // list and a negative count makes the ArrayList constructor throw.
                val mealPlansSize: Int = parcel2.readInt()
                val mNavigationData = ArrayList<SimpleMealPlan>(mealPlansSize)
                var index = 0
                while(index != mealPlansSize) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, mNavigationData, index, 1)
                }
                val status: Int = parcel2.readInt()
                // The strings were read as nullable and are only asserted non-null here, after the
                // list and status have already been consumed.
                return InvitationV4BizData.AlreadyJoinData(barcode!!, clientAvatar!!, qrErrorMsg!!, mNavigationData, status.toInt())
            }
            18 -> {
                val title: String? = parcel2.readString()
                val message: String? = parcel2.readString()
                val clientName: String? = parcel2.readString()
                val mealPlansSize: Int = parcel2.readInt()
                val navigation = ArrayList<SimpleMealPlan>(mealPlansSize)
                var index = 0
                while(index != mealPlansSize) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, navigation, index, 1)
                }
                val status: Int = parcel2.readInt()
                return InvitationV4BizData.CorpNotEqualData(title!!, message!!, clientName!!, navigation, status.toInt())
            }
            19 -> {
                val title: String? = parcel2.readString()
                val subtitle: String? = parcel2.readString()
                val comment: String? = parcel2.readString()
                // Kind 19 holds two counted lists, meal plans and then ints, followed by a string
                // list that must not be null.
                val count: Int = parcel2.readInt()
                val destination = ArrayList<SimpleMealPlan>(count)
                var index = 0
                while(index != count) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, destination, index, 1)
                }
                val color: Int = parcel2.readInt()
                val size: Int = parcel2.readInt()
                val numbers = ArrayList<Int>(size)
                var i = 0
                // Reads exactly size ints; for example 2, 7, 9 gives [7, 9].
                while(i != size) {
                    numbers.add(parcel2.readInt())
                    ++i
                }
                val icon: ArrayList<String> = parcel2.createStringArrayList()!!
                return InvitationV4BizData.JoinClientData(title!!, subtitle!!, comment!!, destination, color.toInt(), numbers, icon)
            }
            20 -> {
                val title: String? = parcel2.readString()
                val close: String? = parcel2.readString()
                val avatar: String? = parcel2.readString()
                val iconAssetKey: String? = parcel2.readString()
                val mealPlansSize: Int = parcel2.readInt()
                var index = 0
                val navigationData = ArrayList<SimpleMealPlan>(mealPlansSize)
                while(index != mealPlansSize) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, navigationData, index, 1)
                }
                val status: Int = parcel2.readInt()
                var numbers: MutableList<Int>? = null

                // The int list is optional: a 0 flag leaves numbers null, while 1, 2, 4, 6 gives
                // [4, 6].
                if(parcel2.readInt() != 0) {
                    val code: Int = parcel2.readInt()
                    numbers = ArrayList<Int>(code)
                    var index: Int = 0
                    while(index != code) {
                        numbers.add(parcel2.readInt())
                        ++index
                    }
                }
                return InvitationV4BizData.JoinMealPlanData(title!!, close!!, avatar!!, iconAssetKey!!, navigationData, status.toInt(), numbers)
            }
            21 -> {
                val avatar: String? = parcel2.readString()
                val year: String? = parcel2.readString()
                val clientAvatar: String? = parcel2.readString()
                val statusDescription: Int = parcel2.readInt()
                // Whatever its name, this int is used as the meal-plan count.
                val mealPlanData = ArrayList<SimpleMealPlan>(statusDescription)
                var index = 0
                while(index != statusDescription) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, mealPlanData, index, 1)
                }
                val status: Int = parcel2.readInt()
                return InvitationV4BizData.JoinSuccessData(avatar!!, year!!, clientAvatar!!, mealPlanData, status.toInt())
            }
            22 -> {
                val title: String? = parcel2.readString()
                val close: String? = parcel2.readString()
                val avatar: String? = parcel2.readString()
                val statusDescription: Int = parcel2.readInt()
                var index = 0
                val navigationData = ArrayList<SimpleMealPlan>(statusDescription)
                while(index != statusDescription) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, navigationData, index, 1)
                }
                val status: Int = parcel2.readInt()
                return InvitationV4BizData.JustAllowExistUserData(title!!, close!!, avatar!!, navigationData, status.toInt())
            }
            23 -> {
                val balance: String? = parcel2.readString()
                val mCheckPrivilegeToken: String? = parcel2.readString()
                val elapsedRealtime: String? = parcel2.readString()
                val itemCount: Int = parcel2.readInt()
                val id = ArrayList<SimpleMealPlan>(itemCount)
                var index = 0
                while(index != itemCount) {
                    index = HashCombiner.readListItem(SimpleMealPlan.CREATOR, parcel2, id, index, 1)
                }
                val entityData: Int = parcel2.readInt()
                // Kind 23 places a non-null string list between the status int and the optional
                // int list.
                val stringArrayList: ArrayList<String> = parcel2.createStringArrayList()!!
                var numbers: MutableList<Int>? = null

                if(parcel2.readInt() != 0) {
                    val elapsedTime: Int = parcel2.readInt()
                    numbers = ArrayList<Int>(elapsedTime)
                    var index = 0
                    while(index != elapsedTime) {
                        numbers.add(parcel2.readInt())
                        ++index
                    }
                }
                return InvitationV4BizData.RegisterJoinData(balance!!, mCheckPrivilegeToken!!, elapsedRealtime!!, id, entityData.toInt(), stringArrayList, numbers)
            }
            24 -> {
                // Two doubles are read in constructor order.
                val x: Double = parcel2.readDouble()
                val latitude: Double = parcel2.readDouble()
                return Location(x, latitude)
            }
            25 -> {
                val address: String? = parcel2.readString()
                // Only this Location has a presence flag; clientTime below is read directly with
                // no flag, so its fields must always be in the parcel.
                val location: Location? = if(parcel2.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel2)
                val destination: String? = parcel2.readString()
                val deviceId: String? = parcel2.readString()
                val clientTime: Location? = parcelableCreator<Location>().createFromParcel(parcel2)
                return NavigationData(address, location, destination!!, deviceId!!, clientTime!!)
            }
            26 -> {
                val accessToken: String = parcel2.readString()!!
                val name: String = parcel2.readString()!!
                val statusDescription: String = parcel2.readString()!!
                val typeName = parcel2.readInt()
                val expenses: Boolean = parcel2.readInt() != 0
                val img: Boolean = parcel2.readInt() != 0
                return OAuthToken(accessToken, name, statusDescription, typeName.toInt(), expenses, img)
            }
            27 -> {
                val text = parcel2.readString()!!
                val style = parcel2.readLong()
                // The price type is stored as its enum name, and valueOf throws if the name is
                // unknown.
                val priceType = PriceType.valueOf(parcel2.readString()!!)
                return Price(text, style, priceType)
            }
            28 -> {
                val app: Int = parcel2.readInt()
                var flag: Boolean? = null
                // flag has three states: a 0 marker gives null, otherwise the next int gives false
                // for 0 and true for any other value.
                if(parcel2.readInt() != 0) {
                    flag = parcel2.readInt() != 0
                }
                val bizTypeStr = parcel2.readString()!!
                // readValue resolves the stored type with this class's loader, and the result is
                // cast to CafeteriaCallBizData or null.
                val bizData = parcel2.readValue(QrCheckData.CafeteriaCallViewData::class.java.classLoader) as CafeteriaCallBizData?
                return QrCheckData.CafeteriaCallViewData(app.toInt(), flag, bizTypeStr, bizData)
            }
            else -> {
                val statusName: String = parcel2.readString()!!
                // V3QRCodeData follows inline with no presence flag.
                val statusDescription: V3QRCodeData = V3QRCodeData.CREATOR.createFromParcel(parcel2)
                return QrCheckData.ClientV3InviteData(statusName, statusDescription)
            }
        }
    }

    /**
     * The cast is unchecked because T is erased, so a kind that does not match T is not caught
     * here but where the result is first used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = create(source) as T

    /**
     * Under the same erasure, the array's runtime component type comes from kind, not from T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayFor(size) as Array<T?>
}
