package com.seldelix.appmodes.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of models of one category ("random", "recent", "note", "popular"). */
class ModeleRequest {
    @SerializedName("page") @Expose var page: Int = 1
    @SerializedName("category") @Expose var category: String? = null
}
