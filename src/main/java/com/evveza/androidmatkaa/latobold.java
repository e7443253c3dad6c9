/*
 * A TextView that draws its text in the bold style of whatever typeface it already has.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A bold TextView, used for the boards' add and submit buttons. */
public class latobold extends TextView {
    public latobold(Context context) {
        this(context, null);
    }

    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing the current typeface keeps any family set from the attributes; the one-argument
        // constructor reaches here with null attributes.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
