package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.DeleteTime
import app.model4.PermanentUnregisterTime
import app.model4.UserInfo
import app.request.UserState
import app.ui5.throwMissingField

/**
 * Six of the eight fields are required. deleteTime and permanentUnregisterTime have no check and
 * can reach UserInfo as null.
 */
object MemberInfoAdapter2: a_2<UserInfo>{
    val responseKeys = listOf("avatar","countryCode","deleteTime","id","name","permanentUnregisterTime","phone","state")
    override fun G(each: f_2, customScalarAdapters: j_2): UserInfo {
        var avatarDetail : String? = null;
        var countryCodeDetail : Int? = null;
        var deleteTimeDetail : DeleteTime? = null;
        var idDetail : String? = null;
        var nameDetail : String? = null;
        var permanentUnregisterTimeDetail : PermanentUnregisterTime? = null;
        var phoneDetail :String? = null;
        var stateDetail : UserState? = null;
        while (true) {
            // Branch numbers follow responseKeys positions (0 is "avatar", 7 is "state").
            // Inserting a key means shifting every branch after it.
            when (each.j0(responseKeys)) {
                0 -> {
                    avatarDetail = c_2.a.G(each,customScalarAdapters); continue}
                1 -> {
                    countryCodeDetail = c_2.b.G(each,customScalarAdapters); continue}
                2 -> {
                    deleteTimeDetail = c_2.a(c_2.b(TimestampAdapter)).G(each,customScalarAdapters); continue}
                3 -> {
                    idDetail = c_2.a.G(each,customScalarAdapters); continue}
                4 -> {
                    nameDetail = c_2.a.G(each,customScalarAdapters); continue}
                5 -> {
                    permanentUnregisterTimeDetail = c_2.a(c_2.b(TimestampValueAdapter)).G(each,customScalarAdapters); continue}
                6 -> {
                    phoneDetail = c_2.a.G(each,customScalarAdapters); continue}
                7 -> {
                    // The !! throws NullPointerException when the state reads as null, rather than
                    // falling back to UNKNOWN__.
                    val rawState = each.u()!!
                    // raw values the enum does not know map to UNKNOWN__
                    stateDetail = UserState.entries.firstOrNull { it.rawValue == rawState } ?: UserState.UNKNOWN__
                    continue
                }

                else -> break
            }
        }

        // The checks run in this order, so with several fields absent, the first listed here is
        // the one reported. A repeated key keeps its last value.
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

        // JSON "id" and "name" land in userId and userName; the writer maps them back to the same
        // keys.
        return UserInfo(avatar = avatarDetail, countryCode = countryCodeDetail, deleteTime = deleteTimeDetail, userId = idDetail
        , userName = nameDetail, permanentUnregisterTime = permanentUnregisterTimeDetail, phone = phoneDetail, state = stateDetail)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: UserInfo) {
        writer.p0("avatar")
        c_2.a.u(writer,customScalarAdapters,value.avatar)
        writer.p0("countryCode")
        c_2.b.u(writer,customScalarAdapters,value.countryCode)
        writer.p0("deleteTime")
        c_2.a(c_2.b(TimestampAdapter)).u(writer, customScalarAdapters,value.deleteTime)
        writer.p0("id")
        c_2.a.u(writer, customScalarAdapters,value.userId)
        writer.p0("name")
        c_2.a.u(writer, customScalarAdapters,value.userName)
        writer.p0("permanentUnregisterTime")
        c_2.a(c_2.b(TimestampValueAdapter)).u(writer, customScalarAdapters,value.permanentUnregisterTime)
        writer.p0("phone")
        c_2.a.u(writer, customScalarAdapters,value.phone)
        writer.p0("state")
        // state is written as its raw string, the same form the reader matched against.
        writer.G(value.state.rawValue)
        
    }

}
