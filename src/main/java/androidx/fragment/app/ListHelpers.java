/*
 * Static helpers for setting up the bid lists' RecyclerView and their count labels; each changes
 * only what it is given and keeps no state.
 */
package androidx.fragment.app;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Small list helpers the bid boards call. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * Appends the four values in argument order; the list must accept additions.
     */
    public static <T> void addFour(List<T> list, T a, T b, T c, T d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Gives the list a LinearLayoutManager with the given orientation (1 is vertical). */
    public static void setLinearLayoutManager(int orientation, RecyclerView recyclerView) {
        // The third argument, false, keeps items in normal order rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** Sets the adapter and returns how many items it shows: the size of its list. */
    public static int setAdapterAndGetCount(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, List<?> items) {
        recyclerView.setAdapter(adapter);
        // The count comes from items, not from the adapter, so both should be backed by the same
        // list.
        return items.size();
    }

    /** Shows the list's size, after the builder's text and before the suffix. */
    public static void setSizeText(List<?> items, StringBuilder builder, String suffix, TextView textView) {
        // Like ActivityHelpers.setIntText, it appends to the builder rather than replacing its
        // text.
        builder.append(items.size());
        builder.append(suffix);
        textView.setText(builder.toString());
    }
}
