/*
 * Repeats a Runnable on the main thread through one Handler, and formats counts of seconds for
 * display.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * 主线程定时器: delay 后每 period 毫秒执行一次 tick, 直到 cancel
 */
public class CountdownHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMs;
    private final long periodMs;
    private final Runnable runner;

    public CountdownHelper(long delayMs, long periodMs, Runnable tick) {
        this.delayMs = delayMs;
        this.periodMs = periodMs;
        this.runner = new Runnable() {
            @Override
            public void run() {
                // Reposting before tick runs means a cancel made from inside tick removes the next
                // run, which stops the cycle.
                handler.postDelayed(this, CountdownHelper.this.periodMs);
                tick.run();
            }
        };
    }

    public void start() {
        handler.postDelayed(runner, delayMs);
    }

    public void cancel() {
        handler.removeCallbacks(runner);
    }

    /**
     * 秒数 -> 7 位数字 "DHHMMSS" (天 1 位, 时分秒各 2 位)
     */
    public String format(long seconds) {
        long s = Math.max(0, seconds);
        // Days are capped at 9 to keep a single digit. For example, 90061 is 1 day, 1 hour, 1
        // minute and 1 second, giving "1010101"; negative input gives "0000000".
        return String.format(Locale.US, "%d%02d%02d%02d", Math.min(9, s / 86400), s % 86400 / 3600, s % 3600 / 60, s % 60);
    }
}
