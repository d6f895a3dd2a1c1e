package com.seldelix.appmodes.models.responses;

import com.seldelix.appmodes.models.SeldelixModel;

import java.util.List;

import r8.a_2;
import r8.c_2;

/**
 * One page of models plus the total count for paging.
 */
public final class ModelesRS extends SeldelixBaseRS {

    /**
     * Returns the same list instance that was deserialized or set, not a copy.
     */
    public final List getListModels() {
        return listModels;
    }

    public final void setListModels(List listModels) {
        this.listModels = listModels;
    }

    @c_2("modeles")
    @a_2
    private List<SeldelixModel> listModels;

    public final int getTotal() {
        return total;
    }

    /**
     * Total across all pages, which can exceed the size of listModels.
     */
    @c_2("total")
    @a_2
    private int total;
}
