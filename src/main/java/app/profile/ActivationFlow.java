/*
 * Gets this device a subscription in one of two ways, chosen by $arity. Case 0 claims a trial from
 * the cabinet with a salted SHA-256 fingerprint of android_id and returns the parsed activation
 * link. Any other value registers the device with the control plane using the invite and saves the
 * returned tokens. Both cases read activity as the Context and config as the source of addresses
 * and codes, and send one POST through LicenseApi.sendRequest. invoke always runs invokeSuspend on
 * a fresh copy made by create.
 */
package app.profile;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function2;

import io.ngvpn.app.ui.MainActivity;

import java.security.MessageDigest;

import app.license.ActivationLink;
import app.license.LicenseApi;
import license.RegistrationException;
import license.TrialException;

import n6.e0_2;

import org.json.JSONObject;

// Two jobs, one verb: get from what the user handed us to a
// subscription on this device.
public final class ActivationFlow extends r8.j_2 implements Function2 {
  /**
   * 0 claims a trial and any other value registers the device; create turns it into 0 or 1, so a
   * copy keeps the same branch.
   */
  public final int $arity;
  public final MainActivity activity;
  public final ActivationLink config;

  @Override
  public final Object invokeSuspend(Object obj) {
    // Every Throwable leaves through rethrow unchanged, because invokeSuspend cannot declare the
    // checked exceptions that MessageDigest.getInstance, the JSONObject calls and the plain
    // Exception below can throw.
    try {
    Object result = null;
    Context context = activity;
    switch ($arity) {
      case 0: {
        o6.v.c0(obj);
        // 1. Who we are: the cabinet counts trials per device
        // fingerprint.
        Object androidIdResult;
        try {
          androidIdResult = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable th) {
          androidIdResult = new l8.h_2(th);
        }
        // A lookup that threw leaves an l8.h_2 here and is read as null, and null becomes ""; an
        // empty id skips hashing, so the claim is still sent with fingerprint "".
        String androidId = (String) (androidIdResult instanceof l8.h_2 ? null : androidIdResult);
        String fingerprint = "";
        if (androidId == null) androidId = "";
        if (androidId.length() != 0) {
          // Hashed and salted, so the raw id never leaves the
          // device.
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          byte[] hash = digest.digest("ngvpn-fp:".concat(androidId).getBytes(h9.a_2.a));
          StringBuilder sb = new StringBuilder();
          // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters;
          // a byte of -1 prints as ff because %x formats a Byte as unsigned.
          for (byte b : hash) sb.append(String.format("%02x", b));
          fingerprint = sb.toString();
        }
        // 2. Claim. One request, answered by either the new
        // activation link or an error.
        String code = config.code;
        String cabinet = config.cabinet;
        JSONObject request = new JSONObject().put("code", code).put("fingerprint", fingerprint).put("platform", "android");
        l8.g_2 response = LicenseApi.sendRequest("POST", cabinet.concat("/v1/trial/claim"), request.toString(), null);
        // The code reads l as the numeric HTTP status and m_2 as the body text.
        int status = ((Number) response.l).intValue();
        String body = (String) response.m_2;
        // 409 becomes a TrialException; any other status but 200, for example 500, becomes a plain
        // Exception whose message e0_2.t builds from the status and the two text pieces.
        if (status == 409) {
          throw new TrialException("This email or device has already used a trial");
        }
        if (status != 200) {
          throw new Exception(e0_2.t(status, "Could not start trial (cabinet returned ", ")"));
        }
        // 3. The claimed trial comes back as an activation link.
        String claimed = new JSONObject(body).optString("activation");
        if (claimed.length() > 0) {
          result = LicenseApi.parseActivationLink(claimed);
        } else {
          w.a_2.k("Cabinet returned no activation");
        }
        return result;
      }
      default: {
        o6.v.c0(obj);
        String cp = config.controlPlane;
        String invite = config.invite;
        // Both invite and controlPlane must be non-empty, or the method returns null before
        // sending anything.
        if (invite.length() <= 0 || cp.length() <= 0) {
          w.a_2.k("This activation has no invite to register with");
          return null;
        }
        JSONObject request = new JSONObject().put("invite", invite).put("platform", "android").put("version", "0.1.3");
        String url = x3.e_2.a(cp, "/v1/devices/register");
        l8.g_2 response = LicenseApi.sendRequest("POST", url, request.toString(), null);
        int status = ((Number) response.l).intValue();
        String body = (String) response.m_2;
        // Only 201 counts as success. 409, 401 and 402 get fixed messages, and any other status,
        // such as 500, gets one from p1.c_2.x; every failure is a RegistrationException.
        if (status != 201) {
          if (status == 409) {
            throw new RegistrationException("This subscription is already on the maximum number of devices");
          }
          if (status == 401) {
            throw new RegistrationException("The invite is invalid, used, or expired");
          }
          if (status != 402) {
            throw new RegistrationException(p1.c_2.x(status, "Control plane returned "));
          }
          throw new RegistrationException("Subscription has expired");
        }
        JSONObject reg = new JSONObject(body);
        JSONObject device = reg.optJSONObject("device");
        // A missing device object gives device_id "" instead of an exception.
        if (device == null) device = new JSONObject();
        JSONObject login = new JSONObject().put("cp", cp).put("device_id", device.optString("id")).put("access_token", reg.optString("access_token")).put("refresh_token", reg.optString("refresh_token"));
        // The account is saved only when the access token is non-empty, and only then is the
        // result Unit; otherwise it stays null.
        if (login.getString("access_token").length() > 0) {
          LicenseApi.saveAccount(context, login);
          result = kotlin.Unit.INSTANCE;
        } else {
          w.a_2.k("Control plane returned no device token");
        }
        return result;
      }
    }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public ActivationFlow(MainActivity activity, ActivationLink config, p8.d_2 continuation, int $i) {
    super(2, continuation);
    $arity = $i;
    this.activity = activity;
    this.config = config;
  }

  @Override
  public final p8.d_2 create(Object obj, p8.d_2 continuation) {
    switch ($arity) {
      case 0:
        return new ActivationFlow(activity, config, continuation, 0);
      default:
        return new ActivationFlow(activity, config, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Case 0 passes on invokeSuspend's result, the activation link or null; the other case drops
    // it and always returns Unit.
    switch ($arity) {
      case 0:
        return ((ActivationFlow) create((j9.CoroutineScopeBridge) obj, (p8.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      default:
        ActivationFlow flow = (ActivationFlow) create((j9.CoroutineScopeBridge) obj, (p8.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // This never returns. The cast to T is erased at run time, so the original Throwable is thrown
    // as is; the RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
