/*
 * Runs a screen where the user builds a list of bids for the market named in the launching intent,
 * then confirms and submits them. Each bid lives at the same index in three parallel lists:
 * numbers, amounts and patterns. The bid list adapter calls back onBidRemoved, which rebuilds the
 * list view, the bid count and the running total from those lists. The submit handler joins
 * numbers and amounts into comma-separated strings and checks the displayed total against the
 * balance through ServerConfig. It then shows either a confirmation dialog, whose confirm button
 * goes to DialogActionHandler, or an error dialog. getNumberGroup maps a three-digit string to a
 * fixed group of related strings.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ActivityHelpers;
import androidx.fragment.app.ListHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ActivityTracker;
import adapters.BidConfirmAdapter;
import adapters.BidListAdapter;
import adapters.BidRemoveListener;
import adapters.DialogActionHandler;
import adapters.DialogDismissListener;
import app.adapters.ServerConfig;
import app.adapters.SingleDialogClickListener;
import adapters.TypeSelectedListener;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import contract.ResultContract;

import handlers.ClickHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import result.ResultCallback;

/**
 * Implements BidRemoveListener so that the bid list adapter, which is given this activity, can
 * report the row position to remove.
 */
public class HalfSangamFamily extends CompatActivity implements BidRemoveListener {


    /**
     * Replaced in onCreate by the launching intent's "list" extra. Each number input moves focus
     * on only when its three-character text is found in this list.
     */
    public ArrayList<String> intentNumbers = new ArrayList<>();
    public static final int DEFAULT_TOTAL = 0;
    /**
     * Sum of selectedAmounts parsed as integers. It is shown as the total in the confirmation
     * dialog and passed to ServerConfig to work out the balance after deduction.
     */
    public int totalValue = DEFAULT_TOTAL;
    /**
     * These three lists are kept in step: index i of numbers, amounts and patterns together form
     * one bid. Every removal must therefore touch all three at the same index, or later rows would
     * pair the wrong amount with a number.
     */
    public final ArrayList<String> selectedNumbers = new ArrayList<>();
    public final ArrayList<String> selectedAmounts = new ArrayList<>();
    public final ArrayList<String> selectedPatterns = new ArrayList<>();
    /**
     * Filled once in onCreate with the fixed three-digit list and used as the suggestion data for
     * both number inputs.
     */
    public final ArrayList<String> sangamNumbers = new ArrayList<>();
    /**
     * Market name from the intent, used in the screen title and in the confirmation dialog title.
     */
    public String market;
    /**
     * Shown only while at least one bid remains in the list.
     */
    public LinearLayout bottomBar;

    public TextView titleView;
    public TextView bidNumberView;
    public TextView totalAmountView;
    public AutoCompleteTextView firstNumberInput;
    public AutoCompleteTextView secondNumberInput;

    public Spinner typeSpinner;
    /**
     * Filled in onCreate with the ten single digits "0" to "9" in order.
     */
    public final ArrayList<String> digitOptions = new ArrayList<>();
    /**
     * Set on submit by joining selectedNumbers with commas; for example, bids 128 and 137 give
     * "128,137". amountsCsv is joined the same way from the amounts.
     */
    public String numbersCsv;
    public String amountsCsv;
    public TextView firstTitleView;
    public TextView secondTitleView;
    public TextView balanceView;

    public EditText amountInput;


    @Override
    public final void onBidRemoved(int position) {
        try {
            // Removal is by index in the same order across all three lists. An out-of-range
            // position throws, and the exception is caught and printed. The view is still rebuilt
            // from whatever the lists then hold.
            selectedAmounts.remove(position);
            selectedNumbers.remove(position);
            selectedPatterns.remove(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The new adapter gets the same list objects and this activity as its remove listener, so
        // later removals come back here again.
        BidListAdapter adapter = new BidListAdapter(selectedNumbers, selectedAmounts, selectedPatterns, this);
        RecyclerView recyclerView = this.bidList;
        ListHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, recyclerView);
        // The returned count decides the bottom bar: with zero bids left it is hidden entirely
        // (GONE), not just made invisible.
        if (ListHelpers.setAdapterAndGetCount(recyclerView, adapter, selectedNumbers) > 0) {
            this.bottomBar.setVisibility(View.VISIBLE);
        } else {
            this.bottomBar.setVisibility(View.GONE);
        }
        // Updates the bid count label from the number of remaining bids.
        ListHelpers.setSizeText(selectedNumbers, new StringBuilder(), "", this.bidNumberView);
        // Recompute the total from the remaining amounts.
        this.totalValue = DEFAULT_TOTAL;
        // Each stored amount must be an integer string; for example, remaining amounts "10" and
        // "25" give a total of 35.
        for (int i = 0; i < selectedAmounts.size(); i++) {
            this.totalValue += Integer.parseInt(selectedAmounts.get(i));
        }
        // Writes the new total into totalAmountView, which the submit handler later parses for the
        // balance check.
        ActivityHelpers.setIntText(new StringBuilder(), this.totalValue, "",this.totalAmountView);
    }

    public latobold addButton;
    public latobold submitButton;

    /**
     * Shows the current bids. onBidRemoved gives it a new adapter and a vertical layout each time.
     */
    public RecyclerView bidList;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_half_sangam_family);
        // UI Initialization :
        // Binds layout views to fields.
        // Includes title, input fields, spinner, recycler, and buttons.
        this.firstTitleView = findViewById(R.id.firstitle);
        this.firstNumberInput = findViewById(R.id.first);
        this.secondTitleView = findViewById(R.id.secondtitle);
        this.secondNumberInput = findViewById(R.id.second);
        this.totalAmountView = findViewById(R.id.totalamount);
        this.submitButton = findViewById(R.id.submit);
        ScrollView scrollView = findViewById(R.id.scrollView);
        this.bidNumberView = findViewById(R.id.bid_number);
        this.amountInput = findViewById(R.id.amount);
        this.addButton = findViewById(R.id.add);
        this.bottomBar = findViewById(R.id.bottom_bar);
        this.bidList = findViewById(R.id.recyclerview);
        this.bottomBar = findViewById(R.id.bottom_bar);
        this.balanceView = findViewById(R.id.balance);
        this.titleView = findViewById(R.id.title);
        this.typeSpinner = findViewById(R.id.type);
        // Type Spinner Setup :
        // Loads "OPEN" and "CLOSE".
        // Also sets up digit options.
        ArrayList typeOptions = new ArrayList();
        typeOptions.add("OPEN");
        typeOptions.add("CLOSE");
        // The spinner items are in the order OPEN, CLOSE, so position 0 is OPEN and position 1 is
        // CLOSE.
        this.typeSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_list_item_3, typeOptions));
        ArrayList<String> digits = this.digitOptions;
        ListHelpers.addFour(digits, "0", "1", "2", "3");
        ListHelpers.addFour(digits, "4", "5", "6", "7");
        digits.add("8");
        digits.add("9");
        // Selection changes go to TypeSelectedListener, which is given this activity.
        this.typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
        // The balance label is set once here; onResume does not refresh it.
        this.balanceView.setText(ServerConfig.getBalance(this));
        this.intentNumbers = getIntent().getStringArrayListExtra("list");
        // Registers an activity-result callback built from ResultCallback with code 8 and this
        // activity.
        registerResultCallback(new ResultCallback(8, this), new ResultContract());
        // First & Second Number Inputs :
        // When a number from `intentNumbers` is entered, focus moves on.
        this.firstNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Focus moves only when the text is exactly three characters long and appears in
                // intentNumbers. For example, "128" moves focus on only if the list holds "128",
                // and shorter or longer text never does.
                if (charSequence != null && !charSequence.toString().isEmpty() && charSequence.length() == 3) {
                    if (HalfSangamFamily.this.intentNumbers.contains(charSequence.toString())) {
                        HalfSangamFamily.this.secondNumberInput.requestFocus();
                    }
                }
            }
        });
        this.secondNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same rule as the first input, but a matching second number hands focus to the
                // amount field.
                if (charSequence != null && !charSequence.toString().isEmpty() && charSequence.length() == 3) {
                    if (HalfSangamFamily.this.intentNumbers.contains(charSequence.toString())) {
                        HalfSangamFamily.this.amountInput.requestFocus();
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        // Amount Input : Blocks invalid values like 0 or '-'.
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, including the one caused by setText below.
                String text = charSequence.toString();
                if (!text.isEmpty()) {
                    // Only text exactly equal to "0" or "-" is cleared, so typing cannot start
                    // with either character, while a pasted "05" stays as it is. Clearing fires
                    // this watcher again with empty text, and the isEmpty check ends that second
                    // call.
                    if (text.equals("0") || text.equals("-")) {
                        HalfSangamFamily.this.amountInput.setText("");
                    }
                }
            }
        });
        getString(com.siddhi.games.live.R.string.sangam);

        getSharedPreferences("cuevasoft", MODE_PRIVATE);

        // Back Button : Finishes the activity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        getIntent().getStringExtra("game");
        this.market = getIntent().getStringExtra("market");
        // The title is the market name followed by " - Sangam Board".
        this.titleView.setText(this.market + " - Sangam Board");
        TextView textView = this.titleView;
        // A TextView marquee only scrolls while the view is selected and single-line, which is why
        // all three settings are applied together.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSelected(true);
        textView.setSingleLine(true);
        // Sets up a simple autocomplete list for numbers.
        ArrayList<String> numbers = this.sangamNumbers;
        // Fixed list of three-digit strings used only as suggestions. The autocomplete adapters
        // offer these values but do not stop other text being typed.
        ArrayList panaList = new ArrayList();
        panaList.add("100");
        panaList.add("119");
        panaList.add("155");
        panaList.add("227");
        panaList.add("335");
        ListHelpers.addFour(panaList, "344", "399", "588", "669");
        ListHelpers.addFour(panaList, "128", "137", "146", "236");
        ListHelpers.addFour(panaList, "245", "290", "380", "470");
        ListHelpers.addFour(panaList, "489", "560", "678", "579");
        ListHelpers.addFour(panaList, "200", "110", "228", "255");
        ListHelpers.addFour(panaList, "336", "499", "660", "688");
        ListHelpers.addFour(panaList, "778", "129", "138", "147");
        ListHelpers.addFour(panaList, "156", "237", "246", "345");
        ListHelpers.addFour(panaList, "390", "480", "570", "679");
        ListHelpers.addFour(panaList, "589", "300", "166", "229");
        ListHelpers.addFour(panaList, "337", "355", "445", "599");
        ListHelpers.addFour(panaList, "779", "788", "120", "139");
        ListHelpers.addFour(panaList, "148", "157", "238", "247");
        ListHelpers.addFour(panaList, "256", "346", "490", "580");
        ListHelpers.addFour(panaList, "670", "689", "400", "112");
        ListHelpers.addFour(panaList, "220", "266", "338", "446");
        ListHelpers.addFour(panaList, "455", "699", "770", "130");
        ListHelpers.addFour(panaList, "149", "158", "167", "239");
        ListHelpers.addFour(panaList, "248", "257", "347", "356");
        ListHelpers.addFour(panaList, "590", "680", "789", "500");
        ListHelpers.addFour(panaList, "113", "122", "177", "339");
        ListHelpers.addFour(panaList, "366", "447", "799", "889");
        ListHelpers.addFour(panaList, "140", "159", "168", "230");
        ListHelpers.addFour(panaList, "249", "258", "267", "348");
        ListHelpers.addFour(panaList, "357", "456", "690", "780");
        ListHelpers.addFour(panaList, "600", "114", "277", "330");
        ListHelpers.addFour(panaList, "448", "466", "556", "880");
        ListHelpers.addFour(panaList, "899", "123", "150", "169");
        ListHelpers.addFour(panaList, "178", "240", "259", "268");
        ListHelpers.addFour(panaList, "349", "358", "457", "367");
        ListHelpers.addFour(panaList, "790", "700", "115", "133");
        ListHelpers.addFour(panaList, "188", "223", "377", "449");
        ListHelpers.addFour(panaList, "557", "566", "124", "160");
        ListHelpers.addFour(panaList, "179", "250", "269", "278");
        ListHelpers.addFour(panaList, "340", "359", "368", "458");
        ListHelpers.addFour(panaList, "467", "890", "800", "116");
        ListHelpers.addFour(panaList, "224", "233", "288", "440");
        ListHelpers.addFour(panaList, "477", "558", "990", "125");
        ListHelpers.addFour(panaList, "134", "170", "189", "260");
        ListHelpers.addFour(panaList, "279", "350", "369", "378");
        ListHelpers.addFour(panaList, "459", "567", "468", "900");
        ListHelpers.addFour(panaList, "117", "144", "199", "225");
        ListHelpers.addFour(panaList, "388", "559", "577", "667");
        ListHelpers.addFour(panaList, "126", "135", "180", "234");
        ListHelpers.addFour(panaList, "270", "289", "360", "379");
        ListHelpers.addFour(panaList, "450", "469", "478", "568");
        ListHelpers.addFour(panaList, "550", "668", "244", "299");
        ListHelpers.addFour(panaList, "226", "488", "677", "118");
        ListHelpers.addFour(panaList, "334", "127", "136", "145");
        ListHelpers.addFour(panaList, "190", "235", "280", "370");
        ListHelpers.addFour(panaList, "479", "460", "569", "389");
        panaList.add("578");
        // Copied into sangamNumbers so that both inputs draw their suggestions from one shared
        // list.
        numbers.addAll(panaList);
        // Each input gets its own ArrayAdapter over the same sangamNumbers list.
        this.firstNumberInput.setAdapter(new ArrayAdapter(this, R.layout.simple_list_item_3, this.sangamNumbers));
        this.secondNumberInput.setAdapter(new ArrayAdapter(this, R.layout.simple_list_item_3, this.sangamNumbers));
        // Clicks on the add button go to ClickHandler with code 7 and this activity.
        this.addButton.setOnClickListener(new ClickHandler(7, this));
        // Submit Button : Joins the bids into CSV and shows a confirmation dialog,
        // or an error dialog when the balance check fails.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HalfSangamFamily halfSangamFamily = HalfSangamFamily.this;
                // With no bids, the user only sees a toast and no dialog opens.
                if (halfSangamFamily.selectedNumbers.size() != 0) {
                    // The balance check parses the text of totalAmountView rather than reading
                    // totalValue, so that label must hold a plain integer string when submit is
                    // pressed.
                    if (ServerConfig.hasBalance(halfSangamFamily, Integer.parseInt(halfSangamFamily.totalAmountView.getText().toString()))) {
                        // Both CSV fields are cleared and rebuilt on every submit. If the dialog
                        // is cancelled, they keep the values from this last join.
                        halfSangamFamily.numbersCsv = "";
                        halfSangamFamily.amountsCsv = "";
                        ArrayList numberList = halfSangamFamily.selectedNumbers;
                        halfSangamFamily.numbersCsv = TextUtils.join(",", numberList);
                        halfSangamFamily.amountsCsv = TextUtils.join(",", halfSangamFamily.selectedAmounts);
                        AlertDialog.Builder builder = new AlertDialog.Builder(halfSangamFamily);
                        View dialogView = LayoutInflater.from(halfSangamFamily).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        TextView titleText = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView totalBidText = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
                        View cancelButton = dialogView.findViewById(R.id.cancel);
                        View confirmButton = dialogView.findViewById(R.id.submit);
                        TextView beforeDeductionText = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeductionText = dialogView.findViewById(R.id.after_deduction);
                        // Today's date in dd-MMM-yyyy form, using the device's default locale,
                        // placed after the market name in the dialog title.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        titleText.setText(halfSangamFamily.market + " - " + date + "");
                        totalBidText.setText(numberList.size() + "");
                        totalAmountText.setText(halfSangamFamily.totalValue + "");
                        // Before and after balances come from ServerConfig; getBalanceAfter
                        // receives totalValue as the amount to deduct.
                        beforeDeductionText.setText(ServerConfig.getBalance(halfSangamFamily));
                        afterDeductionText.setText(ServerConfig.getBalanceAfter(halfSangamFamily, halfSangamFamily.totalValue));
                        // The confirmation list reads the same three lists, so it shows the bids
                        // exactly as they stand at submit time.
                        BidConfirmAdapter bidConfirmAdapter = new BidConfirmAdapter(numberList, halfSangamFamily.selectedAmounts, halfSangamFamily.selectedPatterns);
                        recyclerView.setLayoutManager(new LinearLayoutManager(halfSangamFamily));
                        recyclerView.setAdapter(bidConfirmAdapter);
                        // Confirm is handled by DialogActionHandler with this activity, code 3 and
                        // the dialog. Cancel goes to SingleDialogClickListener with the dialog and
                        // code 1.
                        confirmButton.setOnClickListener(new DialogActionHandler(halfSangamFamily, 3, dialog));
                        cancelButton.setOnClickListener(new SingleDialogClickListener(dialog, 1));
                        // A transparent window background lets only the inflated layout's own
                        // background show.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(halfSangamFamily);
                        View errorView = LayoutInflater.from(halfSangamFamily).inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = errorView.findViewById(R.id.close);
                        TextView messageText = errorView.findViewById(R.id.msg);
                        // The error dialog is built through ActivityHelpers with false. Its close
                        // view dismisses it through DialogDismissListener with code 4.
                        AlertDialog errorDialog = ActivityHelpers.buildDialog(builder, errorView, false);
                        closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 4));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                    }
                } else {
                    Toast.makeText(halfSangamFamily, "Please select A valid number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Returns the fixed group of three-digit numbers that the given number belongs to,
    // or an empty array when it is in none.
    public final String[] getNumberGroup(String number) {
        // Calling getClass on the argument throws NullPointerException for a null number before
        // the switch is reached, so callers must pass a non-null string.
        number.getClass();

        // Each group lists all of its members, and every member's case returns the same contents.
        // For example, "150" and "600" both return the six-entry group that starts with "100".
        // Groups have four, six or eight entries, and a new array is built on every call.
        switch (number) {
            case "000":
            case "500":
            case "550":
            case "555":
                return new String[]{"000", "500", "550", "555"};
            case "100":
            case "150":
            case "155":
            case "556":
            case "560":
            case "600":
                return new String[]{"100", "150", "155", "556", "560", "600"};
            case "110":
            case "115":
            case "156":
            case "160":
            case "566":
            case "660":
                return new String[]{"110", "115", "156", "160", "566", "660"};
            case "111":
            case "116":
            case "166":
            case "666":
                return new String[]{"111", "116", "166", "666"};
            case "112":
            case "117":
            case "126":
            case "167":
            case "266":
            case "667":
                return new String[]{"112", "117", "126", "167", "266", "667"};
            case "113":
            case "118":
            case "136":
            case "168":
            case "366":
            case "668":
                return new String[]{"113", "118", "136", "168", "366", "668"};
            case "114":
            case "119":
            case "146":
            case "169":
            case "466":
            case "669":
                return new String[]{"114", "119", "146", "169", "466", "669"};
            case "120":
            case "125":
            case "157":
            case "170":
            case "256":
            case "260":
            case "567":
            case "670":
                return new String[]{"120", "125", "157", "170", "256", "260", "567", "670"};
            case "122":
            case "127":
            case "177":
            case "226":
            case "267":
            case "677":
                return new String[]{"122", "127", "177", "226", "267", "677"};
            case "123":
            case "128":
            case "137":
            case "178":
            case "236":
            case "268":
            case "367":
            case "678":
                return new String[]{"123", "128", "137", "178", "236", "268", "367", "678"};
            case "124":
            case "129":
            case "147":
            case "179":
            case "246":
            case "269":
            case "467":
            case "679":
                return new String[]{"124", "129", "147", "179", "246", "269", "467", "679"};
            case "130":
            case "135":
            case "158":
            case "180":
            case "356":
            case "360":
            case "568":
            case "680":
                return new String[]{"130", "135", "158", "180", "356", "360", "568", "680"};
            case "133":
            case "138":
            case "188":
            case "336":
            case "368":
            case "688":
                return new String[]{"133", "138", "188", "336", "368", "688"};
            case "134":
            case "139":
            case "148":
            case "189":
            case "346":
            case "369":
            case "468":
            case "689":
                return new String[]{"134", "139", "148", "189", "346", "369", "468", "689"};
            case "140":
            case "145":
            case "159":
            case "190":
            case "456":
            case "460":
            case "569":
            case "690":
                return new String[]{"140", "145", "159", "190", "456", "460", "569", "690"};
            case "144":
            case "149":
            case "199":
            case "446":
            case "469":
            case "699":
                return new String[]{"144", "149", "199", "446", "469", "699"};
            case "200":
            case "250":
            case "255":
            case "557":
            case "570":
            case "700":
                return new String[]{"200", "250", "255", "557", "570", "700"};
            case "220":
            case "225":
            case "257":
            case "270":
            case "577":
            case "770":
                return new String[]{"220", "225", "257", "270", "577", "770"};
            case "222":
            case "227":
            case "277":
            case "777":
                return new String[]{"222", "227", "277", "777"};
            case "223":
            case "228":
            case "237":
            case "278":
            case "377":
            case "778":
                return new String[]{"223", "228", "237", "278", "377", "778"};
            case "224":
            case "229":
            case "247":
            case "279":
            case "477":
            case "779":
                return new String[]{"224", "229", "247", "279", "477", "779"};
            case "230":
            case "235":
            case "258":
            case "280":
            case "357":
            case "370":
            case "578":
            case "780":
                return new String[]{"230", "235", "258", "280", "357", "370", "578", "780"};
            case "233":
            case "238":
            case "288":
            case "337":
            case "378":
            case "788":
                return new String[]{"233", "238", "288", "337", "378", "788"};
            case "234":
            case "239":
            case "248":
            case "289":
            case "347":
            case "379":
            case "478":
            case "789":
                return new String[]{"234", "239", "248", "289", "347", "379", "478", "789"};
            case "240":
            case "245":
            case "259":
            case "290":
            case "457":
            case "470":
            case "579":
            case "790":
                return new String[]{"240", "245", "259", "290", "457", "470", "579", "790"};
            case "244":
            case "249":
            case "299":
            case "447":
            case "479":
            case "799":
                return new String[]{"244", "249", "299", "447", "479", "799"};
            case "300":
            case "350":
            case "355":
            case "558":
            case "580":
            case "800":
                return new String[]{"300", "350", "355", "558", "580", "800"};
            case "330":
            case "335":
            case "358":
            case "380":
            case "588":
            case "880":
                return new String[]{"330", "335", "358", "380", "588", "880"};
            case "333":
            case "338":
            case "388":
            case "888":
                return new String[]{"333", "338", "388", "888"};
            case "334":
            case "339":
            case "348":
            case "389":
            case "488":
            case "889":
                return new String[]{"334", "339", "348", "389", "488", "889"};
            case "340":
            case "345":
            case "359":
            case "390":
            case "458":
            case "480":
            case "589":
            case "890":
                return new String[]{"340", "345", "359", "390", "458", "480", "589", "890"};
            case "344":
            case "349":
            case "399":
            case "448":
            case "489":
            case "899":
                return new String[]{"344", "349", "399", "448", "489", "899"};
            case "400":
            case "450":
            case "455":
            case "559":
            case "590":
            case "900":
                return new String[]{"400", "450", "455", "559", "590", "900"};
            case "440":
            case "445":
            case "459":
            case "490":
            case "599":
            case "990":
                return new String[]{"440", "445", "459", "490", "599", "990"};
            case "444":
            case "449":
            case "499":
            case "999":
                return new String[]{"444", "449", "499", "999"};
            // Any other string, including one that is not three characters long, gives an empty
            // array rather than null.
            default:
                return new String[0];
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause is reported to ActivityTracker after the superclass call; onResume makes the
        // matching report on resume.
        ActivityTracker.onPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTracker.onResumed();
    }
}
