/*
 * Prints the thread id, code and message that a stdcall native callback delivers to standard
 * output.
 */
package melrerex;

import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WTypes;
import com.sun.jna.win32.StdCallLibrary;

public class FOnOrderAsyncCallBack implements StdCallLibrary.StdCallCallback{
    public void callback (NativeLong dwThreadID,int nCode,WTypes.BSTR bstrMessage)
    {
        String msg = "FOnOrderAsyncCallBack: Thread ";
        msg += dwThreadID;
        msg +=  " nCode ";
        msg += nCode;
        System.out.println(msg);
        System.out.println(bstrMessage.toString());
    }
}
