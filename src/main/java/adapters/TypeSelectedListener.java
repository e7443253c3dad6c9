/*
 * Reacts to the sangam board's type spinner by reading the selected item's text and rewriting the
 * board's two titles and both number inputs' suggestions.
 */
package adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evveza.androidmatkaa.HalfSangamFamily;
import com.siddhi.games.live.R;

/**
 * The sangam board's type: OPEN takes an open pana and a close digit, CLOSE an open digit and a
 * close pana. Sets the two inputs' titles and suggestions to match.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HalfSangamFamily board;

    public TypeSelectedListener(HalfSangamFamily board) {
        this.board = board;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Anything but exactly "OPEN", CLOSE included, gives the open-digit and close-pana layout;
        // calling equals on the literal keeps a null item from throwing.
        boolean open = "OPEN".equals(parent.getItemAtPosition(position));
        board.firstTitleView.setText(open ? "Open Pana" : "Open Digit");
        board.secondTitleView.setText(open ? "Close Digit" : "Close Pana");
        // A new adapter is built on every selection, swapping the suggestions between
        // sangamNumbers and digitOptions, always in opposite order for the two inputs.
        board.firstNumberInput.setAdapter(new ArrayAdapter<>(board, R.layout.simple_list_item_3,
                open ? board.sangamNumbers : board.digitOptions));
        board.secondNumberInput.setAdapter(new ArrayAdapter<>(board, R.layout.simple_list_item_3,
                open ? board.digitOptions : board.sangamNumbers));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
