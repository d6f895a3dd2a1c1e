/*
 * Gson response for an update call, mapping total, type, model and id from the JSON beside the
 * inherited success flag and message.
 */
package com.seldelix.appmodes.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The update result; only the updated model is read, by the viewer.
 */
public final class UpdateRS extends SeldelixBaseRS {

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Null when the JSON has no model key, so getModel can return null.
     */
    @SerializedName("model")
    @Expose
    private com.seldelix.appmodes.models.SeldelixModel model;

    public final com.seldelix.appmodes.models.SeldelixModel getModel() {
        return model;
    }

    @SerializedName("id")
    @Expose
    private int id;
}
