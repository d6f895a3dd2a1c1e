/*
 * Gson response for user creation, adding the returned user_id string to the inherited success
 * flag and message.
 */
package com.seldelix.appmodes.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CreateUserRS extends SeldelixBaseRS {

    public final String getUserId() {
        return user_id;
    }

    @SerializedName("user_id")
    @Expose
    private String user_id;
}
