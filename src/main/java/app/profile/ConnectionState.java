package app.profile;

// Where we are with the tunnel.
public enum ConnectionState {
  /**
   * Declaration order fixes the ordinals. Reordering changes anything keyed by ordinal.
   */
  Disconnected,
  Connecting,
  Protected,
  Reconnecting;

  public static final v6.f_2 Companion = new v6.f_2(16);
}
