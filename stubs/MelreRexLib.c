/*
 * Stand-in for the broker's native MelreRexLib DLL, which can't be had here. It sends no order
 * anywhere and talks to no server: it only lets the Java binding load and run on Linux.
 * Every function that MelreRexLib.java declares is exported under the same name, with a
 * prototype that mirrors the Java declaration (String: const char *, IntBuffer: int *).
 */
typedef const char *cstr;
typedef void (*Callback)(void);

/* Fields in the order of MelreRexLib.SOfComProduct. */
typedef struct {
    cstr m_strExchange;
    cstr m_strProductNo;
    cstr m_strYearMonth;
    short m_sSpecialTradeType;
    double m_dMinJump;
    short m_nDenominator;
    short m_sDayTrade;
} SOfComProduct;

static const SOfComProduct products[] = {
    {"CME", "ES", "202703", 1, 0.25, 100, 1},
    {"CBOT", "ZN", "202703", 2, 0.015625, 32, 1},
    {"SGX", "TW", "202701", 1, 0.1, 10, 2},
};
#define PRODUCT_COUNT ((int) (sizeof products / sizeof products[0]))

static int page;

/* Writes the next number of a counter of its own as the page number. */
static int next_page(int *psPageNo)
{
    *psPageNo = ++page;
    return 0;
}

/* A function whose last parameter is psPageNo: it gets the next page number and returns 0. */
#define PAGED(name, ...) int name(__VA_ARGS__, int *psPageNo) { return next_page(psPageNo); }

int MelreRexLib_Initialize(cstr bstrUserID, cstr bstrPassword) { return bstrUserID && *bstrUserID && bstrPassword && *bstrPassword ? 0 : 1; }
int MelreRexLib_ReadCertByID(cstr bstrUserID) { return 0; }
PAGED(SendStockOrder, cstr bstrLogInID, cstr bstrAccountNo, short sMarketType, short sOrderType, short sPrime, cstr bstrStockNo, int nQty, cstr bstrPrice)
int SendStockOrderAsync(cstr bstrLogInID, cstr bstrAccountNo, short sMarketType, short sOrderType, short sPrime, cstr bstrStockNo, int nQty) { return 0; }
PAGED(SendFutureOrder, cstr bstrLogInID, cstr bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, cstr bstrStockNo, int nQty, cstr bstrPrice)
int SendFutureOrderAsync(cstr bstrLogInID, cstr bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, cstr bstrStockNo, int nQty) { return 0; }
PAGED(SendOptionOrder, cstr bstrLogInID, cstr bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, cstr bstrStockNo, int nQty, cstr bstrPrice)
int SendOptionOrderAsync(cstr bstrLogInID, cstr bstrAccountNo, short sTradeType, short sBuySell, short sDayTrade, cstr bstrStockNo, int nQty) { return 0; }
PAGED(SendOverseaFutureOrder, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrStrikePrice, cstr bstrCallPut)
PAGED(SendOverseaFutureSpreadOrder, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, cstr bstrYearMonth, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrStrikePrice, cstr bstrCallPut)
PAGED(CancelOrderBySeqNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrSeqNo)
PAGED(CancelOrderByStockNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrStockNo)
PAGED(OverseaCancelOrderBySeqNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrSeqNo)
PAGED(OverseaCancelOrderByBookNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrBookNo)
PAGED(DecreaseOrderBySeqNo, cstr bstrUserID, cstr bstrAccountNo, int sQty, cstr bstrSeqNo)
PAGED(OverseaDecreaseOrderBySeqNo, cstr bstrUserID, cstr bstrAccountNo, int sQty, cstr bstrSeqNo)
int GetOverseaCount(void) { return PRODUCT_COUNT; }
int GetOverseaProducts(int index, SOfComProduct *theProduct)
{
    if (index < 0 || index >= PRODUCT_COUNT) return 1;
    *theProduct = products[index];
    return 0;
}
int RegisterOnOpenInterestCallBack(Callback callBack) { return 0; }
int GetOpenInterest(cstr bstrUserID) { return 0; }
int RegisterOnAccountCallBack(Callback callBack) { return 0; }
int GetUserAccount(void) { return 0; }
int RegisterOnFutureRightCallBack(Callback callBack) { return 0; }
int GetFutureRight(cstr bstrUserID) { return 0; }
int RegisterOnStopLossReportCallBack(Callback callBack) { return 0; }
int GetStopLossReport(cstr bstrUserID, int nTradeType, cstr bstrProductNo) { return 0; }
int RegisterOnRealBalanceReportCallBack(Callback callBack) { return 0; }
int GetRealBalanceReport(cstr bstrUserID) { return 0; }
PAGED(SendFutureStopLoss, cstr bstrUserID, cstr bstrAccountNo, short sTradeType, short sPrime, short sBuySell, cstr bstrStockNo, int sQty, cstr bstrOverseaPrice, cstr bstrStockPrice)
PAGED(SendOptionStopLoss, cstr bstrUserID, cstr bstrAccountNo, short sTradeType, short sPrime, short sBuySell, cstr bstrStockNo, int sQty, cstr bstrOverseaPrice, cstr bstrStockPrice)
PAGED(SendMovingStopLoss, cstr bstrUserID, cstr bstrAccountNo, short sTradeType, short sPrime, short sBuySell, cstr bstrStockNo, int sQty, cstr bstrOverseaPrice, cstr bstrStockPrice)
PAGED(SendQuoteOrder, cstr bstrUserID, short sCheckMargin, cstr bstrAccountNo, short sBuySell, cstr bstrStockNo, int sTradeType, cstr bstrOverseaPrice, int sQty, cstr bstrStockPrice)
PAGED(CancelFutureStopLoss, cstr bstrUserID, cstr bstrAccountNo, cstr bMarketType, cstr bstrStockNo, cstr bSelMarket, cstr bSelStockNo, cstr bSelDate, cstr bSelTriggle, cstr bSelBuySell, cstr bSelPrice)
PAGED(CancelMovingStopLoss, cstr bstrUserID, cstr bstrAccountNo, cstr bSelMarket, cstr bSelStockNo, cstr bSelDate, cstr bSelTriggle, cstr bSelBuySell, cstr bSelPrice, cstr bSelTime, cstr bSelRate)
PAGED(CancelOptionStopLoss, cstr bstrUserID, cstr bstrAccountNo, cstr bSelMarket, cstr bSelStockNo, cstr bSelDate, cstr bSelTriggle, cstr bSelBuySell, cstr bSelPrice, cstr bSelTime, cstr bSelRate)
PAGED(CheckForeignStockOrderPara, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, short sMarketType, cstr bstrStockNo, int sOrderType, cstr bstrPrice, cstr bstrOrderCond, cstr bstrOrderLot, int sOrderType2, cstr bstrTradePara)
PAGED(SendForeignStockOrder, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, short MarketType, cstr bstrStockNo, int sOrderType, cstr bstrPrice, cstr bstrOrderCond, cstr bstrOrderLot, int sOrderType2, cstr bstrTradePara)
PAGED(SendForeignStockOrderAsync, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, short MarketType, cstr bstrStockNo, int sOrderType, cstr bstrPrice, cstr bstrOrderCond, cstr bstrOrderLot, int sOrderType2, cstr bstrTradePara)
PAGED(CancelForeignStockOrderByBookNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrBookNo)
PAGED(CancelForeignStockOrderBySeqNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrSeqNo)
int GetEfficientForeignStockForInitial(cstr bstrUserID) { return 0; }
int RegisterOnForeignStocksCallBack(Callback callBack) { return 0; }
void GetOSStockNoandName(void) {}
void ErrorResult(cstr bstrUserID, cstr bstrAccountNo, int *psPageNo) { next_page(psPageNo); }
int RegisterOnOverseaFutureOpenInterestCallBack(Callback callBack) { return 0; }
int GetOverseaFutureOpenInterest(cstr bstrUserID) { return 0; }
int RegisterOnOrderAsyncReportCallBack(Callback callBack) { return 0; }
int SendOverseaFutureOrderAsync(cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrStrikePrice) { return 0; }
int SendOverseaFutureSpreadOrderAsync(cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, cstr bstrYearMonth, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrStrikePrice) { return 0; }
int RegisterOnOverseaFuturesCallBack(Callback callBack) { return 0; }
int GetOverseaFutures(void) { return 0; }
int UnlockOrder(cstr bstrUserID) { return 0; }
int RegisterOnExecutionReportCallBack(Callback callBack) { return 0; }
int GetExecutionReport(cstr bstrUserID, cstr bstrTradeDat, int sMarketType, int sOrderType, int nIndex, int nDataCount) { return 0; }
PAGED(CorrectPriceBySeqNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrSeqNo, short sPrice, cstr bstrNewBookNo)
PAGED(CorrectPriceByBookNo, cstr bstrUserID, cstr bstrAccountNo, cstr bstrBookNo, cstr bstrCLOrderType, short sKind, cstr bstrPrice)
int RegisterOnAccountWithLoginIDCallBack(Callback callBack) { return 0; }
int RegisterOnOverseaOptionsCallBack(Callback callBack) { return 0; }
int GetOverseaOptions(void) { return 0; }
PAGED(SendOverseaOptionOrder, cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, cstr bstrYearMonth, cstr bstrStrikePrice, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrCallPut, cstr bstrProducType)
int SendOverseaOptionOrderAsync(cstr bstrUserID, cstr bstrAccountNo, cstr bstrExchangeNo, cstr bstrProductNo, cstr bstrYearMonth, cstr bstrStrikePrice, short sPrime, short sBuySell, short sKind, short sCallput, short sFillOption, int sOrderNum, cstr bstrPrice, cstr bstrRefPrice, cstr bstrDate, cstr bstrCallPut) { return 0; }
PAGED(OverseaCorrectPriceByBookNo, cstr bstrUserID, cstr bstrAccountNo, short sPrime, cstr bstrBookNo, cstr bstrProductNo, cstr bstrPrice, cstr bstrExchangeNo, cstr bstrTriggerPrice)
