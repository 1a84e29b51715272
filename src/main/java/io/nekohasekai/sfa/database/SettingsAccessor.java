/*
 * Zero-argument callback that returns the result of one of 30 default-value methods, picked by an
 * index fixed at construction. Indexes 0 to 22 call Settings and 23 onward call PreferencesKt, so
 * one class serves every preference and only the index differs between instances.
 */
package io.nekohasekai.sfa.database;

import io.nekohasekai.sfa.ktx.PreferencesKt;

import kotlin.jvm.functions.Function0;

// Supplies the default value of the preference selected by kind.
public final class SettingsAccessor implements Function0 {
    /**
     * Nothing is stored besides this index, so each invoke calls the chosen method again.
     */
    public final int kind;

    public SettingsAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 22 call Settings.defaultValue0 to defaultValue22 in order. From 23 the
        // PreferencesKt suffix is kind minus 23; for example, kind 27 calls
        // PreferencesKt.defaultValue4.
        switch (this.kind) {
        case 0:
            return Settings.defaultValue0();
        case 1:
            return Settings.defaultValue1();
        case 2:
            return Settings.defaultValue2();
        case 3:
            return Settings.defaultValue3();
        case 4:
            return Settings.defaultValue4();
        case 5:
            return Settings.defaultValue5();
        case 6:
            return Settings.defaultValue6();
        case 7:
            return Settings.defaultValue7();
        case 8:
            return Settings.defaultValue8();
        case 9:
            return Settings.defaultValue9();
        case 10:
            return Settings.defaultValue10();
        case 11:
            return Settings.defaultValue11();
        case 12:
            return Settings.defaultValue12();
        case 13:
            return Settings.defaultValue13();
        case 14:
            return Settings.defaultValue14();
        case 15:
            return Settings.defaultValue15();
        case 16:
            return Settings.defaultValue16();
        case 17:
            return Settings.defaultValue17();
        case 18:
            return Settings.defaultValue18();
        case 19:
            return Settings.defaultValue19();
        case 20:
            return Settings.defaultValue20();
        case 21:
            return Settings.defaultValue21();
        case 22:
            return Settings.defaultValue22();
        case 23:
            return PreferencesKt.defaultValue0();
        case 24:
            return PreferencesKt.defaultValue1();
        case 25:
            return PreferencesKt.defaultValue2();
        case 26:
            return PreferencesKt.defaultValue3();
        case 27:
            return PreferencesKt.defaultValue4();
        case 28:
            return PreferencesKt.defaultValue5();
        // Covers kind 29 and every unlisted value, negatives included, so an out-of-range index
        // returns PreferencesKt.defaultValue6 instead of throwing.
        default:
            return PreferencesKt.defaultValue6();
        }
    }
}
