/*
 * Callback interface that receives the b_2 store and the key that changed.
 */
package io.nekohasekai.sfa.database.preference;

import p5.b_2;

public interface OnPreferenceDataStoreChangeListener {
  void onPreferenceDataStoreChanged(b_2 store, String key);
}
