/*
 * Zero-argument callback that asks ProfileDatabase_Impl to build one of its two DAOs for the
 * stored database, with kind choosing which one.
 */
package io.nekohasekai.sfa.database;

import kotlin.jvm.functions.Function0;

public final class ProfileDatabaseTask implements Function0 {
    public final int kind;
    public final ProfileDatabase_Impl database;

    public ProfileDatabaseTask(ProfileDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 yields the profile DAO, and every other value, negatives included, yields
        // the remote server DAO.
        switch (this.kind) {
            case 0:
                return ProfileDatabase_Impl.createProfileDao(this.database);
            default:
                return ProfileDatabase_Impl.createRemoteServerDao(this.database);
        }
    }
}
