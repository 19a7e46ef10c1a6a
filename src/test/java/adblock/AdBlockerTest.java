/*
 * Checks AdBlocker's host matching and its empty resource under Robolectric, which supplies the
 * Application that init needs.
 */
package adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBlockerTest {

    @Test
    public void listedHostsAndTheirSubdomainsAreAdsOtherHostsAreNot() throws Exception {
        AdBlocker.init(RuntimeEnvironment.getApplication());
        assertTrue(AdBlocker.isAd("https://doubleclick.net/ad.js"));
        // A subdomain written in mixed case still counts as an ad.
        assertTrue(AdBlocker.isAd("https://securepubads.g.DoubleClick.net/tag/js/gpt.js"));
        assertFalse(AdBlocker.isAd("https://www.thehindu.com/news/"));
        // A host that only ends with the listed text, without a dot before it, is not an ad.
        assertFalse(AdBlocker.isAd("https://notdoubleclick.net/"));
        assertFalse(AdBlocker.isAd("about:blank"));
        // read() returning -1 means the empty resource's stream is at its end straight away.
        assertEquals(-1, AdBlocker.createEmptyResource().getData().read());
    }
}
