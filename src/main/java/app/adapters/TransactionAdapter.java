/*
 * Shows one row per transaction from three parallel string lists, putting the remark, amount and
 * date at the same position into the row's text views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.siddhi.games.live.R;

import java.util.ArrayList;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    public ArrayList<String> remarks = new ArrayList<String>();
    public ArrayList<String> amounts = new ArrayList<String>();
    public ArrayList<String> dates = new ArrayList<String>();

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final TextView amountText;
        public final TextView remarkText;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date);
            amountText = itemView.findViewById(R.id.amount);
            remarkText = itemView.findViewById(R.id.remark);

        }
    }

    /**
     * Keeps the caller's lists themselves rather than copies. Entries in remarks, amounts and
     * dates must line up by index.
     */
    public TransactionAdapter(
            ArrayList<String> remarks,
            ArrayList<String> amounts,
            ArrayList<String> dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;


    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_details, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, final int position) {

        holder.remarkText.setText(remarks.get(position));

        holder.amountText.setText(amounts.get(position));
        holder.dateText.setText(dates.get(position));

    }

    @Override
    public int getItemCount() {
        // The count comes from remarks alone, so amounts and dates need at least as many entries
        // or onBindViewHolder throws IndexOutOfBoundsException.
        return remarks.size();
    }


}
