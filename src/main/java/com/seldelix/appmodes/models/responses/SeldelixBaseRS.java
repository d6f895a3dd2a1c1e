/*
 * Base Gson response holding the success flag and message that every response class here extends,
 * read through final getters. When a key is absent from the JSON, Gson leaves the default: false
 * or null.
 */
package com.seldelix.appmodes.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeldelixBaseRS {

    @SerializedName("success")
    @Expose
    private boolean isSuccess;

    @SerializedName("message")
    @Expose
    private String message;

    public final boolean isSuccess() {
        return isSuccess;
    }

    public final String getMessage() {
        return message;
    }
}
