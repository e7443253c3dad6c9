package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.siddhi.games.live.R;

import java.util.List;

/** The confirm dialog's read-only rows: number, amount and type of each bid. */
public final class BidConfirmAdapter extends RecyclerView.Adapter<BidConfirmAdapter.Holder> {
    private final List<String> numbers;
    private final List<String> amounts;
    private final List<String> patterns;

    public BidConfirmAdapter(List<String> numbers, List<String> amounts, List<String> patterns) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.patterns = patterns;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_confirm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(patterns.get(position));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView amount;
        final TextView type;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            amount = view.findViewById(R.id.amount);
            type = view.findViewById(R.id.type);
        }
    }
}
