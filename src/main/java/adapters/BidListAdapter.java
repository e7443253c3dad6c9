/*
 * Shows three parallel lists as RecyclerView rows, taking the number, amount and pattern at the
 * same index for each row. The adapter keeps the caller's lists themselves, so the row count
 * follows numbers and the other two must be at least as long. A tap on a row's remove button
 * reports that row's position to the listener, which owns the lists and must refresh the view
 * itself.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.siddhi.games.live.R;

import java.util.List;

/**
 * The board's bids, one row each, with a remove button that tells the listener the row's position;
 * without a listener the rows are read-only.
 */
public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.Holder> {
    private final List<String> numbers;
    private final List<String> amounts;
    private final List<String> patterns;
    private final BidRemoveListener listener;

    public BidListAdapter(List<String> numbers, List<String> amounts, List<String> patterns, BidRemoveListener listener) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.patterns = patterns;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(patterns.get(position));
        if (listener == null) {
            // GONE also frees the button's space, giving the read-only rows the confirm dialog
            // uses.
            holder.remove.setVisibility(View.GONE);
        } else {
            // The position is read when the tap happens, not when the row is bound, so it names
            // the row's current index even if rows shifted after binding.
            holder.remove.setOnClickListener(v -> listener.onBidRemoved(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from numbers alone; amounts and patterns are read at the same indices in
        // onBindViewHolder.
        return numbers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView amount;
        final TextView type;
        final View remove;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            amount = view.findViewById(R.id.amount);
            type = view.findViewById(R.id.type);
            remove = view.findViewById(R.id.remove);
        }
    }
}
