/*
 * Binds a native Windows library, loaded under the name "MelreRexLib", to Java through JNA, so
 * each interface method calls the exported function of the same name. Callers go through INSTANCE.
 * JNA converts the arguments: String to a native string, short and int to integers of matching
 * width, and IntBuffer to an int pointer. The int results are the native return codes, unchanged.
 * The Register methods hand Java callback objects to native code, which can call them later.
 * SOfComProduct mirrors a native record that GetOverseaProducts fills in.
 */
package melrerex;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Structure;
import com.sun.jna.win32.StdCallLibrary;

import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Because the interface extends StdCallLibrary, JNA uses the stdcall calling convention for every
 * method here, which must match how the library exports its functions on 32-bit Windows.
 */
public interface MelreRexLib extends StdCallLibrary {
    /**
     * JNA resolves this name through its library search path, and on Windows it adds the .dll
     * suffix.
     */
    public static final String JNA_LIBRARY_NAME = "MelreRexLib";
    /**
     * Interface constants are set up when the interface is first used, so a library that can't be
     * found raises UnsatisfiedLinkError on that first access. Later accesses then fail with
     * NoClassDefFoundError.
     */
    public static final NativeLibrary JNA_NATIVE_LIB = NativeLibrary.getInstance(MelreRexLib.JNA_LIBRARY_NAME);
    /**
     * JNA finds each exported function by its Java method name when that method is called, so
     * renaming a method here or misspelling one fails only at call time, with
     * UnsatisfiedLinkError.
     */
    public static final MelreRexLib INSTANCE = Native.loadLibrary(MelreRexLib.JNA_LIBRARY_NAME, MelreRexLib.class);


    /**
     * The user id and password are passed as native strings, and the int result is whatever status
     * the native side returns.
     */
    public int MelreRexLib_Initialize(String bstrUserID, String bstrPassword);
    public int MelreRexLib_ReadCertByID(String bstrUserID);
    /**
     * JNA passes psPageNo as a pointer to the buffer's int storage, so the buffer needs room for
     * at least one int, as from IntBuffer.allocate(1). After the call, read get(0) to see any
     * value the native code wrote there.
     */
    public int SendStockOrder(String bstrLogInID, String bstrAccountNo, short sMarketType, short sOrderType, short sPrime, String bstrStockNo, int nQty, String bstrPrice, IntBuffer psPageNo);
    /**
     * Unlike SendStockOrder, this takes neither a price nor a page buffer, so the int return is
     * the only result that comes back directly from this call.
     */
    public int SendStockOrderAsync(String bstrLogInID, String bstrAccountNo, short sMarketType, short sOrderType, short sPrime, String bstrStockNo, int nQty);
    public int SendFutureOrder(String bstrLogInID, String bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, String bstrStockNo, int nQty, String bstrPrice, IntBuffer psPageNo);
    public int SendFutureOrderAsync(String bstrLogInID, String bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, String bstrStockNo, int nQty);
    public int SendOptionOrder(String bstrLogInID, String bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, String bstrStockNo, int nQty, String bstrPrice, IntBuffer psPageNo);
    public int SendOptionOrderAsync(String bstrLogInID, String bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, String bstrStockNo, int nQty);
    /**
     * JNA passes arguments by position, so each Java type must match the native parameter at that
     * position. If a short were declared where the native side expects a wider type, every later
     * argument would be misread.
     */
    public int SendOverseaFutureOrder(String bstrUserID, String bstrAccountNo, String bstrExchangeNo, String bstrProductNo, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, String bstrPrice, String bstrRefPrice, String bstrDate, String bstrStrikePrice, String bstrCallPut, IntBuffer psPageNo);
    public int SendOverseaFutureSpreadOrder(String bstrUserID, String bstrAccountNo, String bstrExchangeNo, String bstrProductNo, String bstrYearMonth, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, String bstrPrice, String bstrRefPrice, String bstrDate, String bstrStrikePrice, String bstrCallPut, IntBuffer psPageNo);
    public int CancelOrderBySeqNo(String bstrUserID, String bstrAccountNo, String bstrSeqNo, IntBuffer psPageNo);
    public int CancelOrderByStockNo(String bstrUserID, String bstrAccountNo, String bstrStockNo, IntBuffer psPageNo);
    public int OverseaCancelOrderBySeqNo(String bstrUserID, String bstrAccountNo, String bstrSeqNo, IntBuffer psPageNo);
    public int OverseaCancelOrderByBookNo(String bstrUserID, String bstrAccountNo, String bstrBookNo, IntBuffer psPageNo);
    public int DecreaseOrderBySeqNo(String bstrUserID, String bstrAccountNo, int sQty, String bstrSeqNo, IntBuffer psPageNo);
    public int OverseaDecreaseOrderBySeqNo(String bstrUserID, String bstrAccountNo, int sQty, String bstrSeqNo, IntBuffer psPageNo);
    public int GetOverseaCount();
    /**
     * JNA passes the Structure by pointer. It writes theProduct's fields to native memory before
     * the call and reads them back afterwards, so on return theProduct holds what the native side
     * stored for index.
     */
    public int GetOverseaProducts(int index,MelreRexLib.SOfComProduct theProduct);
    /**
     * JNA turns the callback object into a native function pointer. That object must stay strongly
     * referenced for as long as native code may call it, or it can be garbage collected and leave
     * the pointer dangling. The object needs a single public method whose parameters mirror the
     * native signature, like callback in FOnOrderAsyncCallBack.
     */
    public int RegisterOnOpenInterestCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetOpenInterest(String bstrUserID);
    public int RegisterOnAccountCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetUserAccount();
    public int RegisterOnFutureRightCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetFutureRight(String bstrUserID);
    public int RegisterOnStopLossReportCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetStopLossReport(String bstrUserID,int nTradeType,String bstrProductNo);
    public int RegisterOnRealBalanceReportCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetRealBalanceReport(String bstrUserID);
    public int SendFutureStopLoss(String bstrUserID,String bstrAccountNo,short sTradeType,short sPrime,short sBuySell,String bstrStockNo,int sQty,String bstrOverseaPrice,String bstrStockPrice,IntBuffer psPageNo);
    public int SendOptionStopLoss(String bstrUserID,String bstrAccountNo,short sTradeType,short sPrime,short sBuySell,String bstrStockNo,int sQty,String bstrOverseaPrice,String bstrStockPrice,IntBuffer psPageNo);
    public int SendMovingStopLoss(String bstrUserID,String bstrAccountNo,short sTradeType,short sPrime,short sBuySell,String bstrStockNo,int sQty,String bstrOverseaPrice,String bstrStockPrice,IntBuffer psPageNo);
    public int SendQuoteOrder(String bstrUserID,short sCheckMargin,String bstrAccountNo,short sBuySell,String bstrStockNo,int sTradeType,String bstrOverseaPrice,int sQty,String bstrStockPrice,IntBuffer psPageNo);
    public int CancelFutureStopLoss(String bstrUserID,String bstrAccountNo,String bMarketType,String bstrStockNo,String bSelMarket,String bSelStockNo,String bSelDate,String bSelTriggle,String bSelBuySell,String bSelPrice,IntBuffer psPageNo);
    public int CancelMovingStopLoss(String bstrUserID,String bstrAccountNo,String bSelMarket,String bSelStockNo,String bSelDate,String bSelTriggle,String bSelBuySell,String bSelPrice,String bSelTime,String bSelRate,IntBuffer psPageNo);
    public int CancelOptionStopLoss(String bstrUserID,String bstrAccountNo,String bSelMarket,String bSelStockNo,String bSelDate,String bSelTriggle,String bSelBuySell,String bSelPrice,String bSelTime,String bSelRate,IntBuffer psPageNo);
    public int CheckForeignStockOrderPara(String bstrUserID,String bstrAccountNo,String bstrExchangeNo,short sMarketType,String bstrStockNo,int sOrderType,String bstrPrice,String bstrOrderCond,String bstrOrderLot,int sOrderType2,String bstrTradePara,IntBuffer psPageNo);
    public int SendForeignStockOrder(String bstrUserID,String bstrAccountNo,String bstrExchangeNo,short MarketType,String bstrStockNo,int sOrderType,String bstrPrice,String bstrOrderCond,String bstrOrderLot,int sOrderType2,String bstrTradePara,IntBuffer psPageNo);
    public int SendForeignStockOrderAsync(String bstrUserID,String bstrAccountNo,String bstrExchangeNo,short MarketType,String bstrStockNo,int sOrderType,String bstrPrice,String bstrOrderCond,String bstrOrderLot,int sOrderType2,String bstrTradePara,IntBuffer psPageNo);
    public int CancelForeignStockOrderByBookNo(String bstrUserID,String bstrAccountNo,String bstrExchangeNo,String bstrBookNo,IntBuffer psPageNo);
    public int CancelForeignStockOrderBySeqNo(String bstrUserID,String bstrAccountNo,String bstrExchangeNo,String bstrSeqNo,IntBuffer psPageNo);
    public int GetEfficientForeignStockForInitial(String bstrUserID);
    public int RegisterOnForeignStocksCallBack(StdCallLibrary.StdCallCallback callBack);
    /**
     * With a void return, no status comes back from this call.
     */
    public void GetOSStockNoandName();
    /**
     * There is no return value, so psPageNo is the only channel the native side can write into.
     */
    public void ErrorResult(String bstrUserID,String bstrAccountNo,IntBuffer psPageNo);
    public int RegisterOnOverseaFutureOpenInterestCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetOverseaFutureOpenInterest(String bstrUserID);
    public int RegisterOnOrderAsyncReportCallBack(StdCallLibrary.StdCallCallback callBack);
    /**
     * Unlike SendOverseaFutureOrder, this asynchronous form has no bstrCallPut and no page buffer,
     * so the parameter lists of the two calls are not interchangeable.
     */
    public int SendOverseaFutureOrderAsync(String bstrUserID,String bstrAccountNo, String bstrExchangeNo,String bstrProductNo,short sPrime,short sBuySell,short sKind,short sCallput,short sFillOption,int sOrderNum,String bstrPrice,String bstrRefPrice,String bstrDate,String bstrStrikePrice);
    public int SendOverseaFutureSpreadOrderAsync(String bstrUserID,String bstrAccountNo, String bstrExchangeNo,String bstrProductNo,String bstrYearMonth,short sPrime,short sBuySell,short sKind,short sCallput,short sFillOption,int sOrderNum,String bstrPrice,String bstrRefPrice,String bstrDate,String bstrStrikePrice);
    public int RegisterOnOverseaFuturesCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetOverseaFutures();
    public int UnlockOrder(String bstrUserID);
    public int RegisterOnExecutionReportCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetExecutionReport(String bstrUserID,String bstrTradeDat,int sMarketType,int sOrderType,int nIndex,int nDataCount);
    public int CorrectPriceBySeqNo(String bstrUserID,String bstrAccountNo,String bstrSeqNo,short sPrice,String bstrNewBookNo,IntBuffer psPageNo);
    public int CorrectPriceByBookNo(String bstrUserID,String bstrAccountNo,String bstrBookNo,String bstrCLOrderType,short sKind,String bstrPrice,IntBuffer psPageNo);
    public int RegisterOnAccountWithLoginIDCallBack(StdCallLibrary.StdCallCallback callBack);
    public int RegisterOnOverseaOptionsCallBack(StdCallLibrary.StdCallCallback callBack);
    public int GetOverseaOptions();
    public int SendOverseaOptionOrder(String bstrUserID,String bstrAccountNo, String bstrExchangeNo,String bstrProductNo,String bstrYearMonth,String bstrStrikePrice,short sPrime,short sBuySell,short sKind,short sCallput,short sFillOption,int sOrderNum,String bstrPrice,String bstrRefPrice,String bstrDate,String bstrCallPut,String bstrProducType,IntBuffer psPageNo);
    /**
     * This omits bstrProducType and psPageNo, which SendOverseaOptionOrder has, and otherwise
     * keeps the same parameter order.
     */
    public int SendOverseaOptionOrderAsync(String bstrUserID,String bstrAccountNo, String bstrExchangeNo,String bstrProductNo,String bstrYearMonth,String bstrStrikePrice,short sPrime,short sBuySell,short sKind,short sCallput,short sFillOption,int sOrderNum,String bstrPrice,String bstrRefPrice,String bstrDate,String bstrCallPut);
    public int OverseaCorrectPriceByBookNo(String bstrUserID,String bstrAccountNo,short sPrime,String bstrBookNo,String bstrProductNo,String bstrPrice,String bstrExchangeNo,String bstrTriggerPrice,IntBuffer psPageNo);


    /**
     * JNA lays out these fields in native memory in the order getFieldOrder gives, using platform
     * alignment, so that order must match the native record. Each String field is stored as a
     * pointer to a native string, not an inline array.
     */
    public static class SOfComProduct extends Structure{
        public String m_strExchange;
        public String m_strProductNo;
        public String m_strYearMonth;
        public short m_sSpecialTradeType;
        /**
         * A double needs 8-byte alignment. On 64-bit Windows the three pointers fill offsets 0 to
         * 23, the short takes 24 and 25, and then padding runs to offset 32, where this field
         * starts. The last two shorts sit at 40 and 42, which pads the total size to 48.
         */
        public double m_dMinJump;
        public short m_nDenominator;
        public short m_sDayTrade;

        /**
         * Every public field must be named here exactly once. If the list and the declared fields
         * disagree, JNA rejects the structure when it computes the layout.
         */
        @Override
        protected List<String> getFieldOrder() {
            // Reordering these names changes native offsets, not just Java order, so the native
            // side would read fields from the wrong places.
            return Arrays.asList(new String[]{
                    "m_strExchange",
                    "m_strProductNo",
                    "m_strYearMonth",
                    "m_sSpecialTradeType",
                    "m_dMinJump",
                    "m_nDenominator",
                    "m_sDayTrade"});
        }
    }

}
