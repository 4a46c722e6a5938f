package melrerex;

import com.sun.jna.Function;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Platform;

import java.nio.IntBuffer;
import java.util.Collections;

/**
 * Logs in, sends one stock order and lists the overseas products.
 * Arguments: user ID, password, account, stock number, quantity, price.
 */
public class Example {
    /**
     * INSTANCE uses stdcall, which exists only on Windows; elsewhere the same interface is loaded
     * with the C convention.
     */
    static MelreRexLib library() {
        if (Platform.isWindows()) {
            return MelreRexLib.INSTANCE;
        }
        return Native.load(MelreRexLib.JNA_LIBRARY_NAME, MelreRexLib.class,
                Collections.singletonMap(Library.OPTION_CALLING_CONVENTION, Function.C_CONVENTION));
    }

    public static void main(String[] args) {
        if (args.length != 6) {
            System.err.println("usage: Example userID password account stockNo quantity price");
            System.exit(2);
        }
        MelreRexLib lib = library();
        System.out.println("login: " + lib.MelreRexLib_Initialize(args[0], args[1]));

        IntBuffer pageNo = IntBuffer.allocate(1);
        int code = lib.SendStockOrder(args[0], args[2], (short) 0, (short) 0, (short) 0, args[3],
                Integer.parseInt(args[4]), args[5], pageNo);
        System.out.println("order: " + code + " page " + pageNo.get(0));

        int count = lib.GetOverseaCount();
        System.out.println("overseas products: " + count);
        for (int i = 0; i < count; i++) {
            MelreRexLib.SOfComProduct product = new MelreRexLib.SOfComProduct();
            lib.GetOverseaProducts(i, product);
            System.out.println(product.m_strExchange + " " + product.m_strProductNo + " "
                    + product.m_strYearMonth + " specialTradeType " + product.m_sSpecialTradeType
                    + " minJump " + product.m_dMinJump + " denominator " + product.m_nDenominator
                    + " dayTrade " + product.m_sDayTrade);
        }
    }
}
