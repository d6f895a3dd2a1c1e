package com.seldelix.appmodes.models.requests

import app.ads.AdConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldelix.appmodes.SeldelixApp

/** Sends a new messaging token of this user to the backend. */
class UpdateUserRQ {
    @SerializedName("user_id") @Expose var userId: String? = null
    @SerializedName("token") @Expose var token: String? = null

    fun updateToken(token: String) {
        this.token = token
        userId = AdConfig.INSTANCE.userId
        SeldelixApp.instance.userRepository.updateToken(this)
    }
}
