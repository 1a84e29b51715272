// Stand-in for the obfuscated name of the preference library's data-store type
// (androidx.preference.PreferenceDataStore): the app names it only as the type of the
// store a change listener hears from, so it has no members here.
package p5;

public abstract class b_2 {
}
