/*
 * An immutable value holding a release's versionCode, versionName and url, with equality and
 * hashing over all three fields.
 */
package app.profile;

import n6.e0_2;

// A newer release, as read from /app/latest.json.
public final class UpdateInfo {
  public final int versionCode;
  public final String versionName;
  public final String url;

  public UpdateInfo(int versionCode, String versionName, String url) {
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.url = url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UpdateInfo) {
        UpdateInfo other = (UpdateInfo) o;
        // Both strings are dereferenced, so they must be non-null; UpdateCheck ensures this with
        // requireNonNull.
        if (versionCode == other.versionCode && versionName.equals(other.versionName) && url.equals(other.url)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = versionCode * 31;
    // Starts from versionCode * 31, mixes in versionName through e0_2.r, then adds url.hashCode().
    int r = e0_2.r(versionName, i, 31);
    return url.hashCode() + r;
  }

  @Override
  public final String toString() {
    // The prefix through "url=" is built here; the builder, url and ")" go to e0_2.y to form the
    // result.
    return e0_2.y(new StringBuilder("Update(versionCode=").append(versionCode).append(", versionName=").append(versionName)
        .append(", url="), url, ")");
  }
}
