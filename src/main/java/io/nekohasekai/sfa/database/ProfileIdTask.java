/*
 * One-argument callback whose kind is set by the constructor used. Kind 0 runs
 * Profile_Dao_Impl.queryById for the stored id, with the argument as the connection. Kind 1 passes
 * an offset computed from the id to the s_2 owner and then invokes its c.
 */
package io.nekohasekai.sfa.database;

import kotlin.Unit;

import n0.s_2;

import s3.j_2;

import kotlin.jvm.functions.Function1;

public final class ProfileIdTask implements Function1 {
    public final int kind;
    public final long id;
    public final Object owner;

    public ProfileIdTask(long id, Profile_Dao_Impl dao) {
        this.kind = 0;
        this.id = id;
        this.owner = dao;
    }

    @Override
    public final Object invoke(Object conn) {
        // Each constructor fixes kind together with the owner type, so the cast in each branch
        // matches the object stored.
        switch (this.kind) {
            case 0:
                return Profile_Dao_Impl.queryById(this.id, (Profile_Dao_Impl) this.owner, (b6.a_2) conn);
            default:
                s_2 state = (s_2) this.owner;
                long offset = j_2.b(((j_2) ((d0.d_2) conn).d()).a, this.id);
                int ignored = s_2.t;
                state.g(offset);
                // Runs g with the offset before c, then returns Unit because Function1 must return
                // an object.
                state.c.invoke();
                return Unit.INSTANCE;
        }
    }

    public ProfileIdTask(s_2 owner, long id) {
        this.kind = 1;
        this.owner = owner;
        this.id = id;
    }
}
