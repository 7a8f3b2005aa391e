// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (com.firebase.ui.database), in its old
// four-argument form: a RecyclerView.Adapter over a query's children, each read into the model class.
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final int modelLayout;
    private final Class<VH> viewHolderClass;
    private final List<T> models = new ArrayList<>();
    private boolean listening = true;

    public FirebaseRecyclerAdapter(final Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, Query ref) {
        this.modelLayout = modelLayout;
        this.viewHolderClass = viewHolderClass;
        // Reads the query once, whereas FirebaseUI's adapter keeps listening and updates its list
        // as children are added, changed, moved or removed.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!listening)
                    return;
                models.clear();
                for (DataSnapshot child : dataSnapshot.getChildren())
                    models.add(child.getValue(modelClass));
                notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /** Stops listening to the query: a value that arrives later is dropped. */
    public void cleanup() {
        listening = false;
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(modelLayout, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(viewHolderClass.getName() + " needs a public (View) constructor", e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        populateViewHolder(holder, models.get(position), position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
