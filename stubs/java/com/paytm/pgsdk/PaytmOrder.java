// Stand-in for com.paytm.pgsdk.PaytmOrder (the Paytm payment-gateway SDK), used because Maven Central
// does not serve that SDK. It holds the order's request parameters (MID, ORDER_ID, TXN_AMOUNT, ...).
package com.paytm.pgsdk;

import java.util.HashMap;

public class PaytmOrder {

    private final HashMap<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
