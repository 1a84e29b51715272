package io.nekohasekai.sfa.bg;

import android.service.quicksettings.Tile;

import tasks.UnlockAction;

/**
 * Static access to the tile service's tile and to running an action after unlock.
 */
public abstract class TileUtils {
  public static Tile getTile(TileService tileService) {
    return tileService.getQsTile();
  }

  /**
   * Hands the action to unlockAndRun instead of running it directly.
   */
  public static void runAfterUnlock(TileService tileService, UnlockAction action) {
    tileService.unlockAndRun(action);
  }
}
