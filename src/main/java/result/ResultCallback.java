/*
 * Ignores the returned result itself and re-reads the locally stored balance into the board's
 * balance view, so the shown figure matches whatever the started screen stored.
 */
package result;

import app.adapters.ServerConfig;

import com.evveza.androidmatkaa.HalfSangamFamily;

import contract.ResultContract;

/** Takes a screen's result back on the sangam board: the balance may have changed, so show it again. */
public final class ResultCallback {
    public final int action;
    public final HalfSangamFamily board;

    public ResultCallback(int action, HalfSangamFamily board) {
        this.action = action;
        this.board = board;
    }

    public void onResult(ResultContract.Result result) {
        board.balanceView.setText(ServerConfig.getBalance(board));
    }
}
