// Stand-in for firebase-storage's OnPausedListener (not served here): told when an upload pauses.
package com.google.firebase.storage;

public interface OnPausedListener<ProgressT> {
    void onPaused(ProgressT snapshot);
}
