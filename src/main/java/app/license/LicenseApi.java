/*
 * Keeps the signed-in account as JSON in account.json in the app's files directory, talks to the
 * control plane over HttpURLConnection, and turns pasted links into ActivationLink values.
 * fetchLicense reads the stored account, calls sendRequest for the license, and on a 401 response
 * exchanges the refresh token, saves the new tokens with saveAccount and reads them back before
 * the single retry. The account file is the only state these methods share, so the refreshed
 * tokens must be written before the retry reads them. parseActivationLink is separate from the
 * network code and reports bad input by returning null.
 */
package app.license;

import android.content.Context;

import h9.a_2;
import h9.h_2;
import h9.o_2;

import io.nekohasekai.sfa.utils.HTTPClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import l8.g_2;

import org.json.JSONObject;

import url.UrlRewriter;

import w8.l_2;

/**
 * Account storage (account.json), requests to the control plane's /v1/auth/refresh and
 * /v1/license endpoints, and parsing of pasted activation links.
 */
public abstract class LicenseApi {

    // --- account storage (app-private file) ---

    public static JSONObject readAccount(Context context) {
        File path = new File(context.getFilesDir(), "account.json");
        // A missing file and an unreadable or invalid file both give null, because every Throwable
        // from reading or parsing is caught below.
        if (!path.exists()) return null;
        try {
            return new JSONObject(l_2.a0(path));
        } catch (Throwable e) {
            return null;
        }
    }

    public static void saveAccount(Context context, JSONObject obj) {
        // Write to a sibling temp file, then rename it over account.json;
        // if the rename fails, write account.json directly.
        File path = new File(context.getFilesDir(), "account.json");
        File tmp = new File(path.getParentFile(), "account.json.tmp");
        l_2.c0(tmp, obj.toString());
        if (!tmp.renameTo(path)) {
            l_2.c0(path, obj.toString());
            // The leftover temp file is removed only on this fallback path; after a successful
            // rename it no longer exists.
            tmp.delete();
        }
    }

    // --- HTTP ---

    /** Returns a pair of the response code and the response (or error) body. */
    public static g_2 sendRequest(String method, String urlStr, String bodyStr, String bearerToken) throws IOException {
        var url = new URL(UrlRewriter.rewriteHost(urlStr));
        var conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setRequestMethod(method);
            // Each timeout is 15 seconds; a stalled connect or read surfaces as a
            // SocketTimeoutException, which is an IOException thrown to the caller.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("User-Agent", HTTPClient.Companion.getUserAgent());
            // A null token sends no Authorization header, which is how the refresh call goes out
            // unauthenticated.
            if (bearerToken != null) {
                conn.setRequestProperty("Authorization", "Bearer " + bearerToken);
            }
            // With a null body no output stream is opened, so GET requests carry no payload or
            // Content-Type.
            if (bodyStr != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(bodyStr.getBytes(a_2.a));
                }
            }

            int code;
            String body;
            code = conn.getResponseCode();
            InputStream stream;
            // Non-2xx responses are read from the error stream because getInputStream throws for
            // error statuses; this lets callers see status and body instead of an exception.
            if (code >= 200 && code < 300) {
                stream = conn.getInputStream();
            } else {
                stream = conn.getErrorStream();
            }
            // getErrorStream can return null when the server sent no body, so the body falls back
            // to an empty string.
            if (stream == null) {
                body = "";
            } else {
                try (var reader = new BufferedReader(new InputStreamReader(stream, a_2.a), 8192)) {
                    body = x7.a_2.h(reader);
                }
            }

            // Callers read the first slot back as a Number for the status and the second as the
            // String body.
            return new g_2(code, body);
        } finally {
            // Disconnecting in finally releases the connection even when writing the body or
            // reading the response throws.
            conn.disconnect();
        }
    }

    // --- fetch ---

    /**
     * Fetch entitlement from the ControlPlane. Transparent single-shot access_token
     * refresh on 401. Returns null when no usable account is stored.
     */
    public static LicenseView fetchLicense(Context context) throws Exception {

        JSONObject acct = readAccount(context);
        // With no readable account the method returns null without making any request.
        if (acct != null) {

            String base = acct.optString("");
            String url = x3.e_2.a(base, "/v1/license");
            // optString gives "" for a missing access_token, so the request is still sent with a
            // bare "Bearer " header.
            g_2 r = sendRequest("GET", url, null, acct.optString("access_token"));
            int status = ((Number) r.l).intValue();
            String body = (String) r.m_2;

            // on 401: refresh the access token, persist it and retry once
            if (status == 401) {
                JSONObject acct2 = readAccount(context);
                if (acct2 != null) {
                    String refreshTok = acct2.optString("refresh_token");
                    // Without a stored refresh token the status stays 401 and the check further
                    // down throws.
                    if (!refreshTok.isEmpty()) {
                        String refreshUrl = x3.e_2.a(acct2.optString(""), "/v1/auth/refresh");
                        JSONObject reqBody = new JSONObject().put("refresh_token", refreshTok);
                        g_2 refreshResult = sendRequest("POST", refreshUrl, reqBody.toString(), null);

                        int refreshStatus = ((Number) refreshResult.l).intValue();
                        String refreshBody = (String) refreshResult.m_2;
                        // A non-200 refresh, or a 200 without an access_token, leaves status at
                        // 401, which ends in "Control plane returned 401".
                        if (refreshStatus == 200) {
                            // A refresh body that is not valid JSON throws JSONException out of
                            // fetchLicense.
                            JSONObject js2 = new JSONObject(refreshBody);
                            String newAt = js2.optString("access_token");
                            if (!newAt.isEmpty()) {
                                acct2.put("access_token", newAt);
                                String newRt = js2.optString("refresh_token");
                                // The refresh token is replaced only when the server returns a
                                // non-empty one; otherwise the old one is kept.
                                if (newRt.length() > 0) {
                                    acct2.put("refresh_token", newRt);
                                }
                                // Saving before the retry keeps the new tokens on disk even if the
                                // retry fails.
                                saveAccount(context, acct2);

                                JSONObject acct3 = readAccount(context);
                                // retry once with the new token
                                if (acct3 == null) {
                                    // If the saved account cannot be read back, the method gives
                                    // up with null instead of throwing.
                                    return null;
                                }
                                acct.put("access_token", acct3.optString("access_token"));
                                g_2 retryResult = sendRequest("GET", base + "/v1/license", null, acct.optString("access_token"));
                                // The retry's status and body replace the 401 result, so a second
                                // 401 is not refreshed again and throws below.
                                status = ((Number) retryResult.l).intValue();
                                body = (String) retryResult.m_2;
                            }
                        }
                    }
                }
            }

            // Any final status other than 200 fails, for example 403 gives "Control plane returned
            // 403".
            if (status != 200) {
                throw new Exception("Control plane returned "
                        + status);
            }

            // state comes from the top level and the other fields from the nested license object;
            // a missing license yields ExpiresAt "" and DeviceLimit 0. Example:
            // {"state":"active","license":{"ExpiresAt":"X","DeviceLimit":3}} becomes
            // LicenseView(3, "active", "X").
            JSONObject js = new JSONObject(body);
            JSONObject lic = js.optJSONObject("license");
            if (lic == null) lic = new JSONObject();
            String st = js.optString("state");
            String expAt = lic.optString("ExpiresAt");
            int dl = lic.optInt("DeviceLimit");
            return new LicenseView(dl, st, expAt);
        }
        return null;
    }

    /**
     * Parse a pasted link into activation fields.
     * - Activation link ("ngvpn://activate?sub=…&invite=…") → subscription URL, invite
     *   and base URL filled; trial fields empty. The sub= URL must start with https://.
     * - Bare direct link ("https://…") → subscription URL filled.
     * - Trial link (code=…&cabinet=…) → trial code and cabinet URL filled; the rest empty.
     *   The cabinet= URL must start with https://.
     */
    public static ActivationLink parseActivationLink(String link) throws UnsupportedEncodingException {
        String s = h_2.z0(link).toString();
        String ACT_PREFIX = "ngvpn://activate";
        String TRIAL_PREFIX = "";

        if (o_2.f0(s, ACT_PREFIX)) {
            String q = h_2.v0(s, '?', "");
            HashMap<String, String> params = new HashMap<String, String>();
            // Empty pairs are skipped; a repeated key keeps its last value because HashMap.put
            // overwrites.
            for (String pair : (List<String>) h_2.u0(q, new char[]{})) {
                if (pair.length() == 0) continue;
                String k = h_2.x0(pair, '=');
                String v = h_2.v0(pair, '=', "");
                // URLDecoder turns '+' into a space and decodes %XX escapes as UTF-8; a malformed
                // escape throws IllegalArgumentException.
                params.put(k, URLDecoder.decode(v, "UTF-8"));
            }

            String sub = (String) params.get("sub");
            if (sub == null) sub = "";
            String subUrl = h_2.z0(sub).toString();

            if (o_2.f0(subUrl, "https://")) {
                String iv = (String) params.get("invite");
                if (iv == null) iv = "";
                String invite = h_2.z0(iv).toString();

                String rawBase = (String) params.get("");
                if (rawBase == null) rawBase = "";
                String baseUrl = h_2.A0(
                        h_2.z0(rawBase).toString(), '/');

                // The two trailing empty strings are the trial code and cabinet fields.
                return new ActivationLink(
                        subUrl, invite, baseUrl, "", ""
                );
            } else {
                w.a_2.k(
                        "Activation link is missing a valid sub= URL"
                );
                // Rejected input is reported by a null result, so callers must check for null even
                // though only UnsupportedEncodingException is declared.
                return null;
            }
        } else if (s.startsWith(TRIAL_PREFIX)) {
            String q = h_2.v0(s, '?', "");
            HashMap<String, String> params = new HashMap<String, String>();
            for (String pair : (List<String>) h_2.u0(q, new char[]{})) {
                if (pair.length() == 0) continue;
                String k = h_2.x0(pair, '=');
                String v = h_2.v0(pair, '=', "");
                params.put(k, URLDecoder.decode(v, "UTF-8"));
            }

            String c = (String) params.get("code");
            // Missing code or cabinet parameters become "" and fail the check below.
            if (c == null) c = "";
            String code = h_2.z0(c).toString();

            String cb = (String) params.get("cabinet");
            if (cb == null) cb = "";
            String cabinet = h_2.A0(
                    h_2.z0(cb).toString(), '/');

            // Both parts are required: code=ABC without a cabinet URL gives null.
            if (code.length() > 0 && o_2.f0(cabinet, "https://")) {
                return new ActivationLink(
                        "", "", "", code, cabinet
                );
            } else {
                w.a_2.k(
                        "Trial link needs code= and a valid cabinet= URL"
                );
                return null;
            }
        } else if (s.startsWith("https://")) {
            // The whole trimmed link becomes the subscription URL and the other four fields stay
            // empty.
            return new ActivationLink(s, "", "", "", "");
        } else {
            w.a_2.k(
                    "Paste an activation link (ngvpn://\u2026) or an https:// subscription URL"
            );
            return null;
        }
    }
}
