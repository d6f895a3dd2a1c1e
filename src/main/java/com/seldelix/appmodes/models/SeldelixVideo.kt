/*
 * Gson-mapped video from the backend; url defaults to empty and videoPath simply returns it.
 */
package com.seldelix.appmodes.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing use all four fields.
 */
data class SeldelixVideo(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("titre") @Expose val titre: String? = null,
    @SerializedName("illustration") @Expose val illustration: String? = null,
    @SerializedName("url") @Expose val url: String = "",
) {
    /** The video is played from the backend's url. */
    val videoPath: String
        get() = url
}
