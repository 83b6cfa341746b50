/*
 * Tests an expression language compiled by ParseChain and evaluated against a map whose
 * default_key entry is the JSON data below; bare names are paths into that data. Cases cover
 * ternaries, arithmetic, comparison and logic, string concatenation, registered functions, syntax
 * errors, operator priority, null operands, numeric type promotion and indexed paths.
 */
package app.rule.expr.engine.core.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rule.engine.core.script.FunctionRegistry;

@RunWith(RobolectricTestRunner.class)
public class ParseChainTest {

    private static Object eval(String text) throws Exception {
        // s holds JSON text, t a plain string, d a double and n an int; the path and promotion
        // tests depend on each.
        JSONObject data = new JSONObject("{\"a\":{\"b\":3},\"c\":[{\"d\":1},{\"d\":4}],\"s\":\"{\\\"x\\\":7}\","
                + "\"t\":\"plain\",\"d\":0.5,\"list\":[10,20],\"n\":5}");
        Map<String, JSONObject> map = Collections.singletonMap("default_key", data);
        // Every call compiles afresh, and bare paths are read from the default_key entry, the
        // map's only one.
        return ParseChain.compile(text).evaluate(map);
    }

    @Test
    public void evaluatesTernaryOverDataPaths() throws Exception {
        // a.b is 3, so 3 > 2 picks 'x'; with > 3 the else branch gives c[1].d + 1 = 4 + 1 = 5.
        assertEquals("x", eval("a.b > 2 ? 'x' : c[1].d + 1"));
        assertEquals(5, eval("a.b > 3 ? 'x' : c[1].d + 1"));
    }

    @Test
    public void evaluatesArithmeticComparisonLogicAndStrings() throws Exception {
        // Both quote styles make strings, and + with a string concatenates, so 'n' + 1 is "n1".
        assertEquals(true, eval("(1 + 2) * 3 == 9 && 'n' + 1 == \"n1\""));
        assertEquals(false, eval("n <= 4 || a.b != 3"));
        assertEquals(true, eval("n >= 5 && n < 6"));
    }

    @Test
    public void callsRegisteredFunctionWithDataAndArguments() throws Exception {
        // Functions get the data object plus the evaluated arguments; FunctionRegistry is static,
        // so these names stay registered for later tests.
        FunctionRegistry.register("field", (data, args) -> data.opt((String) args[0]) + "/" + args[1]);
        assertEquals("5/6", eval("field('n', n + 1)"));
        FunctionRegistry.register("count", (data, args) -> args.length);
        // count() has no arguments and count(field('n', 1), (2)) has two, so 0 + 2 = 2; a
        // parenthesised argument stays one argument.
        assertEquals(2, eval("count() + count(field('n', 1), (2))"));
    }

    @Test
    public void rejectsMalformedText() {
        // Each case pins the exact exception type, IllegalStateException or
        // IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> eval("1 +"));
        assertThrows(IllegalArgumentException.class, () -> eval("(1"));
        assertThrows(IllegalArgumentException.class, () -> eval("1 ) 2"));
        assertThrows(IllegalStateException.class, () -> eval("1 2"));
        assertThrows(IllegalArgumentException.class, () -> eval("1 * / 2"));
        assertThrows(IllegalArgumentException.class, () -> eval("(1, 2)"));
        assertThrows(IllegalStateException.class, () -> eval("count(1,)"));
        assertThrows(IllegalArgumentException.class, () -> eval("'open"));
        assertThrows(IllegalArgumentException.class, () -> eval("1 = 1"));
        assertThrows(IllegalArgumentException.class, () -> eval("- 1"));
    }

    @Test
    public void foldsByPriorityThenLeftToRight() throws Exception {
        assertEquals(7, eval("1 + 2 * 3"));
        assertEquals(3, eval("8 - 3 - 2"));
        // * and % share a level and fold left: 2 * 7 = 14, then 14 % 5 = 4.
        assertEquals(4, eval("2 * (3 + 4) % 5"));
        // Comparisons bind tighter than ==, so this is true == true, giving true.
        assertEquals(true, eval("1 < 2 == 2 > 1"));
        assertEquals(false, eval("false || true && false"));
        // The first condition is true, so the result is false before the nested ternary matters.
        assertEquals(false, eval("true ? false : true ? 'y' : 'z'"));
    }

    @Test
    public void nullOperandsAndTruthiness() throws Exception {
        assertNull(eval("missing + 1"));
        assertNull(eval("1 - missing"));
        assertNull(eval("missing > 1"));
        // A null condition yields null rather than either branch.
        assertNull(eval("missing ? 1 : 2"));
        assertEquals(true, eval("missing == null"));
        assertEquals(true, eval("missing != 1"));
        // null || (0 - 1) gives false, not null as arithmetic on null would; 0 && 'a' gives true,
        // so 0 is not falsy here.
        assertEquals(false, eval("missing || 0 - 1"));
        assertEquals(true, eval("0 && 'a'"));
    }

    @Test
    public void promotesToTheWiderNumberType() throws Exception {
        // Two ints divide as ints: 10 / 4 = 2.
        assertEquals(2, eval("10 / 4"));
        assertEquals(3000000001L, eval("3000000000 + 1"));
        // A literal beyond int range is a Long, and mixing it with an int yields a Long.
        assertEquals(-2999999993L, eval("7 - 3000000000"));
        // Decimal literals are Floats, so 1 + 0.5 is 1.5f and 7 % 2.5 is 2.0f; d from the JSON
        // data is a Double, so d * 2 stays a Double.
        assertEquals(1.5f, eval("1 + 0.5"));
        assertEquals(2.0f, eval("7 % 2.5"));
        assertEquals(1.0, eval("d * 2"));
        // Equality compares numeric values across types.
        assertEquals(true, eval("1 == 1.0"));
    }

    @Test
    public void resolvesIndexedPaths() throws Exception {
        assertEquals(20, eval("list[1]"));
        assertEquals(1, eval("c[0].d"));
        // Out-of-range indexes and indexing a non-array give null, not an exception.
        assertNull(eval("c[5].d"));
        assertNull(eval("n[0]"));
        // A string holding JSON is parsed for the next path step, so s.x is 7; a plain string
        // gives null.
        assertEquals(7, eval("s.x"));
        assertNull(eval("t.x"));
    }
}
