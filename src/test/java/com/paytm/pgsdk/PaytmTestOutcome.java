package com.paytm.pgsdk;

import android.os.Bundle;

/** TEST ONLY: switches the payment stand-in to paid for the tests that need a completed payment. */
public final class PaytmTestOutcome {

    private PaytmTestOutcome() {
    }

    public static void paid(String txnId) {
        Bundle response = new Bundle();
        response.putString("TXNID", txnId);
        response.putString("STATUS", "TXN_SUCCESS");
        PaytmPGService.setTestOutcome(response);
    }

    public static void unpaid() {
        PaytmPGService.setTestOutcome(null);
    }
}
