package com.seldelix.appmodes.models.responses;

import r8.a_2;
import r8.c_2;

/**
 * No getters are declared, so these fields are not read through this class.
 */
public final class UpdateRS extends SeldelixBaseRS {

    @c_2("total")
    @a_2
    private int total;

    @c_2("type")
    @a_2
    private String type;

    @c_2("id")
    @a_2
    private int id;
}
