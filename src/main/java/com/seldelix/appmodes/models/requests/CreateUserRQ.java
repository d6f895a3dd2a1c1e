package com.seldelix.appmodes.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Creates the user on the backend; the tertiary ad id is the messaging token.
 */
public class CreateUserRQ {
    @SerializedName("token")
    @Expose
    private String tertiaryAdId;

    public String getTertiaryAdId() {
        return tertiaryAdId;
    }

    public void setTertiaryAdId(String tertiaryAdId) {
        this.tertiaryAdId = tertiaryAdId;
    }
}
