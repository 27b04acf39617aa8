package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.Extra3
import app.ui5.throwMissingField

/**
 * All six fields are required. Branches 0 to 5 match responseKeys by position, so reordering the
 * list means reordering the branches.
 */
object AccountInfoAdapter2: a_2<Extra3>{
    val responseKeys = listOf("isAccountFrozen","leftFrozenTimestamp","needResetPassword","playOauthClientId","playUniqueId","userSerialNo")

    override fun G(each: f_2, customScalarAdapters: j_2): Extra3 {
        var isAccountFrozen:Boolean? = null
        var leftFrozenTimestamp:String? = null
        var needResetPassword:Boolean? = null
        var playOauthClientId:String? = null
        var playUniqueId:String? = null
        var userSerialNo:String? = null
        while (true) {
            // A key seen twice overwrites the earlier value; nothing is merged.
            when (each.j0(responseKeys)) {
                0 -> {
                    isAccountFrozen = c_2.e.G(each,customScalarAdapters); continue }
                1 -> {
                    // leftFrozenTimestamp is kept as the raw string; no date parsing happens here.
                    leftFrozenTimestamp = c_2.a.G(each,customScalarAdapters); continue }
                2 -> {
                    needResetPassword = c_2.e.G(each,customScalarAdapters); continue }
                3 -> {
                    playOauthClientId = c_2.a.G(each,customScalarAdapters); continue }
                4 -> {
                    playUniqueId = c_2.a.G(each,customScalarAdapters); continue }
                5 -> {
                    userSerialNo = c_2.a.G(each,customScalarAdapters); continue }
                else -> break
            }
        }
       // The checks run in this order, so when several fields are absent, the first one listed
       // here is the one reported.
       if(isAccountFrozen == null ){
           throwMissingField(each,"isAccountFrozen")
       }
        if(leftFrozenTimestamp == null){
            throwMissingField(each,"leftFrozenTimestamp")
        }
        if(needResetPassword == null){
            throwMissingField(each,"needResetPassword")
        }
        if(playOauthClientId == null){
            throwMissingField(each,"playOauthClientId")
        }
        if(playUniqueId == null){
            throwMissingField(each,"playUniqueId")
        }
        if(userSerialNo == null){
            throwMissingField(each,"userSerialNo")
        }


        return  Extra3(isAccountFrozen = isAccountFrozen,
            leftFrozenTimestamp = leftFrozenTimestamp,
            needResetPassword = needResetPassword,
            playOauthClientId = playOauthClientId,
            playUniqueId = playUniqueId,
            userSerialNo = userSerialNo)
        
    }

    /**
     * Writes every field unconditionally, in the same order as responseKeys.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: Extra3) {
        writer.p0("isAccountFrozen")
        c_2.e.u(writer, customScalarAdapters, value.isAccountFrozen)
        writer.p0("leftFrozenTimestamp")
        c_2.a.u(writer, customScalarAdapters, value.leftFrozenTimestamp)
        writer.p0("needResetPassword")
        c_2.e.u(writer, customScalarAdapters, value.needResetPassword)
        writer.p0("playOauthClientId")
        c_2.a.u(writer, customScalarAdapters, value.playOauthClientId)
        writer.p0("playUniqueId")
        c_2.a.u(writer, customScalarAdapters, value.playUniqueId)
        writer.p0("userSerialNo")
        c_2.a.u(writer, customScalarAdapters, value.userSerialNo)
        
    }

}
