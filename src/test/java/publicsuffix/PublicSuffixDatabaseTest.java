/*
 * Loads the bundled public suffix data and looks up labels against it. The labels are given as
 * UTF-8 byte arrays, most specific label first. The checks cover a plain rule, a rule reached from
 * a later label, a wildcard rule, a miss that returns null, and the separate exception list.
 */
package publicsuffix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PublicSuffixDatabaseTest {
    /**
     * Turns each label into its UTF-8 bytes, in the order given.
     */
    private static byte[][] labels(String... labels) {
        byte[][] bytes = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            bytes[i] = labels[i].getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    @Test
    public void readsTheBundledListAndFindsRules() throws IOException {
        PublicSuffixDatabase database = new PublicSuffixDatabase();
        database.readTheList();
        // A latch count of 0 shows that readTheList finished and released the latch.
        assertEquals(0, database.listLoadedLatch.getCount());

        byte[] rules = database.publicSuffixListBytes;
        assertEquals("co.uk", PublicSuffixDatabase.findMatchingRule(rules, labels("co", "uk"), 0));
        // With the extra leading label and a third argument of 1, the lookup gives the same
        // "co.uk" rule as the two-label call with 0.
        assertEquals("co.uk", PublicSuffixDatabase.findMatchingRule(rules, labels("example", "co", "uk"), 1));
        // WILDCARD_LABEL in the first position is what matches the "*.ck" rule.
        assertEquals("*.ck", PublicSuffixDatabase.findMatchingRule(rules, new byte[][] {PublicSuffixDatabase.WILDCARD_LABEL, "ck".getBytes(StandardCharsets.UTF_8)}, 0));
        assertNull(PublicSuffixDatabase.findMatchingRule(rules, labels("example", "invalid-tld"), 0));
        assertEquals("www.ck", PublicSuffixDatabase.findMatchingRule(database.publicSuffixExceptionListBytes, labels("www", "ck"), 0));
    }
}
