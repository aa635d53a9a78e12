package com.zenmelio.jyjq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelio.libbase.network.BaseContent;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helpers: the replacement backend on 127.0.0.1, the setting that points the app at it, waiting for replies. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the replacement server once per JVM and points the app's URLs at it. */
    public static synchronized StubServer server() {
        // One server per JVM. Port 0 lets the system choose a free port.
        if (server == null) {
            server = StubServer.start(0);
        }
        // Runs on every call, not only the first, so the app URLs are set again each time.
        pointAppAt(server);
        return server;
    }

    public static void pointAppAt(StubServer s) {
        BaseContent.mBaseUrl = s.url();
        BaseContent.mBaseWebUrl = s.url();
        BaseContent.Img_Url = s.url();
        BaseContent.Host_Base = "127.0.0.1";
        BaseContent.Host_First = "127.0.0.1";
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle, then polled every 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }
}
