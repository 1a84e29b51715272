/*
 * A no-argument action on one e1_2 holder, chosen by $arity. Cases 0 and 4 store true, and cases 1
 * to 3 store false. Case 5 wraps the stored Function1 in an m0.f_2, case 6 invokes the stored
 * Function0 and returns its m0.i_2, case 7 returns the stored Boolean, and case 8 or above returns
 * the stored t2.u_2.
 */
package app.profile;

import i1.e1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAction implements Function0 {
  public final int $arity;
  public final e1_2 state;

  @Override
  public final Object invoke() {
    switch ($arity) {
      case 0:
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
      case 1:
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
      case 2:
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
      case 3:
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
      case 4:
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
      case 5:
        // Cases 5 and 6 need the holder to contain a Function1 or a Function0 whose result is an
        // m0.i_2; any other type throws ClassCastException.
        return new m0.f_2((Function1) state.getValue());
      case 6:
        return (m0.i_2) ((Function0) state.getValue()).invoke();
      case 7:
        return (Boolean) state.getValue();
      case 8:
        {
          t2.u_2 value = (t2.u_2) state.getValue();
          if (value == null) {
            j0.b_2.d("Required value was null.");
            w.b_2.l();
            value = null;
          }
          return value;
        }
      case 9:
        {
          t2.u_2 value = (t2.u_2) state.getValue();
          if (value == null) {
            j0.b_2.d("Required value was null.");
            w.b_2.l();
            value = null;
          }
          return value;
        }
      // Every $arity of 10 or more takes the same path as 8 and 9.
      default:
        {
          t2.u_2 value = (t2.u_2) state.getValue();
          if (value == null) {
            j0.b_2.d("Required value was null.");
            w.b_2.l();
            value = null;
          }
          return value;
        }
    }
  }

  public StateAction(e1_2 state, int $arity) {
    this.$arity = $arity;
    this.state = state;
  }
}
