package com.seldelix.appmodes.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Adds one to a counter ("views", "shares", "downloads", "favories") of a model or a video. */
class UpdateRQ {
    @SerializedName("id") @Expose var modelId: Int = 0
    @SerializedName("type") @Expose var action: String? = null
}
