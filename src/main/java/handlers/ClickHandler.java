/*
 * Reads the sangam board's type spinner and three inputs, and validates the pana, then the digit,
 * then the amount, stopping at the first failure with a toast. Bids are appended to the board's
 * three parallel lists and added to its running total. The bid list is then rebuilt with a fresh
 * BidListAdapter, and the count and total texts are refreshed from the board's state.
 */
package handlers;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ActivityHelpers;
import androidx.fragment.app.ListHelpers;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BidListAdapter;

import com.evveza.androidmatkaa.HalfSangamFamily;

/**
 * The sangam board's add button. Checks the pana, the digit and the amount; then adds one bid for
 * each pana of the entered pana's family (the pana alone when it has none), numbered "pana-digit"
 * for OPEN and "digit-pana" for CLOSE, and shows the list, count and total.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final HalfSangamFamily board;

    public ClickHandler(int action, HalfSangamFamily board) {
        this.action = action;
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        HalfSangamFamily b = board;
        boolean open = "OPEN".equals(b.typeSpinner.getSelectedItem());
        String first = b.firstNumberInput.getText().toString().trim();
        String second = b.secondNumberInput.getText().toString().trim();
        // Example: with OPEN and the inputs "123" and "6", the pana is "123" and the digit is "6".
        // With CLOSE, the first input is taken as the digit and the second as the pana.
        String pana = open ? first : second;
        String digit = open ? second : first;
        String amount = b.amountInput.getText().toString().trim();
        // A pana is valid only if it is in the list the board was started with; with no list,
        // every pana is rejected.
        if (b.intentNumbers == null || !b.intentNumbers.contains(pana)) {
            Toast.makeText(b, "Please enter a valid pana", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!b.digitOptions.contains(digit)) {
            Toast.makeText(b, "Please enter a valid digit", Toast.LENGTH_SHORT).show();
            return;
        }
        // One to seven digits keeps parseInt within int range (at most 9,999,999), and the
        // positive check rejects all-zero entries such as "000".
        if (!amount.matches("[0-9]{1,7}") || Integer.parseInt(amount) <= 0) {
            Toast.makeText(b, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] family = b.getNumberGroup(pana);
        // With an empty family, the pana itself becomes the single bid.
        if (family.length == 0) {
            family = new String[]{pana};
        }
        String pattern = open ? "OPEN" : "CLOSE";
        // Every member gets a bid at the full amount, so the total rises by the amount times the
        // family size: a family of 3 at 50 adds 150.
        for (String member : family) {
            b.selectedNumbers.add(open ? member + "-" + digit : digit + "-" + member);
            b.selectedAmounts.add(amount);
            b.selectedPatterns.add(pattern);
            b.totalValue += Integer.parseInt(amount);
        }
        ListHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, b.bidList);
        ListHelpers.setAdapterAndGetCount(b.bidList,
                new BidListAdapter(b.selectedNumbers, b.selectedAmounts, b.selectedPatterns, b), b.selectedNumbers);
        b.bottomBar.setVisibility(View.VISIBLE);
        ListHelpers.setSizeText(b.selectedNumbers, new StringBuilder(), "", b.bidNumberView);
        ActivityHelpers.setIntText(new StringBuilder(), b.totalValue, "", b.totalAmountView);
        // The inputs are cleared and focus returns to the first one so the next bid can be typed
        // at once; bids already added stay in the lists.
        b.firstNumberInput.setText("");
        b.secondNumberInput.setText("");
        b.amountInput.setText("");
        b.firstNumberInput.requestFocus();
    }
}
