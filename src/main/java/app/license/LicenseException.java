/*
 * Checked exception with an optional message; both constructors pass straight through to
 * Exception.
 */
package app.license;

public final class LicenseException extends Exception {
  public LicenseException() {
    super();
  }

  public LicenseException(String message) {
    super(message);
  }
}
