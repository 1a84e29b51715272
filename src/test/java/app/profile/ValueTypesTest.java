package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.license.LicenseView;
import extras.CreationExtras;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void updateInfoAndLicenseViewCompareFieldByField() {
        UpdateInfo u = new UpdateInfo(5, "1.0", "https://h/a");
        assertEquals(u, new UpdateInfo(5, "1.0", "https://h/a"));
        assertNotEquals(u, new UpdateInfo(6, "1.0", "https://h/a"));
        assertEquals((5 * 31 + "1.0".hashCode()) * 31 + "https://h/a".hashCode(), u.hashCode());
        assertEquals("Update(versionCode=5, versionName=1.0, url=https://h/a)", u.toString());

        LicenseView l = new LicenseView(3, "active", "2027-01-31");
        assertEquals(l, new LicenseView(3, "active", "2027-01-31"));
        assertNotEquals(l, new LicenseView(2, "active", "2027-01-31"));
        assertEquals(("active".hashCode() * 31 + "2027-01-31".hashCode()) * 31 + 3, l.hashCode());
        assertEquals("LicenseView(state=active, expiresAt=2027-01-31, deviceLimit=3)", l.toString());
    }

    @Test
    public void creationExtrasCompareByContents() {
        CreationExtras a = new CreationExtras() {};
        CreationExtras b = new CreationExtras() {};
        a.getExtras().put("k", 1);
        assertNotEquals(a, b);
        b.getExtras().put("k", 1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("CreationExtras(extras={k=1})", a.toString());
    }
}
