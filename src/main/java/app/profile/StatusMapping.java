/*
 * Builds, once when the class loads, an array indexed by Status ordinal that gives Stopped 1,
 * Started 2, Starting 3 and Stopping 4; any other constant reads 0.
 */
package app.profile;

import io.nekohasekai.sfa.constant.Status;

/** Maps each {@link Status} to its switch index. */
public abstract class StatusMapping {
  public static final int[] $SwitchMap$io$nekohasekai$sfa$constant$Status;

  static {
    int[] map = new int[Status.values().length];
    try {
      map[Status.Stopped.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Status.Started.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[Status.Starting.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[Status.Stopping.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$io$nekohasekai$sfa$constant$Status = map;
  }
}
