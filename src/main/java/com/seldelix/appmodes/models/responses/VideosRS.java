/*
 * Gson response for a video list: the videos under the key videos and a total count, with the
 * inherited success flag and message.
 */
package com.seldelix.appmodes.models.responses;

import com.seldelix.appmodes.models.SeldelixVideo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VideosRS extends SeldelixBaseRS {

    public final int getTotal() {
        return total;
    }

    @SerializedName("total")
    @Expose
    private int total;

    public final List<SeldelixVideo> getVideos() {
        return videos;
    }

    /**
     * Null if the JSON lacks the videos key.
     */
    @SerializedName("videos")
    @Expose
    private List<SeldelixVideo> videos;
}
