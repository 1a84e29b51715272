/*
 * Rewrites a JSON proxy config so that user-entered domain lists are either rejected or sent
 * through a direct outbound, and provides the Compose screen where those lists and the per-app
 * proxy choices are edited. The screen writes domain text straight into Settings on every edit,
 * and writes the per-app switches and app selection through saveSettings on an IO coroutine.
 * applyRoutingRules later reads the two domain sets back, normalizes them, and builds rules with
 * buildRouteRule, with ensureDirectOutbound supplying the tag for bypassed domains. PerAppList and
 * the main column share one SnapshotStateSet of package names, so a toggle in the list shows at
 * once in both "selected" counts.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.database.Settings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state of its own; everything that persists is read from or written to Settings.
 */
object BypassRules {

    // The update dialog's button labels as HomeContent writes them; ContentLambda draws them.
    @JvmField val cachedLambda1: RowScope.() -> Unit = { Text("Update") }
    @JvmField val cachedLambda2: RowScope.() -> Unit = { Text("Later") }

    // Trimmed, lower-cased, without blank lines or "#" comments, duplicates removed.
    fun normalizeDomains(raw: Set<String>): List<String> =
        raw.map { it.trim().lowercase(Locale.ROOT) }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .distinct()

    // Returns the tag of the first direct outbound, adding one tagged "direct" if there is none.
    fun ensureDirectOutbound(root: JSONObject): String {
        // A missing outbounds array is created and attached to root first, so an appended direct
        // outbound really ends up in the config.
        val outbounds = root.optJSONArray("outbounds") ?: JSONArray().also {
            root.put("outbounds", it)
        }
        for (i in 0 until outbounds.length()) {
            // Non-object entries are skipped. optString yields "" for a missing tag, so an
            // untagged direct outbound is never reused, because a route rule can only point at a
            // tag.
            val ob = outbounds.optJSONObject(i) ?: continue
            if (ob.optString("type") == "direct" && ob.optString("tag").isNotEmpty()) {
                return ob.getString("tag")
            }
        }
        // The new outbound is appended last, so the order of the existing outbounds, including
        // which one comes first, is unchanged.
        outbounds.put(JSONObject().put("type", "direct").put("tag", "direct"))
        return "direct"
    }

    // A null outbound tag makes the rule reject the matched domains.
    fun buildRouteRule(outboundTag: String?, domains: List<String>): JSONObject {
        // Each domain goes into both arrays. For ["a.com"] the rule gets domain ["a.com"] and
        // domain_suffix [".a.com"]. The exact name covers a.com and the dotted suffix covers
        // x.a.com, and ".a.com" is not a suffix of "bada.com".
        val domainArr = JSONArray()
        val suffixArr = JSONArray()
        for (d in domains) {
            domainArr.put(d)
            suffixArr.put(".$d")
        }
        val rule = JSONObject()
        rule.put("domain", domainArr)
        rule.put("domain_suffix", suffixArr)
        if (outboundTag == null) {
            rule.put("action", "reject")
        } else {
            rule.put("outbound", outboundTag)
        }
        return rule
    }

    // Puts the deny and bypass rules ahead of the existing route rules; the original config
    // is returned unchanged if it cannot be parsed or the result fails the check.
    fun applyRoutingRules(configContent: String): String {
        // Both sets pass through normalizeDomains. For example, {" Example.COM ", "example.com",
        // "#note", ""} becomes ["example.com"].
        val deny = normalizeDomains(Settings.denyDomains)
        val allow = normalizeDomains(Settings.bypassDomains)
        // With both lists empty the input is returned without parsing, so even text that is not
        // valid JSON passes through here untouched.
        if (deny.isEmpty() && allow.isEmpty()) return configContent

        return try {
            val root = JSONObject(configContent)
            // A config without a route object gets an empty one attached, so the rules written
            // below are kept in root.
            val route = root.optJSONObject("route") ?: JSONObject().also { root.put("route", it) }
            val existing = route.optJSONArray("rules") ?: JSONArray()

            val newRules = JSONArray()
            // The order is reject rule, then bypass rule, then the old rules. Because route rules
            // are listed in order, a domain present in both lists reaches the reject rule before
            // the bypass rule.
            if (deny.isNotEmpty()) newRules.put(buildRouteRule(null, deny))
            // ensureDirectOutbound runs only when there is a bypass list, so a config gains a new
            // outbound only when a rule needs it.
            if (allow.isNotEmpty()) newRules.put(buildRouteRule(ensureDirectOutbound(root), allow))
            // The old rules are copied as they are, after the new ones, so they keep their
            // relative order.
            for (i in 0 until existing.length()) newRules.put(existing.get(i))
            route.put("rules", newRules)

            val updated = root.toString()
            Libbox.checkConfig(updated)
            updated
        } catch (_: Exception) {
            configContent
        }
    }

    /**
     * weight(1f) lets the title and body column take all spare width, which pushes the trailing
     * control to the row's end.
     */
    @Composable
    fun LabeledSection(title: String, body: String, content: @Composable () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(body, style = MaterialTheme.typography.bodySmall)
            }
            content()
        }
    }

    /**
     * Draws the whole settings screen. Its state objects are seeded from Settings only when first
     * remembered, so changes made to Settings elsewhere while the screen is shown do not appear in
     * it.
     */
    @Composable
    fun CheckSubscription() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // This placeholder stays visible until the first effect replaces it with whatever
        // checkSubscription(context) returns.
        val statusText = remember { mutableStateOf("Checking subscription…") }

        // A Unit key makes this effect run once on entering composition; it is cancelled if the
        // screen leaves.
        LaunchedEffect(Unit) {
            statusText.value = checkSubscription(context)
        }

        val enabled = remember { mutableStateOf(Settings.perAppProxyEnabled) }
        val onlySelected = remember { mutableStateOf(Settings.perAppProxyMode == Settings.PER_APP_PROXY_INCLUDE) }
        // This is a working copy of the saved list. Toggles change this set first, and
        // saveSettings then persists it.
        val selectedApps = remember { mutableStateSetOf<String>().also { it.addAll(Settings.perAppProxyList) } }
        val appsLoaded = remember { mutableStateSetOf<AppEntry>() }
        val showAppList = remember { mutableStateOf(false) }
        // Settings keeps the domains as a set, so on reopening the box shows one domain per line
        // in sorted order, not as typed.
        val denyDomainsText = remember { mutableStateOf(Settings.denyDomains.sorted().joinToString("\n")) }
        val bypassDomainsText = remember { mutableStateOf(Settings.bypassDomains.sorted().joinToString("\n")) }

        LaunchedEffect(Unit) {
            val packageManager = context.packageManager
            // The app query and label loading run on the IO dispatcher to keep the main thread
            // free. The results are applied to the state set back on the effect's own context.
            val apps = withContext(Dispatchers.IO) {
                packageManager.getInstalledApplications(0).map {
                    AppEntry(it.loadLabel(packageManager).toString(), it.packageName)
                }
            }
            // Clearing before adding keeps entries from an earlier run from mixing with the new
            // ones.
            appsLoaded.clear()
            appsLoaded.addAll(apps)
        }

        // showAppList chooses which of the two views fills the scaffold; the list's back arrow
        // returns by setting it to false.
        Scaffold { pad ->
            if (showAppList.value) {
                // The list is a snapshot of appsLoaded and stays empty until the app-loading
                // effect finishes.
                PerAppList(
                    paddingValues = pad,
                    list = appsLoaded.toList(),
                    selectedApps = selectedApps,
                    onlySelected = onlySelected.value,
                    onToggle = { app, checked ->
                        if (checked) selectedApps.add(app.pkg) else selectedApps.remove(app.pkg)
                        saveSettings(enabled, onlySelected, scope, selectedApps)
                    },
                    onToggleMode = { showAppList.value = false },
                )
            } else {
                Column(
                    Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState())
                ) {
                    Text(
                        statusText.value,
                        modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodySmall
                    )

                    LabeledSection(title = "启用", body = "") {
                        // The state is set before saveSettings runs because saveSettings reads
                        // every value from the state objects, not from its own arguments.
                        Switch(checked = enabled.value, onCheckedChange = {
                            enabled.value = it
                            saveSettings(enabled, onlySelected, scope, selectedApps)
                        })
                    }

                    LabeledSection(
                        title = "仅 allow 列表",
                        body = if (onlySelected.value) "仅下列应用内请求经过代理" else "全部请求代理，除被 deny 的"
                    ) {
                        Switch(checked = onlySelected.value, onCheckedChange = {
                            onlySelected.value = it
                            saveSettings(enabled, onlySelected, scope, selectedApps)
                        })
                    }

                    LabeledSection(title = "deny 列表", body = "${selectedApps.size} selected") {
                        TextButton(onClick = { showAppList.value = true }) {
                            Text("Edit")
                        }
                    }

                    // Each keystroke stores the raw lines as a set. Trimming, lower-casing and
                    // dropping blank or "#" lines happen only later, in applyRoutingRules.
                    InfoRow(
                        title = "域名过滤 (deny)",
                        hint = "每行一个域名, e.g. example.com",
                        value = denyDomainsText.value,
                        onValueChange = {
                            denyDomainsText.value = it
                            Settings.denyDomains = it.lines().toSet()
                        }
                    )

                    // Same storage as the deny box, into Settings.bypassDomains.
                    InfoRow(
                        title = "域名放行 (bypass)",
                        hint = "每行一个域名, e.g. example.com",
                        value = bypassDomainsText.value,
                        onValueChange = {
                            bypassDomainsText.value = it
                            Settings.bypassDomains = it.lines().toSet()
                        }
                    )
                }
            }
        }
    }

    /**
     * Writes all three per-app settings on every call, whichever one changed. The values are read
     * when the coroutine runs, not when it is launched.
     */
    fun saveSettings(
        enabled: MutableState<Boolean>,
        onlySelected: MutableState<Boolean>,
        scope: CoroutineScope,
        selectedApps: SnapshotStateSet<String>
    ) {
        scope.launch(Dispatchers.IO) {
            Settings.perAppProxyEnabled = enabled.value
            // Switch on maps to PER_APP_PROXY_INCLUDE and switch off maps to
            // PER_APP_PROXY_EXCLUDE; the same selected list serves both modes.
            Settings.perAppProxyMode = if (onlySelected.value) Settings.PER_APP_PROXY_INCLUDE else Settings.PER_APP_PROXY_EXCLUDE
            // toList copies the snapshot set, so Settings receives a plain list.
            Settings.perAppProxyList = selectedApps.toList()
        }
    }

    @Composable
    fun PerAppList(
        paddingValues: PaddingValues,
        list: List<AppEntry>,
        selectedApps: SnapshotStateSet<String>,
        onlySelected: Boolean,
        onToggle: (AppEntry, Boolean) -> Unit,
        onToggleMode: () -> Unit,
    ) {
        // The search text belongs to this composable, so it resets each time the list is closed
        // and reopened.
        val searchText = remember { mutableStateOf("") }

        val query = searchText.value.trim()
        // The query is trimmed and matched case-insensitively against label or package. For
        // example, " chr " becomes "chr" and matches a label "Chrome" or any package name
        // containing "chr"; a blank query shows the whole list.
        val filtered = if (query.isNotEmpty()) {
            list.filter { it.label.contains(query, ignoreCase = true) || it.pkg.contains(query, ignoreCase = true) }
        } else {
            list
        }

        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onToggleMode) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }

                Text(
                    when (onlySelected) {
                        true -> "Apps that use the VPN"
                        false -> "Apps that bypass the VPN"
                    },
                    style = MaterialTheme.typography.titleMedium
                )
            }

            TextField(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                placeholder = {
                    Text("Search apps…")
                },
                singleLine = true
            )

            Text(
                "${selectedApps.size} selected",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall
            )
            HorizontalDivider()

            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // checked is read from the shared snapshot set, so a toggle recomposes the row
                // with its new state.
                items(filtered) { app ->
                    val checked = selectedApps.contains(app.pkg)
                    // A tap on the row sends the opposite of checked, and the checkbox sends its
                    // new value; both go through onToggle, which updates the set and saves.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onToggle(app, !checked) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(app.label)
                            Text(app.pkg, style = MaterialTheme.typography.bodySmall)
                        }
                        Checkbox(checked = checked, onCheckedChange = { onToggle(app, it) })
                    }
                }
            }
        }
    }

    /**
     * Stateless: the caller owns the text and must feed each change back through value, or the
     * field will not update.
     */
    @Composable
    fun InfoRow(title: String, hint: String, value: String, onValueChange: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(hint, style = MaterialTheme.typography.bodySmall)
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                placeholder = {
                    Text("example.com")
                }
            )
        }
    }
}
