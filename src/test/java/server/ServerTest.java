package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.adapters.ServerConfig;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/** A test against the stand-in server: started on a free port, with the app pointed at it. */
public abstract class ServerTest {
    protected StandInServer server;

    protected StandInServer startServer() throws IOException {
        return StandInServer.start(0);
    }

    @Before
    public void setUpServer() throws IOException {
        server = startServer();
        ServerConfig.baseUrl = server.url();
    }

    @After
    public void tearDownServer() {
        Glide.tearDown();
        server.stop();
    }

    /** Runs the main looper until the condition holds, while replies come in on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
