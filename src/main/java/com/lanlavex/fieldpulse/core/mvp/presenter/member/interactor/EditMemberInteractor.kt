/*
 * Saves a member from a CreateUserBundle, returning the User, and uploads an avatar as raw bytes
 * with its MIME type; the byte array may be null.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.CreateUserBundle
import io.reactivex.Single
import okhttp3.ResponseBody

interface EditMemberInteractor : Interactor {
    fun saveMember(user: CreateUserBundle): Single<User>
    fun uploadAvatar(userId: String, body: ByteArray?, mimeType: String): Single<ResponseBody>
}
