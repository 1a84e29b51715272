// Stand-in for an obfuscated bound reference to a one-argument method (compiled `owner::name`): calls the
// receiver's public method of that name. Only the called members are here.
package androidx.room;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements f9.e_2, Function1 {
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        return call(this, arg);
    }

    static Object call(kotlin.jvm.internal.FunctionReferenceImpl ref, Object... args) {
        try {
            for (Method m : ((kotlin.jvm.internal.ClassBasedDeclarationContainer) ref.getOwner()).getJClass().getMethods()) {
                // Matches by name and argument count only, ignoring the signature, unlike a
                // compiled Kotlin reference.
                if (m.getName().equals(ref.getName()) && m.getParameterCount() == args.length) {
                    m.invoke(ref.getBoundReceiver(), args);
                    // Gives Unit, not the method's result as a compiled reference would.
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
        throw new IllegalStateException("no method " + ref.getName());
    }
}
