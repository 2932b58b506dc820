/*
 * Holds the key-value map returned by the payment page and copies resultStatus, result and memo
 * out of it only when parse() is called, so every getter returns null until then.
 */
package app.rmap.com.wglife.utils.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付结果：解析支付页返回的 resultStatus(9000 为成功)、result、memo
 */
public class PayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Must run before any getter. A null map leaves every field null, and a key missing from the
     * map also gives null.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * 提示信息：优先使用 memo，没有时用 result
     */
    public String getMessage() {
        // TextUtils.isEmpty treats null and "" alike, so a null or empty memo falls back to
        // result, which may itself be null.
        return TextUtils.isEmpty(memo) ? result : memo;
    }
}
