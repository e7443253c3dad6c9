package contract;

import android.content.Intent;

/** Parses what a started screen hands back: its result code and data. */
public class ResultContract {
    public static final class Result {
        public final int resultCode;
        /**
         * Null when the started screen finished without setting result data.
         */
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public Result parseResult(int resultCode, Intent data) {
        return new Result(resultCode, data);
    }
}
