/*
 * Bridges Java callers to the settings screen's Compose UI. The list-based saveSettings copies the
 * selection into a new snapshot set and then delegates. PerAppList keeps a search query in
 * remembered state and filters the app list by it on each call. It then lays out a header, a
 * search field, a selection count and a lazy list, and one AppListItem built over the filtered
 * list draws each row.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.ContentPadding
import app.runtime.UiComposerImpl
import app.snapshots.StateList
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's composables as its Java parts call them. LabeledSection, InfoRow and saveSettings
 * are BypassRules'; saveSettings is here again for callers that hold the selection as a list.
 */
object SettingsComposables {
    /** A section's trailing content that draws nothing. */
    @JvmField
    val defaultTrailing: @Composable () -> Unit = {}

    /** BypassRules.saveSettings for a selection held as a list. */
    @JvmStatic
    fun saveSettings(enabled: MutableState<Boolean>, onlySelected: MutableState<Boolean>, scope: CoroutineScope, selectedApps: StateList<String>) =
        BypassRules.saveSettings(enabled, onlySelected, scope, SnapshotStateSet<String>().also { it.addAll(selectedApps) })

    /**
     * The app picker: the frame BypassRules.PerAppList draws (back, title by mode, search, count), with each
     * row drawn by AppListItem, which toggles an app by its package name.
     */
    @JvmStatic
    fun PerAppList(
        paddingValues: ContentPadding, list: StateList<AppEntry>, selectedApps: StateList<String>, onlySelected: Boolean,
        onToggle: Function2<String, Boolean, Unit>, onToggleMode: Function0<Unit>, composer: UiComposerImpl, changed: Int,
    ) {
        // The query is held in remembered state, so it survives recomposition; each edit in the
        // TextField below writes it, and the filter is computed again.
        val searchText = remember { mutableStateOf("") }
        // Trimming makes a query of only spaces count as empty, so it shows the whole list: "  "
        // becomes "" and every entry is kept.
        val query = searchText.value.trim()
        val filtered = if (query.isNotEmpty()) {
            // A case-insensitive match on either field, so the query "mail" keeps an entry
            // labelled "Mail" and also one whose package name contains "mail".
            list.filter { it.label.contains(query, ignoreCase = true) || it.pkg.contains(query, ignoreCase = true) }
        } else {
            // toList takes a plain copy, so filtered is an ordinary list in both branches.
            list.toList()
        }
        // The casts only widen the element types for AppListItem; it indexes into filtered, so it
        // is rebuilt alongside it on every call.
        @Suppress("UNCHECKED_CAST")
        val row = AppListItem(filtered, selectedApps as StateList<Any?>, onToggle as Function2<Any?, Any?, Any?>)

        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The leading back-arrow button calls onToggleMode.
                IconButton(onClick = { onToggleMode() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The title follows onlySelected: true lists the apps routed through the VPN, and
                // false lists the apps that bypass it.
                Text(if (onlySelected) "Apps that use the VPN" else "Apps that bypass the VPN", style = MaterialTheme.typography.titleMedium)
            }
            TextField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                placeholder = { Text("Search apps…") },
                singleLine = true,
            )
            // The count is of selectedApps rather than filtered, so it stays the same while a
            // search narrows the list.
            Text("${selectedApps.size} selected", modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
            HorizontalDivider()
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each item is an index into filtered, the same list that row was built over, so
                // index 0 is the first app that matches the search.
                items(filtered.indices.toList()) { index -> row.invoke(this, index, composer, 0) }
            }
        }
    }
}
