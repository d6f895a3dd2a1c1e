package com.seldelix.appmodes.models.responses;

import r8.a_2;
import r8.c_2;

/**
 * Common fields of every response; subclasses add their own payload fields.
 */
public class SeldelixBaseRS {

    @c_2("success")
    @a_2
    private boolean isSuccess;

    /**
     * Null when the response carries no message.
     */
    @c_2("message")
    @a_2
    private String message;

    public final boolean isSuccess() {
        return isSuccess;
    }

    public final String getMessage() {
        return message;
    }
}
