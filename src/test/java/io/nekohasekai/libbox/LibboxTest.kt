package io.nekohasekai.libbox

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class LibboxTest {
    private fun rejected(config: String): String? {
        try {
            Libbox.checkConfig(config)
        } catch (e: Exception) {
            return e.message
        }
        fail("accepted: $config")
        return null
    }

    @Test
    fun checkConfigRejectsNonObjectsAndRulesNamingAMissingOutbound() {
        Libbox.checkConfig("""{"outbounds":[{"type":"direct","tag":"direct"}],"route":{"rules":[{"outbound":"direct"},{"action":"reject"}]}}""")
        Libbox.checkConfig("{}")
        for (config in listOf("[]", "\"text\"", "not json", "")) rejected(config)
        assertEquals("route rule[1]: outbound not found: proxy",
            rejected("""{"outbounds":[{"tag":"direct"}],"route":{"rules":[{"outbound":"direct"},{"outbound":"proxy"}]}}"""))
    }
}
