/*
 * Two bodies chosen by $arity. Case 0 fetches a JSON release description through HTTPClient and
 * returns an UpdateInfo only when its versionCode is above BuildConfig.VERSION_CODE; an older or
 * equal release, or any Throwable on the way, gives null. Case 1 returns the Choreographer of the
 * calling thread. invoke always runs invokeSuspend on a fresh instance from create with the same
 * $arity.
 */
package app.profile;

import android.view.Choreographer;

import kotlin.jvm.functions.Function2;

import io.nekohasekai.sfa.BuildConfig;
import io.nekohasekai.sfa.utils.HTTPClient;

import java.util.Objects;

import org.json.JSONObject;

public final class UpdateCheck extends r8.j_2 implements Function2 {
  public final int $arity;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch ($arity) {
      case 0:
        return ((UpdateCheck) create((j9.CoroutineScopeBridge) obj, (p8.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      default:
        return ((UpdateCheck) create((j9.CoroutineScopeBridge) obj, (p8.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch ($arity) {
      case 0:
        o6.v.c0(obj);
        // Any failure on the way counts as "no update".
        Object update;
        try {
          HTTPClient client = new HTTPClient();
          String text;
          try {
            text = client.getString("https://releases.example/app/latest.json");
          } catch (Throwable th) {
            // On a read failure the client and the Throwable go to o6.v.m before the rethrow; on
            // success close is called directly.
            o6.v.m(client, th);
            throw th;
          }
          client.close();
          JSONObject json = new JSONObject(text);
          // getInt throws when versionCode is missing or not a number, and the outer catch turns
          // that into null.
          int remote = json.getInt("versionCode");
          // A versionCode of 4 (this build's) or lower yields null. For example, 5 yields an UpdateInfo.
          if (remote <= BuildConfig.VERSION_CODE) {
            return null;
          }
          // optString falls back to the code as text, so {"versionCode":7,"url":"u"} gives
          // versionName "7"; a missing url makes getString throw, which also ends in null.
          update = new UpdateInfo(remote, Objects.requireNonNull(json.optString("versionName", String.valueOf(remote))), Objects.requireNonNull(json.getString("url")));
        } catch (Throwable th) {
          update = new l8.h_2(th);
        }
        return update instanceof l8.h_2 ? null : (UpdateInfo) update;
      default:
        o6.v.c0(obj);
        return Choreographer.getInstance();
    }
  }

  @Override
  public final p8.d_2 create(Object obj, p8.d_2 continuation) {
    switch ($arity) {
      case 0:
        return new UpdateCheck(2, 0, continuation);
      default:
        return new UpdateCheck(2, 1, continuation);
    }
  }

  /**
   * create always passes 2 as $i to super, and $arity picks the body.
   */
  public UpdateCheck(int $i, int $arity, p8.d_2 continuation) {
      super($i, continuation);
      this.$arity = $arity;
  }
}
