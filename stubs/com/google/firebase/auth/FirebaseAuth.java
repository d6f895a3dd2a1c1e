/* Stand-in for Firebase Auth (not served here): anonymous sign-in gives a random uid that stays for the process. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        String uid = UUID.randomUUID().toString();
        FirebaseUser user = new FirebaseUser() {
            @Override
            public String getUid() {
                return uid;
            }
        };
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
