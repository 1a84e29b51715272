// Stand-in for Material 3 composables as the Kotlin sources call them: each adds a node (text, field value,
// switch state, click and change handlers, enabled) to the host's tree; a dialog shows its content while it
// is composed, a dropdown menu only while expanded. Colours and styles are taken and not drawn. Only the
// called members are here.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material.icons.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.layout.ContentPadding
import app.material.TypeScale
import app.runtime.emit
import app.text.TextStyle

class ColorScheme internal constructor() {
    val error = Color(0xFFF2B8B5)
}

fun darkColorScheme() = ColorScheme()

object MaterialTheme {
    val typography: TypeScale get() = TypeScale.DEFAULT
    val colorScheme = ColorScheme()
}

/**
 * The scheme is ignored and MaterialTheme.colorScheme stays the fixed one above, whereas in
 * Compose the content sees the scheme passed here.
 */
fun MaterialTheme(colorScheme: ColorScheme, content: () -> Unit) = content()

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
) = emit("Text", { this.text = text; this.modifier = modifier })

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit("Button", { this.onClick = onClick; ownEnabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit("TextButton", { this.onClick = onClick; ownEnabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) =
    emit("IconButton", { this.onClick = onClick; this.modifier = modifier }, content)

fun Icon(imageVector: ImageVector, contentDescription: String?) =
    emit("Icon", { source = imageVector.name; description = contentDescription })

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) =
    emit("Switch", { this.checked = checked; this.onCheckedChange = onCheckedChange })

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) =
    emit("Checkbox", { this.checked = checked; this.onCheckedChange = onCheckedChange })

/** The placeholder shows while the field is empty. */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (() -> Unit)? = null,
    singleLine: Boolean = false,
) = emit("TextField", { this.value = value; this.onValueChange = onValueChange }) {
    if (value.isEmpty()) placeholder?.invoke()
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (() -> Unit)? = null,
    singleLine: Boolean = false,
) = emit("TextField", { this.value = value; this.onValueChange = onValueChange }) { label?.invoke() }

fun HorizontalDivider() = emit("Divider", {})

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color? = null) = emit("Progress", {})

fun Scaffold(content: (PaddingValues) -> Unit) = emit("Scaffold", {}) { content(ContentPadding()) }

/**
 * onDismissRequest is never called here, while Compose calls it on a back press or a tap outside
 * the dialog.
 */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) = emit("Dialog", {}) {
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}

/**
 * Its onDismissRequest is never called either, while Compose calls it when the user taps outside
 * the expanded menu.
 */
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: ColumnScope.() -> Unit) {
    if (expanded) emit("DropdownMenu", {}) { ColumnScopeInstance.content() }
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit) = emit("MenuItem", { this.onClick = onClick }, text)
