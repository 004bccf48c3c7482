/*
 * Describes a JSON request to a call endpoint for the hjq HTTP library. The endpoint path is fixed
 * at construction. Callers fill the private fields through chained setters, each of which returns
 * this same object. The fields are only written here and are never read in this class. Response
 * models the reply: call and room ids, a timeout, a token and the receiving users. Every field is
 * nullable, so any key missing from the reply stays null.
 */
package com.melvavel.call.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

import java.io.Serializable

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var friendIds: List<String>? = null
    private var groupId: String? = null
    private var chatType: String? = null
    private var callId: String? = null
    private var callType: String? = null


    override fun getApi(): String {
        return apiPath
    }

    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }

    /**
     * Replaces any existing list with a one-element list; whichever of this and setFriendIds runs
     * last decides the ids.
     */
    fun setFriendId(friendId: String) = apply {
        friendIds = arrayListOf(friendId)
    }

    fun setGroupId(groupId: String) = apply { this.groupId = groupId }

    fun setChatType(chatType: String) = apply { this.chatType = chatType }

    fun setCallId(callId: String) = apply { this.callId = callId }

    fun setCallType(callType: String) = apply { this.callType = callType }

    /**
     * Stores the caller's list itself, not a copy.
     */
    fun setFriendIds(friendIds: List<String>) = apply { this.friendIds = friendIds }

    class Response : Serializable {
        var callId: String? = null // 通话id
        var roomId: String? = null // 通话roomId
        var timeOut: Int? = null
        var token: String? = null
        var receiveUserInfo: List<UserInfoDTO>? = null

        class UserInfoDTO {
            var userUid: String? = null
            var nickname: String? = null
            var avatar: String? = null
        }
    }
}
