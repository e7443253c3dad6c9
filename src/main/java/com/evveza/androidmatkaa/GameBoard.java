/*
 * Runs one bid board: onCreate wires the views and reads the market, game, allowed numbers and
 * open flag from the launching intent, addBid appends a checked bid to three parallel lists, and
 * submit checks the total against the stored balance before showing the confirm dialog. Every
 * change to the lists goes through addBid or onBidRemoved and ends in showBids, which rebuilds the
 * list view and recomputes the count and total. submit sets numbersCsv and amountsCsv just before
 * building the DialogActionHandler, which copies them when built and, after a successful bet,
 * clears the lists through onBidRemoved.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BidConfirmAdapter;
import adapters.BidListAdapter;
import adapters.BidRemoveListener;
import adapters.DialogActionHandler;
import adapters.DialogDismissListener;
import app.adapters.ServerConfig;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The bid board each game tile opens (group_jodi, SpMotor, single_bet, AllinOne, CrossingJodi):
 * bids on the numbers of its "list" extra, OPEN or CLOSE (only CLOSE once the open session is
 * over, "open_av" not "1"), placed through the sangam board's confirm dialog, balance check and
 * server call. Each bid is a number, an amount and a pattern at the same index of three lists.
 */
public class GameBoard extends CompatActivity implements BidRemoveListener {
    /**
     * Replaced in onCreate by the intent's "list" extra, which both feeds the number suggestions
     * and is the only set addBid accepts.
     */
    public ArrayList<String> intentNumbers = new ArrayList<>();
    /**
     * selectedNumbers, selectedAmounts and selectedPatterns always change together so that index i
     * in each describes the same bid; the adapters and the dialog handler hold these same list
     * objects.
     */
    public final ArrayList<String> selectedNumbers = new ArrayList<>();
    public final ArrayList<String> selectedAmounts = new ArrayList<>();
    public final ArrayList<String> selectedPatterns = new ArrayList<>();
    /**
     * Sum of selectedAmounts, recomputed only in showBids; submit relies on it being current.
     */
    public int totalValue;
    public String market;
    /**
     * numbersCsv and amountsCsv are set by submit just before the confirm dialog is built and stay
     * null until the first submit.
     */
    public String numbersCsv;
    public String amountsCsv;
    public TextView balanceView;
    public TextView bidNumberView;
    public TextView totalAmountView;
    public AutoCompleteTextView numberInput;
    public EditText amountInput;
    public Spinner typeSpinner;
    public LinearLayout bottomBar;
    public RecyclerView bidList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_board);
        TextView titleView = findViewById(R.id.title);
        balanceView = findViewById(R.id.balance);
        bidNumberView = findViewById(R.id.bid_number);
        totalAmountView = findViewById(R.id.totalamount);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        typeSpinner = findViewById(R.id.type);
        bottomBar = findViewById(R.id.bottom_bar);
        bidList = findViewById(R.id.recyclerview);
        market = getIntent().getStringExtra("market");
        intentNumbers = getIntent().getStringArrayListExtra("list");
        titleView.setText(market + " - " + getIntent().getStringExtra("game"));
        balanceView.setText(ServerConfig.getBalance(this));
        ArrayList<String> types = new ArrayList<>();
        // OPEN is offered only when open_av is exactly "1"; CLOSE is always offered and is the
        // last item.
        if ("1".equals(getIntent().getStringExtra("open_av"))) {
            types.add("OPEN");
        }
        types.add("CLOSE");
        typeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, types));
        numberInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, intentNumbers));
        bidList.setLayoutManager(new LinearLayoutManager(this));
        // Back only finishes the screen; add and submit run the private steps below.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add).setOnClickListener(v -> addBid());
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void addBid() {
        String number = numberInput.getText().toString().trim();
        String amount = amountInput.getText().toString().trim();
        if (!intentNumbers.contains(number)) {
            Toast.makeText(this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
        } else if (!amount.matches("[0-9]{1,7}") || Integer.parseInt(amount) <= 0) {
            Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
        } else {
            selectedNumbers.add(number);
            selectedAmounts.add(amount);
            // The pattern is read from the spinner when the bid is added, so changing the spinner
            // later leaves earlier bids as they were.
            selectedPatterns.add(typeSpinner.getSelectedItem().toString());
            showBids();
            // The inputs are cleared only after a successful add, so rejected text stays for the
            // user to correct.
            numberInput.setText("");
            amountInput.setText("");
        }
    }

    @Override
    public void onBidRemoved(int position) {
        // Removes the same index from all three lists to keep them aligned; a position outside the
        // lists throws IndexOutOfBoundsException.
        selectedNumbers.remove(position);
        selectedAmounts.remove(position);
        selectedPatterns.remove(position);
        showBids();
    }

    private void showBids() {
        // A fresh adapter each time instead of a change notification, so every row is rebound with
        // its current position.
        bidList.setAdapter(new BidListAdapter(selectedNumbers, selectedAmounts, selectedPatterns, this));
        // The bottom bar, with the count and total, shows only while at least one bid exists.
        bottomBar.setVisibility(selectedNumbers.isEmpty() ? View.GONE : View.VISIBLE);
        totalValue = 0;
        for (String amount : selectedAmounts) {
            // Every stored amount passed addBid's digit check, so each parse succeeds; bids of 10,
            // 20 and 5 give a total of 35.
            totalValue += Integer.parseInt(amount);
        }
        bidNumberView.setText(String.valueOf(selectedNumbers.size()));
        totalAmountView.setText(String.valueOf(totalValue));
    }

    private void submit() {
        // An empty board never reaches the balance check or the dialog.
        if (selectedNumbers.isEmpty()) {
            Toast.makeText(this, "Please select A valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the stored balance with the whole total: a balance of "100" against bids of 60
        // and 50 (110) shows the error dialog.
        if (!ServerConfig.hasBalance(this, totalValue)) {
            View errorView = LayoutInflater.from(this).inflate(R.layout.msg_dialog_error, null);
            AlertDialog errorDialog = new AlertDialog.Builder(this).setView(errorView).setCancelable(false).create();
            // The error dialog cannot be cancelled by back or an outside tap, so its close button
            // is the only way out.
            errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(errorDialog, 4));
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
            return;
        }
        // Joined here, before the DialogActionHandler is built, because the handler copies these
        // fields into its form when constructed.
        numbersCsv = TextUtils.join(",", selectedNumbers);
        amountsCsv = TextUtils.join(",", selectedAmounts);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.bet_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();
        // Today's date in dd-MMM-yyyy with the device's month names, shown beside the market in
        // the dialog title.
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) dialogView.findViewById(R.id.title)).setText(market + " - " + date);
        ((TextView) dialogView.findViewById(R.id.total_bid)).setText(String.valueOf(selectedNumbers.size()));
        ((TextView) dialogView.findViewById(R.id.total_amount)).setText(String.valueOf(totalValue));
        ((TextView) dialogView.findViewById(R.id.before_deduction)).setText(ServerConfig.getBalance(this));
        ((TextView) dialogView.findViewById(R.id.after_deduction)).setText(ServerConfig.getBalanceAfter(this, totalValue));
        // The confirm list shares the board's three lists but has no listener, so its rows have no
        // remove button.
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BidConfirmAdapter(selectedNumbers, selectedAmounts, selectedPatterns));
        // Passing this makes the board both the source of the bet's fields and the remover that
        // clears the lists after a successful bet.
        dialogView.findViewById(R.id.submit).setOnClickListener(new DialogActionHandler(this, 3, dialog));
        // Cancel only closes the dialog; the bids stay on the board.
        dialogView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
