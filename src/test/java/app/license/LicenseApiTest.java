/*
 * Checks LicenseApi under Robolectric in four areas: activation-link parsing, the account file,
 * the raw request helper, and fetching a licence with token refresh. The network tests start the
 * test server's shipped data and close it with try-with-resources, so each of them gets its own
 * server. CP is the control-plane base used in the request URLs. The local saveAccount writes
 * accounts through the public API, so fetchLicense finds exactly the tokens a test chose.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import l8.g_2;
import standin.StandInServer;
import standin.TestServers;

@RunWith(RobolectricTestRunner.class)
public class LicenseApiTest {
    private static final String CP = "https://127.0.0.1";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the message of the IllegalArgumentException that parsing must throw. It fails the
     * test if parsing succeeds or throws another type.
     */
    private static String parseError(String link) {
        return assertThrows(IllegalArgumentException.class, () -> LicenseApi.parseActivationLink(link)).getMessage();
    }

    @Test
    public void activationLinkKeepsTheWholeQueryAsItsSubUrl() throws Exception {
        // Surrounding spaces are ignored, and the sub value is percent-decoded. Everything after
        // it, including &invite=, stays part of the sub URL, and the remaining four fields are
        // left unset.
        assertEquals(new ActivationLink("https://sub.example/sub/a.json&invite=INV-1", "", "", "", ""),
                LicenseApi.parseActivationLink(" ngvpn://activate?sub=https%3A%2F%2Fsub.example%2Fsub%2Fa.json&invite=INV-1 "));
        // One message covers both a missing sub= and a sub URL that is plain http, so the http
        // form is rejected.
        String missing = "Activation link is missing a valid sub= URL";
        assertEquals(missing, parseError("ngvpn://activate?invite=INV-1"));
        assertEquals(missing, parseError("ngvpn://activate?sub=http://sub.example/a.json"));
    }

    @Test
    public void otherTextTakesTheTrialBranch() {
        // Text that is not an activate link goes to the trial branch. Both a bare URL and this
        // trial-style text without a scheme fail with the trial message.
        String trial = "Trial link needs code= and a valid cabinet= URL";
        assertEquals(trial, parseError("https://sub.example/sub/a.json"));
        assertEquals(trial, parseError("trial?code=T1&cabinet=https://cab.example/"));
    }

    @Test
    public void accountRoundTripsThroughTheFile() throws Exception {
        // The account lives in account.json under getFilesDir. No account.json.tmp may remain
        // after saving.
        File file = new File(context.getFilesDir(), "account.json");
        assertNull(LicenseApi.readAccount(context));
        JSONObject account = new JSONObject().put("cp", CP).put("access_token", "at-1").put("refresh_token", "rt-1");
        LicenseApi.saveAccount(context, account);
        assertEquals(account.toString(), LicenseApi.readAccount(context).toString());
        assertFalse(new File(context.getFilesDir(), "account.json.tmp").exists());
        // Corrupt JSON in the file reads back as no account rather than throwing.
        Files.writeString(file.toPath(), "{broken");
        assertNull(LicenseApi.readAccount(context));
    }

    @Test
    public void sendRequestCarriesMethodTokenAndBody() throws Exception {
        try (StandInServer server = TestServers.startShipped()) {
            // A refresh POST with a JSON body returns a new access token that begins with at-.
            // That token then authorizes the licence GET.
            g_2 refreshed = LicenseApi.sendRequest("POST", CP + "/v1/auth/refresh", "{\"refresh_token\":\"rt-live\"}", null);
            assertEquals(200, refreshed.l);
            assertTrue(new JSONObject((String) refreshed.m_2).getString("access_token").startsWith("at-"));
            g_2 licence = LicenseApi.sendRequest("GET", CP + "/v1/license", null, new JSONObject((String) refreshed.m_2).getString("access_token"));
            assertEquals(200, licence.l);
            assertEquals("active", new JSONObject((String) licence.m_2).getString("state"));
            // at-live is refused here. The 401 and the server's JSON error body come back in the
            // result instead of as an exception.
            g_2 refused = LicenseApi.sendRequest("GET", CP + "/v1/license", null, "at-live");
            assertEquals(401, refused.l);
            assertEquals("{\"error\":\"access token unknown or expired\"}", refused.m_2);
        }
    }

    /**
     * The tokens vary per test, so each case controls which credentials fetchLicense will present.
     */
    private void saveAccount(String access, String refresh) throws Exception {
        LicenseApi.saveAccount(context, new JSONObject().put("", CP).put("access_token", access).put("refresh_token", refresh));
    }

    @Test
    public void fetchLicenseReadsTheServersLicence() throws Exception {
        try (StandInServer server = TestServers.startShipped()) {
            // With no saved account, fetchLicense returns null.
            assertNull(LicenseApi.fetchLicense(context));
            saveAccount("at-live", "rt-live");
            assertEquals(new LicenseView(3, "active", "2099-12-31T00:00:00Z"), LicenseApi.fetchLicense(context));
        }
    }

    @Test
    public void fetchLicenseRefreshesAnExpiredTokenOnce() throws Exception {
        try (StandInServer server = TestServers.startShipped()) {
            // A stale access token with a known refresh token still yields the licence. Afterwards
            // both saved tokens have been replaced.
            saveAccount("at-stale", "rt-stale");
            assertEquals(new LicenseView(3, "active", "2099-12-31T00:00:00Z"), LicenseApi.fetchLicense(context));
            JSONObject saved = LicenseApi.readAccount(context);
            assertNotEquals("at-stale", saved.getString("access_token"));
            assertNotEquals("rt-stale", saved.getString("refresh_token"));

            // With an unknown refresh token, the failure surfaces as an exception carrying the 401
            // message.
            saveAccount("at-stale", "rt-unknown");
            assertEquals("Control plane returned 401",
                    assertThrows(Exception.class, () -> LicenseApi.fetchLicense(context)).getMessage());
        }
    }
}
