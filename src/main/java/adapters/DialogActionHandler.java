/*
 * Gathers the board's market, its launching intent's game extra, the number and amount CSVs and
 * the joined patterns into a form when built, then sends that form to "bet" on click. Both public
 * constructors feed the same private one and pass the board as the remover, so clearing the bids
 * runs through the board's own onBidRemoved. The form is fixed at construction, so the board must
 * have set its CSV fields before creating the handler.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.ServerConfig;

import com.evveza.androidmatkaa.GameBoard;
import com.evveza.androidmatkaa.HalfSangamFamily;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The confirm dialog's confirm button, on the sangam board and on the game boards: closes the
 * dialog and places the bids on the server. On success it stores the new balance, empties the
 * bids and shows the balance; on refusal it shows the server's reason.
 */
public final class DialogActionHandler implements View.OnClickListener {
    public final int action;
    private final Activity board;
    private final Dialog dialog;
    private final BidRemoveListener remover;
    private final List<String> numbers;
    private final TextView balanceView;
    private final Map<String, String> form = new HashMap<>();

    public DialogActionHandler(HalfSangamFamily board, int action, Dialog dialog) {
        this(board, action, dialog, board, board.market, board.numbersCsv, board.amountsCsv,
                board.selectedPatterns, board.selectedNumbers, board.balanceView);
    }

    public DialogActionHandler(GameBoard board, int action, Dialog dialog) {
        this(board, action, dialog, board, board.market, board.numbersCsv, board.amountsCsv,
                board.selectedPatterns, board.selectedNumbers, board.balanceView);
    }

    private DialogActionHandler(Activity board, int action, Dialog dialog, BidRemoveListener remover, String market,
            String numbersCsv, String amountsCsv, List<String> patterns, List<String> numbers, TextView balanceView) {
        this.action = action;
        this.board = board;
        this.dialog = dialog;
        this.remover = remover;
        this.numbers = numbers;
        this.balanceView = balanceView;
        form.put("market", market);
        // The game name is taken from the board's launching intent, not from a board field.
        form.put("game", board.getIntent().getStringExtra("game"));
        form.put("numbers", numbersCsv);
        form.put("amounts", amountsCsv);
        form.put("types", TextUtils.join(",", patterns));
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The reply runs on the main thread, so the toasts and view updates below are allowed; a
        // network or parse failure arrives as an "error" field and takes the first branch.
        ServerConfig.post("bet", form, json -> {
            if (json.has("error")) {
                Toast.makeText(board, json.optString("error"), Toast.LENGTH_LONG).show();
                return;
            }
            // Stored before the bids are cleared so that balanceView below reads the server's new
            // figure back from prefs.
            ServerConfig.setBalance(board, json.optString("balance"));
            // Removing from the end through the board's own remove path keeps its list, count,
            // total and bottom bar in step.
            while (!numbers.isEmpty()) {
                // Always removes the last index: with three bids that is 2, then 1, then 0, so no
                // earlier row shifts during the loop.
                remover.onBidRemoved(numbers.size() - 1);
            }
            balanceView.setText(ServerConfig.getBalance(board));
            Toast.makeText(board, "Bid placed successfully", Toast.LENGTH_SHORT).show();
        });
    }
}
