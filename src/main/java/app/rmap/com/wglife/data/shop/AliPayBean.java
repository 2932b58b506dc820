/*
 * Holds one string for an Alipay app payment, read and written through a plain getter and setter,
 * with no parsing or checks.
 */
package app.rmap.com.wglife.data.shop;

public class AliPayBean {

    /**
     * orderString : app_id=YOUR_APP_ID&biz_content=...&charset=UTF-8&format=JSON&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=...&version=1.0&sign=YOUR_SIGN
     */

    String orderString;

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
