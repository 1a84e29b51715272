/*
 * Tests that BypassRules.applyRoutingRules turns the blocked and direct domain sets stored in
 * Settings into route rules placed ahead of a config's own rules. Each test first writes both sets
 * through store, then compares the returned JSON string exactly, so key order and element order
 * are part of what is checked. Where nothing is added, or the rewritten config is not produced,
 * the test expects the very same input string object back.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.nekohasekai.sfa.database.Settings;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BypassRules.applyRoutingRules with the stored blocked and direct domain lists. */
@RunWith(RobolectricTestRunner.class)
public class RoutingRulesTest {
    private static final Settings S = Settings.INSTANCE;
    /**
     * A config with one proxy outbound and no route section, reused as input by the direct-only
     * and blocked-only cases.
     */
    private static final String PROXY_ONLY = json("{'outbounds':[{'type':'vless','tag':'proxy'}]}");

    /**
     * Lets expected JSON be written with single quotes; every single quote becomes a double quote,
     * so the literals must not hold apostrophes of their own.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /**
     * LinkedHashSet keeps the given order, so the expected rule order follows the lists passed
     * here; both settings are overwritten on each call.
     */
    private static void store(List<String> blocked, List<String> direct) {
        S.setDenyDomains(new LinkedHashSet<>(blocked));
        S.setBypassDomains(new LinkedHashSet<>(direct));
    }

    @Test
    public void blockedThenDirectRulesGoBeforeTheExistingOnes() {
        // Entries come out trimmed and lower-cased, with the comment and empty lines dropped and
        // the two spellings of ads.example merged. The reject rule therefore lists ads.example
        // then t.example, each also as a dot-prefixed suffix.
        store(List.of(" Ads.Example ", "# a comment", "", "ads.example", "t.example"), List.of("Bank.Example"));
        // The first direct outbound has no tag, so the direct rule must point to the first tagged
        // one, dir-1.
        String config = json("{'outbounds':[{'type':'direct'},{'type':'direct','tag':'dir-1'},{'type':'vless','tag':'proxy'}],"
                + "'route':{'rules':[{'outbound':'proxy','domain':['x.example']}]}}");
        assertEquals(json("{'outbounds':[{'type':'direct'},{'type':'direct','tag':'dir-1'},{'type':'vless','tag':'proxy'}],"
                + "'route':{'rules':["
                + "{'domain':['ads.example','t.example'],'domain_suffix':['.ads.example','.t.example'],'action':'reject'},"
                + "{'domain':['bank.example'],'domain_suffix':['.bank.example'],'outbound':'dir-1'},"
                + "{'outbound':'proxy','domain':['x.example']}]}}"), BypassRules.INSTANCE.applyRoutingRules(config));
    }

    @Test
    public void directDomainsAddADirectOutboundWhenNoneIsTagged() {
        store(List.of(), List.of("bank.example"));
        // With no tagged direct outbound, one tagged direct is appended after the existing
        // outbounds and the rule points to it.
        assertEquals(json("{'outbounds':[{'type':'vless','tag':'proxy'},{'type':'direct','tag':'direct'}],"
                + "'route':{'rules':[{'domain':['bank.example'],'domain_suffix':['.bank.example'],'outbound':'direct'}]}}"),
                BypassRules.INSTANCE.applyRoutingRules(PROXY_ONLY));

        // A blocked-only list adds just a reject rule and leaves the outbounds untouched.
        store(List.of("ads.example"), List.of());
        assertEquals(json("{'outbounds':[{'type':'vless','tag':'proxy'}],"
                + "'route':{'rules':[{'domain':['ads.example'],'domain_suffix':['.ads.example'],'action':'reject'}]}}"),
                BypassRules.INSTANCE.applyRoutingRules(PROXY_ONLY));
    }

    @Test
    public void configIsLeftAsItIsWhenThereIsNothingToAddOrTheResultFails() {
        String unparsable = "not json";
        // Only a comment and a blank line remain, so nothing is left to add and even unparsable
        // text comes back as the same object.
        store(List.of(), List.of("# only a comment", " "));
        assertSame(unparsable, BypassRules.INSTANCE.applyRoutingRules(unparsable));

        store(List.of("ads.example"), List.of("bank.example"));
        // With real entries to add, unparsable input and a config whose rule names a missing
        // outbound are both returned as the same object instead of a rewritten one.
        assertSame(unparsable, BypassRules.INSTANCE.applyRoutingRules(unparsable));
        String rejected = json("{'route':{'rules':[{'outbound':'gone'}]}}");
        assertSame(rejected, BypassRules.INSTANCE.applyRoutingRules(rejected));
    }
}
