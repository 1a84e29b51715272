/*
 * Composable body, given content padding, a composer and change bits, that chooses one of two
 * layouts from vpnEnabled. When it is true, it installs a back handler and passes the app list to
 * SettingsComposables.PerAppList, with an AppListHandler in mode 0 as the toggle callback.
 * Otherwise it builds a scrolling column of sections, and each field has a remembered handler:
 * DomainFieldHandler for the two domain texts, AppListHandler modes 1 and 2 for the two switches,
 * and StateAction for the app row. All of these share the states held here, which are read again
 * on every pass.
 */
package app.profile;

import app.activity.BackHandlers;
import app.checks.Checks;
import kotlinx.coroutines.CoroutineScope;
import app.foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.ContentPadding;
import app.layout.FillModifier;
import app.layout.PaddingModifiers;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SizeModifiers;
import app.layout.VerticalArrangement;
import app.layout.WeightModifier;
import app.locals.ComposableLambdas;
import app.locals.LocalMap;
import app.material.Dividers;
import app.material.Texts;
import app.material.TypeScale;
import app.material.TypographyLocals;
import app.node.NodeBlock;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.runtime.CompositionLocal;
import app.runtime.Composers;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.UiComposerImpl;
import app.runtime.Updaters;
import app.snapshots.StateList;
import app.text.TextStyle;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import app.ui.Modifier;
import app.ui.ModifierMaterializer;
import app.ui.VerticalAlignment;

// Settings screen: subscription, domain lists and split tunnelling; while the app picker
// is open it is shown instead.
public final class SettingsScreen implements Function3 {
    public final StateList appList;
    public final StateList selectedApps;
    public final CoroutineScope scope;
    /**
     * Read as the flag that selects the app-list layout; each StateAction here is built on it.
     */
    public final MutableState vpnEnabled;
    /**
     * Decides whether selected apps are the only ones using the VPN or the ones bypassing it, as
     * the subtitle below shows.
     */
    public final MutableState onlySelected;
    public final MutableState splitEnabled;
    public final MutableState subscriptionName;
    public final MutableState blockedDomains;
    public final MutableState directDomains;

    public SettingsScreen(StateList appList, StateList selectedApps, CoroutineScope scope, MutableState vpnEnabled,
                          MutableState onlySelected, MutableState splitEnabled, MutableState subscriptionName,
                          MutableState blockedDomains, MutableState directDomains) {
        this.appList = appList;
        this.selectedApps = selectedApps;
        this.scope = scope;
        this.vpnEnabled = vpnEnabled;
        this.onlySelected = onlySelected;
        this.splitEnabled = splitEnabled;
        this.subscriptionName = subscriptionName;
        this.blockedDomains = blockedDomains;
        this.directDomains = directDomains;
    }

    @Override
    public final Object invoke(Object frame, Object composerArg, Object changedArg) {
        ContentPadding contentPadding = (ContentPadding) frame;
        int changed = ((Number) changedArg).intValue();
        contentPadding.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        // When caller bits 1-2 are zero the padding is compared, and the result is recorded as 4
        // if it changed or 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16, and only 18 passes false. Caller bits 16 with equal
        // padding give 16|2 = 18.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            boolean isEnabled = (Boolean) vpnEnabled.getValue();
            EmptyMarker empty = Composers.EMPTY;
            if (isEnabled) {
                // The two branches use different group keys, so their contents stay apart when
                // vpnEnabled flips.
                composer.startReplaceGroup(1964103075);
                Object invertAction = composer.rememberedValue();
                // Only EMPTY is checked, so this action is built once; the vpnEnabled it receives
                // is a final field and does not change for this instance.
                if (invertAction == empty) {
                    invertAction = new StateAction(vpnEnabled, 2);
                    composer.updateRememberedValue(invertAction);
                }
                BackHandlers.backHandler(true, (Function0) invertAction, composer, 48);
                boolean onlySelectedVal = (Boolean) onlySelected.getValue();
                boolean scopeDirty = composer.changedInstance(scope);
                Object appHandler = composer.rememberedValue();
                // Rebuilt only when scope changes. The four-argument constructor gives mode 0,
                // which edits list membership and saves (splitEnabled, onlySelected).
                if (scopeDirty || appHandler == empty) {
                    appHandler = new AppListHandler(splitEnabled, onlySelected, scope, selectedApps);
                    composer.updateRememberedValue(appHandler);
                }
                Function2 onAppToggle = (Function2) appHandler;
                // Built once, like invertAction, because only EMPTY is checked.
                Object backAction = composer.rememberedValue();
                if (backAction == empty) {
                    backAction = new StateAction(vpnEnabled, 3);
                    composer.updateRememberedValue(backAction);
                }
                // Keeps only the padding's change bits (mask 14 covers bits 1-3) and ORs in a
                // fixed flag value.
                SettingsComposables.PerAppList(contentPadding, appList, selectedApps, onlySelectedVal, onAppToggle, (Function0) backAction, composer, (changed & 14) | 0x301b0);
                // Closes the replace group opened for this branch.
                composer.end(false);
            } else {
                // This group is opened and closed at once, so the column below is emitted outside
                // it.
                composer.startReplaceGroup(1964559550);
                composer.end(false);
                // Fills the available size, applies the caller's padding, then makes the column
                // scroll with a remembered scroll state.
                Modifier modifier = FoundationModifiers.verticalScroll(PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, contentPadding), FoundationModifiers.rememberScrollState(composer));
                VerticalArrangement arrangement = Arrangements.TOP;
                HorizontalAlignment alignment = Alignments.START;
                ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
                long compositionKey = composer.compoundKeyHash;
                // Folds the 64-bit key into 32 bits by xoring its high half into the low half. For
                // key 0x100000002 this gives 1 ^ 2 = 3.
                int compositionLocalHash = (int) (compositionKey ^ compositionKey >>> 32);
                LocalMap compositionLocalMap = composer.currentLocals();
                Modifier composedModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor composableConstructor = NodeSetters.CONSTRUCTOR;
                // This column node stays open until the last end(true), after the split-tunnelling
                // block, so every section below is its child.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composableConstructor);
                } else {
                    composer.useNode();
                }
                // The setters are kept in locals because the row and the inner column below reuse
                // them.
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                Updaters.set(composer, measurePolicy, setMeasurePolicy);
                NodeSetter setCompositionLocal = NodeSetters.SET_LOCALS;
                Updaters.set(composer, compositionLocalMap, setCompositionLocal);
                NodeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
                Updaters.setKeyHash(composer, compositionLocalHash, setCompositeKeyHash);
                NodeBlock blockAfterEffect = NodeSetters.APPLY_BLOCK;
                Updaters.apply(composer, blockAfterEffect);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                Updaters.set(composer, composedModifier, setModifier);
                CompositionLocal local = TypographyLocals.LOCAL_TYPOGRAPHY;
                TextStyle headlineStyle = ((TypeScale) composer.consume(local)).headline;
                float padding = 16;
                Modifier titleModifier = PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, padding);
                Texts.text("Settings", titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 54, 0, 131068);
                // Shows the subscription name read from state on this pass.
                BypassRules.INSTANCE.LabeledSection("Subscription", (String) subscriptionName.getValue(), SettingsComposables.defaultTrailing);
                Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0);
                String blockedValue = (String) blockedDomains.getValue();
                // Each domain handler is rebuilt only when scope changes. The blocked one uses
                // mode 0 and the direct one mode 1, so both launch their work with
                // (blockedDomains, directDomains).
                boolean scopeDirty2 = composer.changedInstance(scope);
                Object blockedHandler = composer.rememberedValue();
                if (scopeDirty2 || blockedHandler == empty) {
                    blockedHandler = new DomainFieldHandler(blockedDomains, scope, directDomains, 0);
                    composer.updateRememberedValue(blockedHandler);
                }
                BypassRules.INSTANCE.InfoRow("Blocked domains", "One per line — blocked outright, on every app.", blockedValue, (Function1) blockedHandler);
                String directValue = (String) directDomains.getValue();
                boolean scopeDirty3 = composer.changedInstance(scope);
                Object directHandler = composer.rememberedValue();
                if (scopeDirty3 || directHandler == empty) {
                    directHandler = new DomainFieldHandler(directDomains, scope, blockedDomains, 1);
                    composer.updateRememberedValue(directHandler);
                }
                BypassRules.INSTANCE.InfoRow("Direct (bypass VPN) domains", "One per line — these skip the tunnel (split tunnelling by domain).", directValue, (Function1) directHandler);
                TextStyle smallLabelStyle = ((TypeScale) composer.consume(local)).caption;
                Texts.text("Changes apply the next time you connect.", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, padding, 4), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer, 54, 0, 131068);
                Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0);
                // The switch body is remembered under a fixed key; AppListHandler mode 1 draws the
                // switch bound to splitEnabled.
                BypassRules.INSTANCE.LabeledSection("Split tunnelling", "Choose which apps use the VPN", ComposableLambdas.remember(1138848702, new AppListHandler(1, splitEnabled, onlySelected, scope, selectedApps), composer));
                boolean splitEnabledVal = (Boolean) splitEnabled.getValue();
                // The mode switch and the app row are drawn only while splitEnabled is true;
                // otherwise an empty group stands in their place.
                if (splitEnabledVal) {
                    composer.startReplaceGroup(1293010512);
                    boolean onlySelectedVal2 = (Boolean) onlySelected.getValue();
                    // True shows that only selected apps use the VPN; false shows that they bypass
                    // it.
                    String subtitle = onlySelectedVal2 ? "Only selected apps use the VPN" : "Selected apps bypass the VPN";
                    // Mode 2 binds the switch to onlySelected and passes splitEnabled as the other
                    // state, so the saved order stays (splitEnabled, onlySelected).
                    BypassRules.INSTANCE.LabeledSection(subtitle, "Tap to switch mode", ComposableLambdas.remember(-174653926, new AppListHandler(2, onlySelected, splitEnabled, scope, selectedApps), composer));
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    FillModifier row = SizeModifiers.FILL_MAX_WIDTH;
                    Object toggleAction = composer.rememberedValue();
                    // Built once, like the other StateAction instances on vpnEnabled.
                    if (toggleAction == empty) {
                        toggleAction = new StateAction(vpnEnabled, 4);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The whole row is the tap target for StateAction mode 4 on vpnEnabled.
                    Modifier rowModifier = FoundationModifiers.clickable(row, false, null, (Function0) toggleAction, 15);
                    Modifier padded = PaddingModifiers.paddingAll(rowModifier, padding);
                    RowMeasurePolicy rowMeasure = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    long rowKey = composer.compoundKeyHash;
                    int rowLocalHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowCompLocalMap = composer.currentLocals();
                    Modifier rowComposedModifier = ModifierMaterializer.materialize(composer, padded);
                    // Opens the row node, which is closed by the second end(true) after the arrow
                    // text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composableConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, rowMeasure, setMeasurePolicy);
                    Updaters.set(composer, rowCompLocalMap, setCompositionLocal);
                    Updaters.setKeyHash(composer, rowLocalHash, setCompositeKeyHash);
                    Updaters.apply(composer, blockAfterEffect);
                    Updaters.set(composer, rowComposedModifier, setModifier);
                    float weight = 1.0f;
                    // The negated test rejects NaN as well as zero and negative values; the
                    // constant 1.0 passes.
                    if (!(weight > 0.0f)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weighted column takes the row width left over by the arrow text, so the
                    // arrow sits at the end of the row.
                    WeightModifier chooseAppsMod = new WeightModifier(weight, true);
                    ColumnMeasurePolicy chooseAppsMeasure = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    long chooseAppsKey = composer.compoundKeyHash;
                    int chooseAppsLocalHash = (int) (chooseAppsKey ^ chooseAppsKey >>> 32);
                    LocalMap chooseAppsCompLocalMap = composer.currentLocals();
                    Modifier chooseAppsComposedModifier = ModifierMaterializer.materialize(composer, chooseAppsMod);
                    // Opens the inner column node, which is closed by the first end(true) below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composableConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, chooseAppsMeasure, setMeasurePolicy);
                    Updaters.set(composer, chooseAppsCompLocalMap, setCompositionLocal);
                    Updaters.setKeyHash(composer, chooseAppsLocalHash, setCompositeKeyHash);
                    Updaters.apply(composer, blockAfterEffect);
                    Updaters.set(composer, chooseAppsComposedModifier, setModifier);
                    CompositionLocal captionLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle captionItemStyle = ((TypeScale) composer.consume(captionLocal)).body;
                    Texts.text("Choose apps", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionItemStyle, composer, 6, 0, 131070);
                    // Reads the list size on each pass; with 3 entries the line reads "3 selected
                    // — tap to open the full list".
                    int selectedSize = selectedApps.size();
                    Texts.text(selectedSize + " selected — tap to open the full list", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(captionLocal)).caption, composer, 0, 0, 131070);
                    // Closes the weighted column, so the arrow text that follows lands in the row
                    // beside it.
                    composer.end(true);
                    Texts.text("›", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(captionLocal)).headline, composer, 6, 0, 131070);
                    // Closes the row; the note below goes back into the outer column.
                    composer.end(true);
                    Texts.text("Changes apply the next time you connect.", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, padding, 4), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(captionLocal)).caption, composer, 54, 0, 131068);
                    // Closes the split-tunnelling replace group.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1294398196);
                    composer.end(false);
                }
                // Closes the outer column node opened before the title.
                composer.end(true);
            }
        } else {
            // On a skip nothing above runs, so no handlers are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
