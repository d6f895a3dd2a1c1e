/*
 * Gson response carrying a list of models under the JSON key modeles and a total count, on top of
 * the inherited success flag and message.
 */
package com.seldelix.appmodes.models.responses;

import com.seldelix.appmodes.models.SeldelixModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ModelesRS extends SeldelixBaseRS {

    public final List<SeldelixModel> getListModels() {
        return listModels;
    }

    public final void setListModels(List listModels) {
        this.listModels = listModels;
    }

    @SerializedName("modeles")
    @Expose
    private List<SeldelixModel> listModels;

    public final int getTotal() {
        return total;
    }

    /**
     * Stays 0 when the JSON has no total key.
     */
    @SerializedName("total")
    @Expose
    private int total;
}
