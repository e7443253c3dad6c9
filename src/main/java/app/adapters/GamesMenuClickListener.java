/*
 * Handles a tap on one game tile of the games screen; option picks the game, and gamesScreen
 * supplies the market state and a shared numbers list. When the market counts as open, the
 * listener refills numbers with only that game's sets through the screen's add methods. It then
 * starts the game's activity, passing the market, game name, filled list and openAvailable as
 * extras. Otherwise it inflates a market-closed dialog showing the market name and the open and
 * close results, and wires its submit button to a dialog listener given a fixed code. Options 0 to
 * 3 test marketStatus; every other value tests openAvailable.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.siddhi.games.live.R;

public final class GamesMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 select a specific game; any other value falls through
     * to the default branch.
     */
    public final int option;
    /**
     * Serves both as the context that launches activities and as the holder of numbers, market and
     * result strings, all read at tap time.
     */
    public final games gamesScreen;


    public GamesMenuClickListener(games gamesScreen,  int option) {
        this.option = option;
        this.gamesScreen = gamesScreen;

    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                // Compared against the string "1"; any other value, such as "0", shows the closed
                // dialog instead.
                if (gamesScreen.marketStatus.equals("1")) {
                    // Cleared first because the add methods append to the shared list. Without
                    // this, a second tap would also carry the previous game's numbers.
                    gamesScreen.numbers.clear();
                    gamesScreen.addSinglePatti();
                    gamesScreen.addDoublePatti();
                    gamesScreen.addTriplePatti();
                    // Option 0 fills the list from addSinglePatti, addDoublePatti and
                    // addTriplePatti in that order, then opens group_jodi under the game name
                    // "Panel Group". The list is put into the intent after filling, so the extra
                    // carries all three sets.
                    gamesScreen.startActivity(new Intent(gamesScreen, group_jodi.class)
                            .putExtra("market", gamesScreen.market)
                            .putExtra("game", "Panel Group")
                            .putExtra("list", gamesScreen.numbers)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", gamesScreen.openAvailable));
                } else {
                    // The dialog is built on gamesScreen.context rather than on the screen object
                    // itself.
                    AlertDialog.Builder builder = new AlertDialog.Builder(gamesScreen.context);
                    // Inflated without a parent, so the dialog supplies the view's layout
                    // parameters.
                    View dialogView = LayoutInflater.from(gamesScreen.context).inflate(R.layout.market_close, null);
                    TextView openResultText = dialogView.findViewById(R.id.open_result);
                    TextView openBidText = dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText = dialogView.findViewById(R.id.close_result);
                    TextView closeBidText = dialogView.findViewById(R.id.close_bid);
                    TextView marketNameText = dialogView.findViewById(R.id.market_name);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    // Text is filled at tap time from the screen's fields, so it reflects the
                    // latest loaded market and results.
                    marketNameText.setText(gamesScreen.market);
                    openResultText.setText(gamesScreen.openResult);
                    openBidText.setText(gamesScreen.openResult);
                    closeResultText.setText(gamesScreen.closeResult);
                    closeBidText.setText(gamesScreen.closeResult);
                    // Lets a back press or a touch outside the dialog dismiss it.
                    dialog.setCancelable(true);
                    // A transparent window background means only the inflated layout's own
                    // background is visible. getWindow is non-null here because create has already
                    // run.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // The submit listener receives the dialog and a fixed code, 11 for this
                    // option. Each option passes its own code.
                    submitButton.setOnClickListener(new GroupDialogClickListener(dialog, 11));
                    break;
                }
                break;
            case 1:
                if (gamesScreen.marketStatus.equals("1")) {
                    gamesScreen.numbers.clear();
                    gamesScreen.addDoublePatti();
                    // Option 1 loads only the addDoublePatti set and opens SpMotor under the game
                    // name "doublepatti".
                    gamesScreen.startActivity(new Intent(gamesScreen, SpMotor.class).putExtra("market", gamesScreen.market).putExtra("game", "doublepatti").putExtra("list", gamesScreen.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesScreen.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(gamesScreen.context);
                    View dialogView = LayoutInflater.from(gamesScreen.context).inflate(R.layout.market_close, null);
                    TextView openResultText = dialogView.findViewById(R.id.open_result);
                    TextView openBidText = dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText = dialogView.findViewById(R.id.close_result);
                    TextView closeBidText = dialogView.findViewById(R.id.close_bid);
                    TextView marketNameText = dialogView.findViewById(R.id.market_name);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    marketNameText.setText(gamesScreen.market);
                    openResultText.setText(gamesScreen.openResult);
                    openBidText.setText(gamesScreen.openResult);
                    closeResultText.setText(gamesScreen.closeResult);
                    closeBidText.setText(gamesScreen.closeResult);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Same closed dialog as option 0, but submit goes to MarketDialogClickListener
                    // with code 8.
                    submitButton.setOnClickListener(new MarketDialogClickListener(dialog, 8));
                    break;
                }
                break;
            case 2:
                if (gamesScreen.marketStatus.equals("1")) {
                    gamesScreen.numbers.clear();
                    gamesScreen.addTriplePatti();
                    // Option 2 loads only the addTriplePatti set and opens single_bet under the
                    // game name "triplepatti".
                    gamesScreen.startActivity(new Intent(gamesScreen, single_bet.class).putExtra("market", gamesScreen.market).putExtra("game", "triplepatti").putExtra("list", gamesScreen.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesScreen.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(gamesScreen.context);
                    View dialogView = LayoutInflater.from(gamesScreen.context).inflate(R.layout.market_close, null);
                    TextView openResultText = dialogView.findViewById(R.id.open_result);
                    TextView openBidText = dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText = dialogView.findViewById(R.id.close_result);
                    TextView closeBidText = dialogView.findViewById(R.id.close_bid);
                    TextView marketNameText = dialogView.findViewById(R.id.market_name);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    marketNameText.setText(gamesScreen.market);
                    openResultText.setText(gamesScreen.openResult);
                    openBidText.setText(gamesScreen.openResult);
                    closeResultText.setText(gamesScreen.closeResult);
                    closeBidText.setText(gamesScreen.closeResult);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Submit goes to MarketDialogClickListener with code 6.
                    submitButton.setOnClickListener(new MarketDialogClickListener(dialog, 6));
                    break;
                }
                break;
            case 3:
                if (gamesScreen.marketStatus.equals("1")) {
                    gamesScreen.numbers.clear();
                    // Option 3 builds the largest list: single digits, jodi digits and then all
                    // three patti sets, for AllinOne under the game name "single".
                    gamesScreen.addSingleDigits();
                    gamesScreen.addJodiDigits();
                    gamesScreen.addSinglePatti();
                    gamesScreen.addDoublePatti();
                    gamesScreen.addTriplePatti();
                    gamesScreen.startActivity(new Intent(gamesScreen, AllinOne.class).putExtra("market", gamesScreen.market).putExtra("game", "single").putExtra("list", gamesScreen.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesScreen.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(gamesScreen.context);
                    View dialogView = LayoutInflater.from(gamesScreen.context).inflate(R.layout.market_close, null);
                    TextView openResultText = dialogView.findViewById(R.id.open_result);
                    TextView openBidText = dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText = dialogView.findViewById(R.id.close_result);
                    TextView closeBidText = dialogView.findViewById(R.id.close_bid);
                    TextView marketNameText = dialogView.findViewById(R.id.market_name);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    marketNameText.setText(gamesScreen.market);
                    openResultText.setText(gamesScreen.openResult);
                    openBidText.setText(gamesScreen.openResult);
                    closeResultText.setText(gamesScreen.closeResult);
                    closeBidText.setText(gamesScreen.closeResult);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // This option alone uses SingleDialogClickListener, with code 7.
                    submitButton.setOnClickListener(new SingleDialogClickListener(dialog, 7));
                    break;
                }
                break;
            default:
                // Gated on openAvailable, not marketStatus. For example, option 4 with
                // openAvailable "1" opens CrossingJodi with only the addJodiDigits set, whatever
                // marketStatus holds.
                if (gamesScreen.openAvailable.equals("1")) {
                    gamesScreen.numbers.clear();
                    gamesScreen.addJodiDigits();
                    gamesScreen.startActivity(new Intent(gamesScreen, CrossingJodi.class).putExtra("market", gamesScreen.market).putExtra("game", "jodi").putExtra("list", gamesScreen.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesScreen.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(gamesScreen.context);
                    View dialogView = LayoutInflater.from(gamesScreen.context).inflate(R.layout.market_close, null);
                    TextView openResultText = dialogView.findViewById(R.id.open_result);
                    TextView openBidText = dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText = dialogView.findViewById(R.id.close_result);
                    TextView closeBidText = dialogView.findViewById(R.id.close_bid);
                    TextView marketNameText = dialogView.findViewById(R.id.market_name);
                    TextView submitButton = dialogView.findViewById(R.id.submit);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    marketNameText.setText(gamesScreen.market);
                    openResultText.setText(gamesScreen.openResult);
                    openBidText.setText(gamesScreen.openResult);
                    closeResultText.setText(gamesScreen.closeResult);
                    closeBidText.setText(gamesScreen.closeResult);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Code 10. As the last branch of the switch, this branch needs no break.
                    submitButton.setOnClickListener(new MarketDialogClickListener(dialog, 10));
                }
        }
    }
}
