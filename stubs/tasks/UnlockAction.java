// Stand-in for the compiled form's name of the action a quick-settings tile hands to
// TileService.unlockAndRun: a Runnable, with no members of its own.
package tasks;

public interface UnlockAction extends Runnable {
}
