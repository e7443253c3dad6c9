/*
 * Keeps a single callback and contract pair, and a later registration replaces the earlier one.
 * Every returned result, whatever its request code, goes through that contract to that callback.
 * Until something is registered, results stop after the platform call.
 */
package compat;

import android.app.Activity;
import android.content.Intent;

import contract.ResultContract;

import result.ResultCallback;

/**
 * Base of the app's screens, over android.app.Activity. A screen registers a callback with the
 * contract that parses its results; onActivityResult hands the parsed result to the callback.
 */
public class CompatActivity extends Activity {
    private ResultCallback resultCallback;
    private ResultContract resultContract;

    public final void registerResultCallback(ResultCallback callback, ResultContract contract) {
        this.resultCallback = callback;
        this.resultContract = contract;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallback != null) {
            resultCallback.onResult(resultContract.parseResult(resultCode, data));
        }
    }
}
