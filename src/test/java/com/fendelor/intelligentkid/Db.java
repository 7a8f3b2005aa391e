/*
 * Gives tests the database as the app reads it: read registers a single-value listener and drains
 * the Robolectric main looper so the callback has run before returning, and clear deletes the
 * Users and Category_Score nodes and signs the player out.
 */
package com.fendelor.intelligentkid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Reads and clears the in-memory database the way the app reads it. */
final class Db {

    private Db() {
    }

    static <T> T read(String path, final Class<T> type) {
        // Captured by the anonymous listener, which cannot assign a local; it stays null if the
        // path holds nothing or the read is cancelled.
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(type);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // A null slot casts to null, so an empty path reads as null.
        return type.cast(value[0]);
    }

    static void clear() {
        FirebaseDatabase.getInstance().getReference("Users").setValue(null);
        FirebaseDatabase.getInstance().getReference("Category_Score").setValue(null);
        Common.currentUser = null;
    }
}
