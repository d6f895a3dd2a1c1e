package com.seldelix.appmodes.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A model offered for rating. */
data class Note(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("titre") @Expose val titre: String? = null,
    @SerializedName("lien") @Expose val lien: String? = null,
    @SerializedName("nb_reviews") @Expose val nbReviews: Int = 0,
    @SerializedName("total_notes") @Expose val totalNotes: Int = 0,
)
