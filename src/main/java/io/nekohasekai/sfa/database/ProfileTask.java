/*
 * One-argument callback that inserts (kind 0), updates (kind 1) or deletes (any other kind) the
 * stored profile through Profile_Dao_Impl, passing the argument as the connection.
 */
package io.nekohasekai.sfa.database;

import kotlin.jvm.functions.Function1;

public final class ProfileTask implements Function1 {
    public final int kind;
    public final Profile_Dao_Impl dao;
    public final Profile profile;

    public ProfileTask(Profile_Dao_Impl dao, Profile profile, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (this.kind) {
            case 0:
                // The argument must be a b6.a_2 or the cast throws ClassCastException, and the
                // DAO's result is returned unchanged.
                return Profile_Dao_Impl.insertProfile(this.dao, this.profile, (b6.a_2) conn);
            case 1:
                return Profile_Dao_Impl.updateProfile(this.dao, this.profile, (b6.a_2) conn);
            default:
                return Profile_Dao_Impl.deleteProfile(this.dao, this.profile, (b6.a_2) conn);
        }
    }
}
