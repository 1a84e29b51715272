// Stand-in for kotlinx.serialization's SerialDescriptor under the obfuscated name the compiled app uses;
// only the called members are here: the kind (c), element count (d), element name (e), element
// annotations (h), and the serial name as its text.
package t9;

import java.lang.annotation.Annotation;
import java.util.List;

public class c_2 {
    private final String serialName;
    private final Object kind;
    private final List<String> names;
    private final List<List<Annotation>> annotations;

    public c_2(String serialName, Object kind, List<String> names, List<List<Annotation>> annotations) {
        this.serialName = serialName;
        this.kind = kind;
        this.names = names;
        this.annotations = annotations;
    }

    public Object c() {
        return kind;
    }

    public int d() {
        return names.size();
    }

    public String e(int index) {
        return names.get(index);
    }

    public List<Annotation> h(int index) {
        return annotations.get(index);
    }

    @Override
    public String toString() {
        return serialName;
    }
}
