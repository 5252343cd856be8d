package az.com.cybernet.avis.bank.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** J21: SharedMethods' own calls that its main and the other classes use, on plain values. */
public class SharedMethodsTest {

    @Test
    void amountInWordsAndNvl() {
        assertEquals("birmin yirmi  manat 12 qepik ", SharedMethods.toWord("1020.127"));
        assertEquals("birmilyon  manat ", SharedMethods.toWord("1000000"));
        assertEquals("birmilyon ikimin  manat ", SharedMethods.toWord("1002000"));
        assertEquals("12", SharedMethods.nvl((Object) Integer.valueOf(12)));
        assertEquals("", SharedMethods.nvl((Object) null));
    }
}
