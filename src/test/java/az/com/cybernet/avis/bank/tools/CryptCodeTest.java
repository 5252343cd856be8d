/*
 * Checks that cryptCode changes each sample and cryptDeCode restores it: short ASCII, Azerbaijani
 * letters, and text over 200 characters.
 */
package az.com.cybernet.avis.bank.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

public class CryptCodeTest {

    @Test
    void roundTripAsciiAzerbaijaniAndLongText() {
        String[] texts = { "1", "ADMIN", "Şəhadətnamə-dublikat ğüöıİƏç", "S-0001/2026 " + "x".repeat(200) };
        for (String t : texts) {
            String c = CryptCode.cryptCode(t);
            assertNotEquals(t, c);
            assertEquals(t, CryptCode.cryptDeCode(c));
        }
        // the long text is broken into lines, and the lines still decode
        String c = CryptCode.cryptCode(texts[3]);
        // With CRLF turned into LF, the text must still decode, so decoding does not rely on that
        // line ending.
        assertEquals(texts[3], CryptCode.cryptDeCode(c.replace("\r\n", "\n")));
    }
}
