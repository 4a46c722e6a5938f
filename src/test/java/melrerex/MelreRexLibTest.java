/*
 * Exercises the native library through Example's loader, so each test runs with the calling
 * convention that loader picks for the platform. The tests check that every declared interface
 * method resolves to an exported symbol, and that login, ordering and cancelling return 0 and fill
 * a page number through a one-element IntBuffer. They also check that overseas products come back
 * with nonzero fields and that the order callback prints its thread, code and message text.
 */
package melrerex;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WTypes;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

/** Runs against the stand-in library that the build compiles from stubs/MelreRexLib.c. */
class MelreRexLibTest {
    private final MelreRexLib lib = Example.library();

    @Test
    void libraryLoadsAndExportsEveryDeclaredFunction() {
        assertNotNull(MelreRexLib.INSTANCE);
        for (Method method : MelreRexLib.class.getDeclaredMethods()) {
            // Each declared method name must match an exported symbol; the name doubles as the
            // assertion message.
            assertNotNull(MelreRexLib.JNA_NATIVE_LIB.getFunction(method.getName()), method.getName());
        }
    }

    @Test
    void logIn() {
        assertEquals(0, lib.MelreRexLib_Initialize("A123456789", "secret"));
    }

    @Test
    void placeOrderGetsNewPageNumber() {
        IntBuffer first = IntBuffer.allocate(1);
        IntBuffer second = IntBuffer.allocate(1);
        assertEquals(0, lib.SendStockOrder("A123456789", "9801234", (short) 0, (short) 0, (short) 0, "2330", 1, "580", first));
        assertEquals(0, lib.SendStockOrder("A123456789", "9801234", (short) 0, (short) 0, (short) 0, "2330", 2, "581", second));
        assertNotEquals(0, first.get(0));
        // Two orders must get distinct nonzero page numbers, so the library may not hand out the
        // same number twice.
        assertNotEquals(first.get(0), second.get(0));
    }

    @Test
    void cancelOrder() {
        IntBuffer pageNo = IntBuffer.allocate(1);
        assertEquals(0, lib.CancelOrderBySeqNo("A123456789", "9801234", "00001", pageNo));
        assertNotEquals(0, pageNo.get(0));
    }

    @Test
    void listOverseasProducts() {
        assertTrue(lib.GetOverseaCount() > 0);
        MelreRexLib.SOfComProduct product = new MelreRexLib.SOfComProduct();
        assertEquals(0, lib.GetOverseaProducts(0, product));
        assertNotNull(product.m_strExchange);
        assertNotNull(product.m_strProductNo);
        assertNotNull(product.m_strYearMonth);
        assertNotEquals(0, product.m_sSpecialTradeType);
        assertNotEquals(0.0, product.m_dMinJump);
        assertNotEquals(0, product.m_nDenominator);
        assertNotEquals(0, product.m_sDayTrade);
    }

    @Test
    void asyncOrderReportIsPrinted() {
        // A BSTR as native code hands it over: a byte count, then UTF-16LE text and a NUL.
        byte[] text = "order 00001 accepted".getBytes(StandardCharsets.UTF_16LE);
        // The text is 20 characters, so 40 bytes; with the 4-byte count and a 2-byte terminator
        // that makes 46 bytes.
        Memory message = new Memory(4 + text.length + 2);
        // Zeroing the memory supplies the trailing NUL without an explicit write.
        message.clear();
        message.setInt(0, text.length);
        message.write(4, text, 0, text.length);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The pointer starts past the count, at the first character, which is where a BSTR
            // points.
            new FOnOrderAsyncCallBack().callback(new NativeLong(42), 7, new WTypes.BSTR(message.share(4)));
        } finally {
            // Restoring the original stream in finally keeps later tests printing normally even if
            // the callback throws.
            System.setOut(out);
        }
        assertEquals("FOnOrderAsyncCallBack: Thread 42 nCode 7" + System.lineSeparator()
                + "order 00001 accepted" + System.lineSeparator(), printed.toString());
    }
}
