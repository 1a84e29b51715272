package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.runtime.ComposeHost;
import io.nekohasekai.sfa.bg.ProxyService;
import io.ngvpn.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start command (see README): starts MainActivity under Robolectric as Android would and prints
 * what the screen shows. Optional steps, each followed by the screen: -Dcode=<connection code>,
 * -Dconnect (the power button), -Dlocation=<row> (picked from the location menu), -Ddisconnect (the
 * power button again), -Dsettings (opens the settings screen).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static ServiceController<ProxyService> proxy;

    /**
     * Lets the main looper and background work run for a while, doing what Android does and
     * Robolectric leaves undone: it starts the proxy service the app asks for and destroys it once
     * the app stops it.
     */
    public static void settle() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = app.getNextStartedService();
            if (started != null && proxy == null) {
                proxy = Robolectric.buildService(ProxyService.class, started).create().startCommand(0, 1);
            }
            Intent stopped = app.getNextStoppedService();
            if (stopped != null && proxy != null) {
                proxy.destroy();
                proxy = null;
            }
            Thread.sleep(50);
        }
    }

    private static void print(String step, Activity activity) throws InterruptedException {
        settle();
        System.out.println("=== " + step + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println(ComposeHost.of(activity).dump());
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost home = ComposeHost.of(main);
        print("start", main);
        String code = System.getProperty("code");
        if (code != null) {
            home.type("Connection code", code);
            home.click("Connect");
            print("after Connect", main);
        }
        if (System.getProperty("connect") != null) {
            home.find("Disconnected").click();
            print("after the power button", main);
        }
        String location = System.getProperty("location");
        if (location != null) {
            home.nodes().stream().filter(n -> n.getText() != null && n.getText().equals("▾")).findFirst().get().click();
            home.click(location);
            print("after choosing " + location, main);
        }
        if (System.getProperty("disconnect") != null) {
            home.find("Protected").click();
            print("after the power button again", main);
        }
        if (System.getProperty("settings") != null) {
            home.click("Settings");
            Intent next = shadowOf(main).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            print("settings", Robolectric.buildActivity(type, next).setup().get());
        }
    }
}
