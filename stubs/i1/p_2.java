// Stand-in for the obfuscated name of Compose's Composer interface, as the compiled screens cast to it;
// the composer (app.runtime.UiComposerImpl) is one. It adds no members.
package i1;

public interface p_2 {
}
