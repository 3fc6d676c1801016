// Stand-in for com.paytm.pgsdk.PaytmPGService (the Paytm payment-gateway SDK), used because Maven
// Central does not serve that SDK. It is a billing stand-in: there is no payment gateway here, so
// every transaction ends unpaid. startPaymentTransaction answers, on the main thread, through
// onTransactionResponse with STATUS "TXN_FAILURE" (no money taken, so TXNID is empty), the way the
// gateway reports a transaction that did not complete. It never reports success by itself.
//
// TEST-ONLY HOOK: setTestOutcome(Bundle) is package-private so that app code (com.app.mindfeedapp)
// cannot reach it. Only test code may call it, from a test class placed in package com.paytm.pgsdk
// under src/test/java. The app must never call it.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class PaytmPGService {

    private static Bundle testOutcome;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    /** TEST ONLY: the next transactions answer with this response (e.g. STATUS TXN_SUCCESS); null restores unpaid. */
    static synchronized void setTestOutcome(Bundle outcome) {
        testOutcome = outcome;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    /** Keeps the order; the client certificate (the app passes null) is not needed here. */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final Bundle response;
        synchronized (PaytmPGService.class) {
            response = testOutcome != null ? new Bundle(testOutcome) : unpaidResponse();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }

    private Bundle unpaidResponse() {
        HashMap<String, String> params = order.getRequestParamMap();
        Bundle response = new Bundle();
        response.putString("MID", params.get("MID"));
        response.putString("ORDERID", params.get("ORDER_ID"));
        response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        response.putString("TXNID", "");
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment not completed: no payment gateway is available");
        return response;
    }
}
