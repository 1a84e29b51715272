/*
 * Drives the settings screen and the subscription check screen through a ComposeHost tree: texts
 * are found by label, fields are typed into, switches are clicked, and results are read back from
 * Settings. Saving runs as background work, so each check on stored values goes through waitFor,
 * which idles the main looper in short steps until the condition holds. Apps for the picker are
 * put into Robolectric's package manager with install before the screen is built. The tests cover
 * the stored domain lists and split tunnelling state shown on opening, the storing of edits, and
 * how the app picker searches, toggles and handles back presses.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.activity.compose.ComponentActivityKt;
import app.runtime.ComposeHost;
import app.runtime.Node;
import io.nekohasekai.sfa.database.Settings;
import io.ngvpn.app.ui.SettingsActivity;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen as a user reads and drives it, through the Compose stand-in's tree. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static final Settings S = Settings.INSTANCE;
    /**
     * Appears once the registration state has loaded; tests wait for it to know that the screen's
     * first background load has finished.
     */
    private static final String NOT_REGISTERED = "Not registered — paste an activation link";

    /** Runs the main looper until the background work made the condition true. */
    private static void waitFor(BooleanSupplier done) {
        // Up to 200 tries with 10 ms sleeps, so roughly two seconds at most; each pass runs
        // pending main-looper work before the condition is checked again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Fails the test if the condition still does not hold after the last try.
        assertTrue(done.getAsBoolean());
    }

    private static void install(String label, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is the name the picker shows and searches, since the tests find rows
        // by Mail and Browser.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void pressBack(Activity activity) {
        // A complete back press needs both the down and the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String field(ComposeHost host, String title) {
        // Reads the value of the first TextField that follows the given title in tree order.
        return host.find(title).after("TextField").getValue();
    }

    /** The checkbox of the picker row that shows this label. */
    private static Node box(ComposeHost host, String label) {
        // Climbs from the label text to the row node two levels up and takes its first child as
        // the checkbox; a change in row layout breaks this path.
        return host.find(label).getParent().getParent().getChildren().get(0);
    }

    @Test
    public void opensWithTheStoredSettings() {
        // Set.of has no order, yet the field shows the entries sorted and one per line, with
        // a.example before b.example.
        S.setDenyDomains(Set.of("b.example", "a.example"));
        S.setBypassDomains(Set.of("bank.example"));
        S.setPerAppProxyEnabled(true);
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        waitFor(() -> host.exists(NOT_REGISTERED));
        assertTrue(host.exists("Settings"));
        assertTrue(host.exists("Subscription"));
        assertEquals("a.example\nb.example", field(host, "Blocked domains"));
        assertEquals("bank.example", field(host, "Direct (bypass VPN) domains"));
        assertTrue(host.exists("Changes apply the next time you connect."));
        // The switch after the split tunnelling title reflects the stored true.
        assertEquals(Boolean.TRUE, host.find("Split tunnelling").after("Switch").getChecked());
    }

    @Test
    public void editedDomainsAreStoredAndShownOnReopening() {
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        // The field keeps exactly what was typed, blank line and spaces included, while the stored
        // set holds only the trimmed, non-empty entries.
        host.type("Blocked domains", "ads.example\n\n  t.example ");
        assertEquals("ads.example\n\n  t.example ", field(host, "Blocked domains"));
        waitFor(() -> S.getDenyDomains().equals(Set.of("ads.example", "t.example")));
        host.type("Direct (bypass VPN) domains", "bank.example");
        waitFor(() -> S.getBypassDomains().equals(Set.of("bank.example")));
        assertEquals(Set.of("ads.example", "t.example"), S.getDenyDomains());

        // A new activity reads from Settings, so the field now shows the cleaned list.
        ComposeHost again = ComposeHost.of(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertEquals("ads.example\nt.example", field(again, "Blocked domains"));
        assertEquals("bank.example", field(again, "Direct (bypass VPN) domains"));
    }

    @Test
    public void splitTunnellingStoresItsStateAndMode() {
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        // The app choice row only appears once split tunnelling is on.
        assertFalse(host.exists("Choose apps"));
        host.find("Split tunnelling").after("Switch").click();
        waitFor(S::getPerAppProxyEnabled);
        // Turning split tunnelling on starts in exclude mode, where the selected apps bypass the
        // VPN.
        assertEquals(Settings.PER_APP_PROXY_EXCLUDE, S.getPerAppProxyMode());
        assertTrue(host.exists("0 selected — tap to open the full list"));

        // The mode switch saves the split state first and the mode second, both ways.
        host.find("Selected apps bypass the VPN").after("Switch").click();
        // The switch label follows the mode, so the second click finds it under the include text.
        waitFor(() -> S.getPerAppProxyMode() == Settings.PER_APP_PROXY_INCLUDE);
        host.find("Only selected apps use the VPN").after("Switch").click();
        waitFor(() -> S.getPerAppProxyMode() == Settings.PER_APP_PROXY_EXCLUDE);
        assertTrue(S.getPerAppProxyEnabled());
    }

    @Test
    public void pickerListsSearchesAndTogglesApps() {
        install("Mail", "org.mail");
        install("Browser", "com.example.browser");
        S.setPerAppProxyEnabled(true);
        S.setPerAppProxyList(List.of("com.example.browser"));
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        // The count comes from the stored package list, which has one entry.
        assertTrue(host.exists("1 selected — tap to open the full list"));

        host.click("Choose apps");
        waitFor(() -> host.exists("org.mail"));
        // The picker replaces the settings page, so the Settings title is gone while the picker is
        // open.
        assertFalse(host.exists("Settings"));
        assertTrue(host.exists("Apps that bypass the VPN"));
        assertEquals(Boolean.TRUE, box(host, "Browser").getChecked());
        assertEquals(Boolean.FALSE, box(host, "Mail").getChecked());

        // Search ignores case and matches the label; the next query matches only the package name,
        // so package names are searched too.
        host.type("Search apps…", "mAI");
        assertTrue(host.exists("Mail"));
        assertFalse(host.exists("Browser"));
        host.find("Apps that bypass the VPN").after("TextField").type("EXAMPLE.BROW");
        assertTrue(host.exists("Browser"));
        assertFalse(host.exists("Mail"));

        // Clearing the search shows every row again; clicking a row's label toggles that app, and
        // a new entry is appended after the existing one.
        host.find("Apps that bypass the VPN").after("TextField").type("");
        host.click("Mail");
        waitFor(() -> S.getPerAppProxyList().equals(List.of("com.example.browser", "org.mail")));
        assertEquals(Boolean.TRUE, box(host, "Mail").getChecked());
        box(host, "Browser").click();
        waitFor(() -> S.getPerAppProxyList().equals(List.of("org.mail")));
        assertTrue(host.exists("1 selected"));

        // The first back press only closes the picker; the second finishes the activity.
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertTrue(host.exists("Settings"));
        assertTrue(host.exists("1 selected — tap to open the full list"));
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkSubscriptionScreenStoresTheSameSettings() {
        install("Mail", "org.mail");
        S.setDenyDomains(Set.of("b.example", "a.example"));
        S.setPerAppProxyList(List.of("org.mail"));
        // A plain Activity hosts the CheckSubscription composable directly, to show that it stores
        // into the same Settings fields as the settings screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentActivityKt.setContent(activity, () -> {
            BypassRules.INSTANCE.CheckSubscription();
            return Unit.INSTANCE;
        });
        ComposeHost host = ComposeHost.of(activity);
        waitFor(() -> host.exists(NOT_REGISTERED));
        assertEquals("a.example\nb.example", field(host, "域名过滤 (deny)"));
        assertTrue(host.exists("1 selected"));

        host.find("启用").after("Switch").click();
        host.find("仅 allow 列表").after("Switch").click();
        // Both switches save in the background, so a single wait covers the enabled state and
        // include mode together.
        waitFor(() -> S.getPerAppProxyEnabled() && S.getPerAppProxyMode() == Settings.PER_APP_PROXY_INCLUDE);
        host.type("域名放行 (bypass)", "bank.example");
        // Checked without waitFor, so the bypass field on this screen is stored by the time typing
        // returns.
        assertEquals(Set.of("bank.example"), S.getBypassDomains());

        host.click("Edit");
        waitFor(() -> host.exists("org.mail"));
        // In include mode the picker title changes to Apps that use the VPN.
        assertTrue(host.exists("Apps that use the VPN"));
        host.click("Mail");
        // Mail was already selected, so clicking it removes it and leaves the list empty.
        waitFor(() -> S.getPerAppProxyList().isEmpty());
    }
}
