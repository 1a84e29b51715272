/*
 * Draws one picker row for the item at a given index: a clickable full-width row holding a
 * checkbox, and beside it a column with the app's label over its package name in caption style.
 * The checked state is worked out on each pass from selectedApps containing the package, so the
 * row keeps no state of its own. Both the row tap and the checkbox report through onToggle, keyed
 * by the package name.
 */
package app.profile;

import java.util.List;

import app.foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.FillModifier;
import app.layout.PaddingModifiers;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SizeModifiers;
import app.lazy.ItemScope;
import app.locals.LocalMap;
import app.material.Checkboxes;
import app.material.Texts;
import app.material.TypeScale;
import app.material.TypographyLocals;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.runtime.CheckedChangeCallback;
import app.runtime.Composers;
import app.runtime.EmptyMarker;
import app.runtime.UiComposer;
import app.runtime.UiComposerImpl;
import app.runtime.Updaters;
import app.snapshots.StateList;
import app.text.TextStyle;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.ui.ModifierMaterializer;
import app.ui.VerticalAlignment;

/**
 * Invoked with (item scope, index, composer, change bits); the index selects the entry in apps.
 */
public final class AppListItem implements Function4 {
    public final List apps;
    public final StateList selectedApps;
    public final Function2 onToggle;

    public AppListItem(List apps, StateList selectedApps, Function2 onToggle) {
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object $changed) {
        ItemScope scope = (ItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        UiComposer $composerApi = (UiComposer) composerArg;
        int $changed2 = ((Number) $changed).intValue();
        int $dirty2;
        // Zero in caller bits 1-2 (mask 6) means the scope's status is unknown, so the composer is
        // asked and the answer recorded as 4 if changed or 2 if not. Bits 4-5 (mask 48) are filled
        // the same way for the index, with 32 or 16.
        if (($changed2 & 6) == 0) {
            $dirty2 = (((UiComposerImpl) $composerApi).changed(scope) ? 4 : 2) | $changed2;
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 48) == 0) {
            $dirty2 |= ((UiComposerImpl) $composerApi).changedInt(index) ? 32 : 16;
        }
        UiComposerImpl $composer = (UiComposerImpl) $composerApi;
        // Mask 147 keeps bits 1, 2, 16 and 128, and only 146 passes false. Caller bits 128 with
        // scope and index unchanged give 128|2|16 = 146, so false is passed. Caller bits 0 give
        // 18, so true is passed.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 147) != 146)) {
            // The index must lie within apps, or List.get throws IndexOutOfBoundsException.
            AppEntry app = (AppEntry) apps.get(index);
            // Closed by the last of the three end calls at the bottom.
            $composer.startReplaceGroup(249335473);
            boolean checked = selectedApps.contains(app.pkg);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            FillModifier appRow = SizeModifiers.FILL_MAX_WIDTH;
            // The row action captures checked, so checked is a key along with onToggle and app;
            // without it a stored action would send an outdated value. The non-short-circuit |
            // makes all three changed calls run every time.
            boolean changed = $composer.changed(onToggle) | $composer.changed(app) | $composer.changedBoolean(checked);
            Object rowAction = $composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (changed || rowAction == empty) {
                // With checked true a row tap sends (pkg, false); with checked false it sends
                // (pkg, true).
                rowAction = new AppToggleAction(onToggle, app, checked);
                $composer.updateRememberedValue(rowAction);
            }

            Modifier switchAction = FoundationModifiers.clickable(appRow, false, null, (Function0) rowAction, 15);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(switchAction, 16, 10);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, $composer, 48);
            long rowKey = $composer.compoundKeyHash;
            // Folds the 64-bit key into 32 bits by xoring the high half into the low half. For key
            // 0x100000002 this gives 1 ^ 2 = 3.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            LocalMap rowLocals = $composer.currentLocals();
            Modifier resolvedRow = ModifierMaterializer.materialize($composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            // Creates the row node from the factory while inserting, otherwise reuses the existing
            // one. It stays open until the second end(true), so the checkbox and the text column
            // become its children.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // Pushes measure policy, locals, key hash and modifier into the open node; the column
            // below repeats the same five steps.
            Updaters.set($composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            Updaters.set($composer, rowLocals, NodeSetters.SET_LOCALS);
            Updaters.setKeyHash($composer, rowHash, NodeSetters.SET_KEY_HASH);
            Updaters.apply($composer, NodeSetters.APPLY_BLOCK);
            Updaters.set($composer, resolvedRow, NodeSetters.SET_MODIFIER);
            // Unlike the row action, checked is not a key here, because it is not passed to
            // CheckedChangeCallback.
            boolean checkChanged = $composer.changed(onToggle) | $composer.changed(app);
            Object checkAction = $composer.rememberedValue();
            if (checkChanged || checkAction == empty) {
                checkAction = new CheckedChangeCallback(1, onToggle, app);
                $composer.updateRememberedValue(checkAction);
            }

            Checkboxes.checkbox(checked, (Function1) checkAction, null, false, null, $composer, 0);
            Modifier columnModifier = PaddingModifiers.paddingDefaults(EmptyModifier.INSTANCE, 12, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            long columnKey = $composer.compoundKeyHash;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            LocalMap columnLocals = $composer.currentLocals();
            Modifier resolvedColumn = ModifierMaterializer.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Updaters.set($composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            Updaters.set($composer, columnLocals, NodeSetters.SET_LOCALS);
            Updaters.setKeyHash($composer, columnHash, NodeSetters.SET_KEY_HASH);
            Updaters.apply($composer, NodeSetters.APPLY_BLOCK);
            Updaters.set($composer, resolvedColumn, NodeSetters.SET_MODIFIER);
            // The label is placed first and the package name second, stacked from the top by the
            // column's arrangement.
            Texts.text(app.label, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241662);
            String packageName = app.pkg;
            // The caption style is read from the typography local on each pass.
            TextStyle smallLabelStyle = ((TypeScale) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
            Texts.text(packageName, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, smallLabelStyle, $composer, 0, 24960, 110590);
            // Closes the column node, then the row node, then the replace group, mirroring the
            // order they were opened.
            $composer.end(true);
            $composer.end(true);
            $composer.end(false);
        } else {
            // On a skip nothing above runs, so no actions are rebuilt.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
