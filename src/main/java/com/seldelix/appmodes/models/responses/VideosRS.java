package com.seldelix.appmodes.models.responses;

import com.seldelix.appmodes.models.SeldelixVideo;

import java.util.List;

import r8.a_2;
import r8.c_2;

/**
 * One page of videos plus the overall total.
 */
public final class VideosRS extends SeldelixBaseRS {

    public final int getTotal() {
        return total;
    }

    /**
     * Total across all pages, not the size of this page.
     */
    @c_2("total")
    @a_2
    private int total;

    public final List getVideos() {
        return videos;
    }

    /**
     * Null if the response omits the videos field.
     */
    @c_2("videos")
    @a_2
    private List<SeldelixVideo> videos;
}
