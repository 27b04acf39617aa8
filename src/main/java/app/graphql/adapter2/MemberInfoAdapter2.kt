/*
 * Converts a member's JSON record into a UserInfo and back. fromJson reads eight keys: strings and
 * an int through the scalar adapters, two nested time objects through TimestampAdapter and
 * TimestampValueAdapter wrapped with obj() and nullable(), and a state string matched against the
 * UserState entries. Six fields must be present, while deleteTime and permanentUnregisterTime may
 * be absent or null. Two JSON names differ from the model names, id becoming userId and name
 * becoming userName, and toJson maps them back.
 */
package app.graphql.adapter2

import app.model4.DeleteTime
import app.model4.PermanentUnregisterTime
import app.model4.UserInfo
import app.request.UserState
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MemberInfoAdapter2: Adapter<UserInfo>{
    /**
     * The index that selectName returns picks the branch, so this list and the when branches must
     * change together.
     */
    val responseKeys = listOf("avatar","countryCode","deleteTime","id","name","permanentUnregisterTime","phone","state")
    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfo {
        var avatarDetail : String? = null;
        var countryCodeDetail : Int? = null;
        var deleteTimeDetail : DeleteTime? = null;
        var idDetail : String? = null;
        var nameDetail : String? = null;
        var permanentUnregisterTimeDetail : PermanentUnregisterTime? = null;
        var phoneDetail :String? = null;
        var stateDetail : UserState? = null;
        while (true) {
            when (each.selectName(responseKeys)) {
                0 -> {
                    avatarDetail = StringAdapter.fromJson(each,customScalarAdapters); continue}
                1 -> {
                    countryCodeDetail = IntAdapter.fromJson(each,customScalarAdapters); continue}
                2 -> {
                    // obj() makes the nested adapter read inside the {...} object, and nullable()
                    // lets a JSON null through as a Kotlin null.
                    deleteTimeDetail = TimestampAdapter.obj().nullable().fromJson(each,customScalarAdapters); continue}
                3 -> {
                    idDetail = StringAdapter.fromJson(each,customScalarAdapters); continue}
                4 -> {
                    nameDetail = StringAdapter.fromJson(each,customScalarAdapters); continue}
                5 -> {
                    permanentUnregisterTimeDetail = TimestampValueAdapter.obj().nullable().fromJson(each,customScalarAdapters); continue}
                6 -> {
                    phoneDetail = StringAdapter.fromJson(each,customScalarAdapters); continue}
                7 -> {
                    // State is read as a raw string rather than through an enum adapter. It is
                    // then compared exactly against each entry's rawValue.
                    val rawState = each.nextString()!!
                    // raw values the enum does not know map to UNKNOWN__
                    stateDetail = UserState.entries.firstOrNull { it.rawValue == rawState } ?: UserState.UNKNOWN__
                    continue
                }

                else -> break
            }
        }

        // deleteTimeDetail and permanentUnregisterTimeDetail are not checked, so a record without
        // them still builds a UserInfo with those fields null.
        if(avatarDetail == null){
            throwMissingField(each,"avatar")
        }
        if(countryCodeDetail==null){
            throwMissingField(each,"countryCode")
        }
        if(idDetail == null){
            throwMissingField(each,"id")
        }
        if(nameDetail==null){
            throwMissingField(each,"name")
        }
        if(phoneDetail==null){
            throwMissingField(each,"phone")
        }
        if(stateDetail == null){
            throwMissingField(each,"state")
        }

        // The JSON id and name go into userId and userName.
        return UserInfo(avatar = avatarDetail, countryCode = countryCodeDetail, deleteTime = deleteTimeDetail, userId = idDetail
        , userName = nameDetail, permanentUnregisterTime = permanentUnregisterTimeDetail, phone = phoneDetail, state = stateDetail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfo) {
        writer.name("avatar")
        StringAdapter.toJson(writer,customScalarAdapters,value.avatar)
        writer.name("countryCode")
        IntAdapter.toJson(writer,customScalarAdapters,value.countryCode)
        writer.name("deleteTime")
        // The same nullable wrappers write a null deleteTime as JSON null instead of omitting the
        // key.
        TimestampAdapter.obj().nullable().toJson(writer, customScalarAdapters,value.deleteTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters,value.userId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters,value.userName)
        writer.name("permanentUnregisterTime")
        TimestampValueAdapter.obj().nullable().toJson(writer, customScalarAdapters,value.permanentUnregisterTime)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters,value.phone)
        writer.name("state")
        // Only the enum's rawValue is written. A state that was read as UNKNOWN__ therefore writes
        // UNKNOWN__'s rawValue, not the original string, which fromJson did not keep.
        writer.value(value.state.rawValue)
        
    }

}
