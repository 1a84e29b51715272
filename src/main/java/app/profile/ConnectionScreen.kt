@file:JvmName("ConnectionScreen")

package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.nekohasekai.sfa.R

/** Main screen: connection state, power button, location picker and code entry. */
@Composable
fun HomeContent(
    connectionState: ConnectionState,
    errorMessage: String?,
    isBusy: Boolean,
    isConfigured: Boolean,
    onToggle: () -> Unit,
    onConnect: (String) -> Unit,
    onOpenSettings: () -> Unit,
    locations: List<String>,
    selectedLocation: String,
    onSelectLocation: (String) -> Unit,
    updateInfo: UpdateInfo?,
    onUpdate: () -> Unit,
    onDismissUpdate: () -> Unit,
) {
    // Everything except Disconnected counts as connected, so Connecting and Reconnecting already
    // show the connected art and the location picker.
    val isConnected = connectionState != ConnectionState.Disconnected

    // Update prompt, shown only while an update is pending.
    updateInfo?.let { info ->
        AlertDialog(
            onDismissRequest = onDismissUpdate,
            confirmButton = {
                TextButton(onClick = onUpdate) { Text("Update") }
            },
            dismissButton = {
                TextButton(onClick = onDismissUpdate) { Text("Later") }
            },
            title = {
                Text(
                    "UPDATE AVAILABLE",
                    fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text("${info.name} (${info.tag})")
            },
        )
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Background image follows the connection state.
        Image(
            painter = painterResource(
                if (isConnected) R.drawable.bg_connected else R.drawable.bg_disconnected
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Central power button; it only reacts once configured and idle.
        val powerButtonBackground =
            if (isConnected) R.drawable.btn_connected else R.drawable.btn_disconnected
        // The power button's drawable follows isConnected, not the exact state, so it looks the
        // same for Connecting, Connected and Reconnecting.
        val powerButtonPainter = painterResource(powerButtonBackground)
        // The status label doubles as the button's content description, so screen readers announce
        // the state rather than an action.
        val status = statusText(connectionState)
        // Taps are ignored while unconfigured or busy: the plain Modifier adds no click handling,
        // so onToggle cannot fire twice during a transition.
        val toggleModifier =
            if (isConfigured && !isBusy) {
                // indication = null drops the ripple because the button image itself shows the
                // state change.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onToggle,
                )
            } else {
                Modifier
            }
        Image(
            painter = powerButtonPainter,
            contentDescription = status,
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-40).dp)
                .size(220.dp)
                .then(toggleModifier),
        )

        // Status label, busy indicator and error text below the button.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = 150.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = statusText(connectionState),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The fixed 40dp height reserves room for the spinner, so the error text below does
            // not jump when isBusy flips. The 12dp top padding leaves 28dp for the 20dp indicator.
            Box(modifier = Modifier.height(40.dp).padding(top = 12.dp)) {
                if (isBusy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                    )
                }
            }
            errorMessage?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Location dropdown, only while a connection is active.
        if (isConnected && locations.isNotEmpty()) {
            // Offsets are from the screen centre. The 220dp button sits at -40dp, spanning -150dp
            // to +70dp. The status column starts at +150dp and the picker at +250dp.
            ServerPicker(
                locations = locations,
                selected = selectedLocation,
                onSelect = onSelectLocation,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = 250.dp),
            )
        }

        // Connection code entry until the app is configured.
        if (!isConfigured) {
            // Code entry is shown only while unconfigured, the same condition that disables the
            // power button.
            InputField(
                onSubmit = onConnect,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(24.dp),
            )
        }

        IconButton(
            onClick = onOpenSettings,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(8.dp),
        ) {
            Icon(Icons.Filled.Settings, contentDescription = "Settings")
        }
    }
}

@Composable
private fun ServerPicker(
    locations: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Menu state is local, so it resets whenever the picker leaves composition, for example on
    // disconnect.
    var expanded by remember { mutableStateOf(false) }
    val anchorShape = RoundedCornerShape(22.dp)

    Box(modifier) {
        // anchor ---------------------------------------------------------
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(anchorShape)
                .background(Color(0x33101B2A))
                .border(1.dp, Color(0x4778C8FF), anchorShape)
                .clickable { expanded = true }
                .padding(horizontal = 16.dp, vertical = 9.dp),
        ) {
            Box(
                Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF38E08A))
            )
            Spacer(Modifier.width(8.dp))
            // "auto" is a special location value. The anchor labels it "(fastest)", while the menu
            // rows below show the shorter "⚡ Auto".
            Text(
                if (selected == "auto") "⚡ Auto (fastest)" else selected,
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                "▾",
                color = Color(0x99FFFFFF),
            )
        }
        // sheet ----------------------------------------------------------
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Rows follow the order of locations, and the current selection is not marked in the
            // list.
            locations.forEach { location ->
                DropdownMenuItem(
                    text = { Text(if (location == "auto") "⚡ Auto" else location) },
                    onClick = {
                        expanded = false
                        onSelect(location)
                    },
                )
            }
        }
    }
}

/** Dark Material theme used by the app's screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // darkColorScheme() with its default colours applies to everything inside content.
    MaterialTheme(colorScheme = darkColorScheme()) {
        content()
    }
}

/** Connection-code entry: a text field and a submit button that passes the entered code on. */
@Composable
private fun InputField(
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The typed code survives recomposition but is lost once the field leaves composition.
    var code by remember { mutableStateOf("") }
    // Whitespace-only input keeps the button disabled, but onSubmit receives the untrimmed text.
    val canSubmit = code.trim().isNotEmpty()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Connection code") },
            singleLine = true,
        )
        Button(
            onClick = { onSubmit(code) },
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit,
        ) {
            Text("Connect")
        }
    }
}

/** Label shown for each connection state. */
private fun statusText(state: ConnectionState): String = when (state) {
    // This when has no else branch, so adding a ConnectionState fails to compile until it gets a
    // label here.
    ConnectionState.Disconnected -> "Disconnected"
    ConnectionState.Connecting -> "Connecting…"
    ConnectionState.Connected -> "Protected"
    ConnectionState.Reconnecting -> "Reconnecting…"
}
