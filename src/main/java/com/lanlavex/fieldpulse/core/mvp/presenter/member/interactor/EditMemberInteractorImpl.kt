/*
 * Saves members and uploads avatars through the user and avatar APIs, applying the shared
 * subscribe/observe setup to each call. A save calls update when the bundle has an id and save
 * when it has none. When the saved member's id matches the user kept in preferences, the stored
 * user is replaced with the server's response.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor

import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.AvatarApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.CreateUserBundle
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class EditMemberInteractorImpl @Inject constructor(private val userApi: UserApi,
                                                   private val avatarApi: AvatarApi,
                                                   private val preferenceStorage: PreferenceStorage) : EditMemberInteractor {
    override fun saveMember(user: CreateUserBundle): Single<User> {
        return userApi.run {
            val call = if (user.mUserBundle.id !=null) update(user.mUserBundle.id!!, user.mUserBundle) else save(user.mUserBundle)
            // This return leaves saveMember itself, not just the run block.
            return call.defaultSubscribeAndObserve()
                    .map {
                        // This runs on each successful response, so the user stored in preferences
                        // follows edits to that user's own record.
                        if(preferenceStorage.user.id == user.mUserBundle.id){
                            preferenceStorage.saveUser(it)
                        }
                        it
                    }
        }
    }

    override fun uploadAvatar(userId: String, body: ByteArray?,mimeType:String): Single<ResponseBody> {
        // A null body is sent as an empty byte array. In OkHttp 3, MediaType.parse returns null
        // for a malformed type string.
        return avatarApi.create(userId,RequestBody.create(MediaType.parse(mimeType),body?: ByteArray(0)))
                .defaultSubscribeAndObserve()
    }
}
