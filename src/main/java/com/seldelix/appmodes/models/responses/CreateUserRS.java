package com.seldelix.appmodes.models.responses;

import r8.a_2;
import r8.c_2;

/**
 * Response to a user creation request.
 */
public final class CreateUserRS extends SeldelixBaseRS {

    public final String getUserId() {
        return user_id;
    }

    /**
     * Null when the response has no user_id field.
     */
    @c_2("user_id")
    @a_2
    private String user_id;
}
