package com.seldelix.appmodes.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The backend's answer to a rating: the model's new totals. */
data class Review(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("nb_reviews") @Expose val nbReviews: Int = 0,
    @SerializedName("total_notes") @Expose val totalNotes: Int = 0,
)
