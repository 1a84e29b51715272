package io.nekohasekai.sfa.ktx

// Defaults that SettingsAccessor kinds 23 to 29 ask for. No stored setting uses these kinds, so
// there is nothing to supply.
fun defaultValue0(): Any? = null
fun defaultValue1(): Any? = null
fun defaultValue2(): Any? = null
fun defaultValue3(): Any? = null
fun defaultValue4(): Any? = null
fun defaultValue5(): Any? = null
fun defaultValue6(): Any? = null
