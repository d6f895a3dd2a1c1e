/* Stand-in for Firebase Auth (not served here): anonymous sign-in gives a random uid that stays for the process. */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
