/*
 * Paged video request; page starts at 1 unless changed.
 */
package com.seldelix.appmodes.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideosRQ {
    @SerializedName("page") @Expose var page: Int = 1
}
