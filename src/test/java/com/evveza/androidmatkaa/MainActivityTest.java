/*
 * Renders the start screen against the ServerTest server, waits for the four markets and the 1000
 * balance, and checks the market order. Each row's fields are printed for inspection, and the
 * drawn window is saved as a PNG. Native graphics mode lets the canvas draw real pixels; without
 * it, the screenshot would be blank.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.siddhi.games.live.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ServerTest;

/** The README's start: the real start screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ServerTest {
    @Test
    public void startListsTheServersMarketsAndBalance() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.markets);
        TextView balance = activity.findViewById(R.id.balance);
        // Rows and balance load asynchronously, and both must be in before they are read.
        waitFor(() -> list.getChildCount() == 4 && balance.getText().toString().equals("1000"));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(text(row, R.id.name));
            System.out.println(text(row, R.id.name) + " | " + text(row, R.id.result) + " | open " + text(row, R.id.open_time)
                    + " | close " + text(row, R.id.close_time) + " | " + text(row, R.id.status));
        }
        assertEquals(List.of("MILAN DAY", "KALYAN", "SRIDEVI", "RAJDHANI"), names);
        assertEquals("1000", balance.getText().toString());

        View screen = activity.getWindow().getDecorView();
        // setup() has laid out the decor view, so its size is non-zero, which createBitmap
        // requires.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
