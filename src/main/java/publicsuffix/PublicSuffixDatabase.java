/*
 * Holds a public suffix list and its exception list as raw byte arrays and searches them.
 * readTheList loads both from a gzipped resource, publishes them together under the instance lock
 * and only then releases listLoadedLatch. findMatchingRule is a static binary search that works
 * over either array without touching that state. It expects the entries to be sorted and each to
 * end with a newline, which is how it finds an entry's bounds.
 */
package publicsuffix;

import okhttp3.internal.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Public suffix rules loaded from the bundled {@code publicsuffixes.gz} resource.
 */
public final class PublicSuffixDatabase {
    private static final String PUBLIC_SUFFIX_RESOURCE =
            "publicsuffixes.gz";
    public static final byte[] WILDCARD_LABEL = {'*'};
    public final AtomicBoolean listLoaded = new AtomicBoolean(false);
    /**
     * Counted down once, only after readTheList has set both arrays. A missing resource or a
     * failed read leaves the count at one.
     */
    public final CountDownLatch listLoadedLatch = new CountDownLatch(1);
    /**
     * Null until readTheList succeeds.
     */
    public byte[] publicSuffixListBytes;
    public byte[] publicSuffixExceptionListBytes;
    public static final String[] EMPTY_RULES = new String[0];
    public static final String[] PREVAILING_RULE = {"*"};
    public static final PublicSuffixDatabase INSTANCE = new PublicSuffixDatabase();

    public PublicSuffixDatabase() {
    }

    /**
     * Reads the gzipped public suffix list and its exception list from the bundled resource.
     */
    public final void readTheList() throws IOException {
        byte[] publicSuffixListBytes;
        byte[] publicSuffixExceptionListBytes;

        InputStream resource = PublicSuffixDatabase.class.getResourceAsStream(PUBLIC_SUFFIX_RESOURCE);
        if (resource == null) return; // Not setting list bytes marks these as unavailable.

        // The resource body is gzip-compressed; GzipSource inflates it as it is read.
        GzipSource gunzipSource = new GzipSource(Okio.source(resource));

        BufferedSource source = Okio.buffer(gunzipSource);

        try {
            // After inflating, the layout is a 4-byte big-endian length, that many suffix-list
            // bytes, then a second length and the exception-list bytes. readFully throws
            // EOFException if the stream ends early.
            int totalBytes = source.readInt();
            publicSuffixListBytes = new byte[totalBytes];
            source.readFully(publicSuffixListBytes);

            int totalExceptionBytes = source.readInt();
            publicSuffixExceptionListBytes = new byte[totalExceptionBytes];
            source.readFully(publicSuffixExceptionListBytes);
        } finally {
            // Closes the whole chain, down to the resource stream, whether or not the reads
            // succeeded.
            Util.closeQuietly(source);
        }

        // Both arrays are assigned in one locked block, so a reader that synchronizes on this
        // instance sees either both lists or neither.
        synchronized (this) {
            this.publicSuffixListBytes = publicSuffixListBytes;
            this.publicSuffixExceptionListBytes = publicSuffixExceptionListBytes;
        }

        // Released last, so code returning from await() finds both fields set.
        listLoadedLatch.countDown();
    }

    /**
     * Binary search over the newline separated entries in {@code bytes} for the entry matching the
     * labels of {@code rules} starting at index {@code labels}, joined by dots. Returns the matching
     * entry, or null if there is none.
     */
    public static String findMatchingRule(byte[] bytes, byte[][] rules, int labels) {
        // lo and hi are byte offsets. Each round lands mid inside some entry and then widens it to
        // that entry's bounds.
        int hi = bytes.length;
        int lo = 0;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            // Move back to the start of the entry containing mid.
            while (mid > -1 && bytes[mid] != '\n') {
                mid--;
            }
            int startPos = mid + 1;
            // Starts at 1, so the entry is taken as at least one byte long. The scan needs a
            // newline after every entry, the last one included.
            int endPos = 1;
            while (bytes[startPos + endPos] != '\n') {
                endPos++;
            }
            // Offset of the newline that closes this entry.
            int compareBytesIndex = startPos + endPos;
            int lineLength = compareBytesIndex - startPos;
            // Compares the rule labels, joined by dots, against the entry byte by byte. For
            // example, rules {"www", "example", "com"} with labels 1 compares "example.com".
            int ruleIndex = labels;
            int rulePos = 0;
            int linePos = 0;
            int comparison;
            boolean skipDot = false;
            while (true) {
                int ruleByte;
                // Between labels a '.' is compared instead. rulePos was set to -1, so the
                // increment below brings it to 0 for the next label's first byte.
                if (skipDot) {
                    ruleByte = '.';
                    skipDot = false;
                } else {
                    // Bytes are masked to 0..255 so they compare as unsigned values, which puts
                    // non-ASCII UTF-8 bytes after ASCII.
                    ruleByte = rules[ruleIndex][rulePos] & 255;
                }
                comparison = ruleByte - (bytes[startPos + linePos] & 255);
                if (comparison != 0) {
                    break;
                }
                linePos++;
                rulePos++;
                // The loop has three exits: a differing byte, the end of the entry, or the last
                // byte of the last label.
                if (linePos == lineLength) {
                    break;
                }
                if (rules[ruleIndex].length != rulePos) {
                    continue;
                }
                if (ruleIndex == rules.length - 1) {
                    break;
                }
                ruleIndex++;
                skipDot = true;
                rulePos = -1;
            }
            // A positive comparison means the rule sorts after this entry, so the search continues
            // past its newline. For example, "example.com" against "com" differs at once, since
            // 'e' minus 'c' is greater than zero.
            if (comparison >= 0) {
                if (comparison > 0) {
                    lo = compareBytesIndex + 1;
                    continue;
                }
                // Every compared byte matched, so the side with more bytes left sorts later. Equal
                // counts mean an exact match, more rule bytes move the search right, and more
                // entry bytes move it left.
                int lineBytesRemaining = lineLength - linePos;
                int ruleBytesRemaining = rules[ruleIndex].length - rulePos;
                for (int i = ruleIndex + 1; i < rules.length; ++i) {
                    ruleBytesRemaining += rules[i].length;
                }
                if (ruleBytesRemaining >= lineBytesRemaining) {
                    if (ruleBytesRemaining <= lineBytesRemaining) {
                        return new String(bytes, startPos, lineLength, Util.UTF_8);
                    }
                    lo = compareBytesIndex + 1;
                    continue;
                }
            }
            // Reached for a negative comparison or a rule shorter than the entry. hi drops to this
            // entry's preceding newline, keeping the search to its left.
            hi = startPos - 1;
        }
        // Returned when lo meets hi without an exact match.
        return null;
    }
}
