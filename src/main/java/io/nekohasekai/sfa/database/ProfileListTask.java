/*
 * One-argument callback that runs a batch update (kind 0) or a batch delete (any other kind) of
 * the stored profile list through Profile_Dao_Impl, using the argument as the connection.
 */
package io.nekohasekai.sfa.database;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProfileListTask implements Function1 {
    public final int kind;
    public final Profile_Dao_Impl dao;
    public final List profiles;

    public ProfileListTask(Profile_Dao_Impl dao, List profiles, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profiles = profiles;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (this.kind) {
            case 0:
                // The int result is boxed to Integer because Function1 returns an Object.
                return Integer.valueOf(Profile_Dao_Impl.updateProfiles(this.dao, this.profiles, (b6.a_2) conn));
            default:
                return Integer.valueOf(Profile_Dao_Impl.deleteProfiles(this.dao, this.profiles, (b6.a_2) conn));
        }
    }
}
