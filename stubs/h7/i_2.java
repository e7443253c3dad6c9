// Stand-in for an outside library's renamed type h7.i_2 (a finished task), a plain stand-in
// written from its caller in app/util/CommonUtils.kt: l() tells whether it succeeded, h() gives
// its result, g() its error.
package h7;

public final class i_2 {
    private final Object result;
    private final Exception error;

    // A task that succeeded with result when error is null, and failed with error otherwise.
    public i_2(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean l() {
        return error == null;
    }

    public Object h() {
        if (error != null) {
            throw new IllegalStateException("The task failed", error);
        }
        return result;
    }

    public Exception g() {
        return error;
    }
}
