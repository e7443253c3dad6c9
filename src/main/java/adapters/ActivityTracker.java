/*
 * Holds one static flag that onResumed sets and onPaused clears, for other code to read as
 * inFront.
 */
package adapters;

/** Keeps whether a tracked screen is in front. */
public final class ActivityTracker {
    public static boolean inFront;

    private ActivityTracker() {
    }

    public static void onResumed() {
        inFront = true;
    }

    public static void onPaused() {
        inFront = false;
    }
}
