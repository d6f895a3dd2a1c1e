/*
 * Rating request carrying the model id, sent as id, and a whole-number note.
 */
package com.seldelix.appmodes.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewModelRQ(
    @SerializedName("id") @Expose val modelId: Int,
    @SerializedName("note") @Expose val note: Int,
)
