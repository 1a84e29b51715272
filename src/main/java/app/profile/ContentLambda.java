/*
 * Draws content with the composer and changed-bits int it is given, through one h2_2.f call on the
 * stored Function0. The two $arity cases differ only in the BypassRules lambda they pass: 0 passes
 * cachedLambda1, any other value cachedLambda2. When O returns false, only R runs.
 */
package app.profile;

import f1.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
  public final int $arity;
  public final Function0 function;

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch ($arity) {
      case 0:
        i1.p_2 $composer = (i1.p_2) p1;
        int $changed = (Integer) p2;
        // The second argument is false only when the low two bits of $changed equal 2, e.g. false
        // for 6 (binary 110) and true for 7.
        if (((i1.u_2) $composer).O(($changed & 1), ($changed & 3) != 2)) {
          h2_2.f(function, null, false, null, null, null, BypassRules.cachedLambda1, (i1.u_2) $composer, 0x30000000);
        } else {
          ((i1.u_2) $composer).R();
        }
        return kotlin.Unit.INSTANCE;
      default:
        $composer = (i1.p_2) p1;
        $changed = (Integer) p2;
        if (((i1.u_2) $composer).O(($changed & 1), ($changed & 3) != 2)) {
          h2_2.f(function, null, false, null, null, null, BypassRules.cachedLambda2, (i1.u_2) $composer, 0x30000000);
        } else {
          ((i1.u_2) $composer).R();
        }
        return kotlin.Unit.INSTANCE;
    }
  }

  public ContentLambda(int arity, Function0 lambda) {
    $arity = arity;
    function = lambda;
  }
}
