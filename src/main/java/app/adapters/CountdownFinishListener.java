/*
 * Checks the remaining time on each interval tick; once it falls below 1000 ms it stops the view
 * and forces its display to zero.
 */
package app.adapters;

import cn.iwgang.countdownview.CountdownView;

/**
 * Watches a market's countdown. Once less than a second is left, the countdown is stopped and
 * shows zero.
 */
public final class CountdownFinishListener implements CountdownView.OnCountdownIntervalListener {

    @Override
    public void onInterval(CountdownView cv, long remainTime) {
        if (remainTime < 1000) {
            cv.stop();
            cv.updateShow(0);
        }
    }
}
