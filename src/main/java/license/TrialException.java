package license;

/** The cabinet refused a trial claim (a trial was already used); the message says why. */
public final class TrialException extends Exception {
  public TrialException(String message) {
    super(message);
  }
}
