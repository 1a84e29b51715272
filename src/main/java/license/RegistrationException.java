package license;

/** The control plane refused to register this device; the message says why. */
public final class RegistrationException extends Exception {
  public RegistrationException(String message) {
    super(message);
  }
}
