// Stand-in for Compose's text EditingBuffer under the obfuscated name the app gives it; the first
// commit's listener only passes it on, so it has no members.
package com.google.android.material.datepicker;

public class p_2 {
}
