// Stand-in for com.paytm.pgsdk.PaytmPaymentTransactionCallback (the Paytm payment-gateway SDK), used
// because Maven Central does not serve that SDK. The callbacks that Subs, SubsSecondActivity and
// Subscription_Activity implement.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void someUIErrorOccurred(String inErrorMessage);

    /** The transaction's outcome: keys such as ORDERID, TXNID, TXNAMOUNT, STATUS, RESPMSG. */
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
