/*
 * Holds a set of counters, plus a code, as sixteen String fields, each behind a plain getter and
 * setter. The class implements Serializable, and every field is a String, so default Java
 * serialization writes all of them. Nothing parses or validates the values, so callers receive raw
 * text or null.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;

public class MainFourFragmentModelBean implements Serializable{

    /**
     * A String here, whereas the other beans use an int code. Compare it with equals, and expect
     * null when unset.
     */
    private String code;
    /**
     * Counts are kept as text. Integer.parseInt("12") gives 12, while null or "" throws
     * NumberFormatException, so check before parsing.
     */
    private String userNum;
    private String repairNum;
    private String houseNum;
    private String helpNum;
    private String complainNum;
    private String spaceNum;
    private String decNum;
    private String feeNum;
    private String proxyHouseNum;
    private String proxyCarNum;

    /**
     * These accessors come before the field they use. That is legal because Java fields are in
     * scope across the whole class, whatever their order.
     */
    public String getProxyHouseApplyNum() {
        return proxyHouseApplyNum;
    }

    public void setProxyHouseApplyNum(String proxyHouseApplyNum) {
        this.proxyHouseApplyNum = proxyHouseApplyNum;
    }

    /**
     * Like the other counters, these three are null until their setters run.
     */
    private String thirdNum;
    private String proxyCarApplyNum;
    private String proxyShopNum;

    public String getThirdNum() {
        return thirdNum;
    }

    public void setThirdNum(String thirdNum) {
        this.thirdNum = thirdNum;
    }

    public String getProxyCarApplyNum() {
        return proxyCarApplyNum;
    }

    public void setProxyCarApplyNum(String proxyCarApplyNum) {
        this.proxyCarApplyNum = proxyCarApplyNum;
    }

    public String getProxyShopNum() {
        return proxyShopNum;
    }

    public void setProxyShopNum(String proxyShopNum) {
        this.proxyShopNum = proxyShopNum;
    }

    public String getProxyShopApplyNum() {
        return proxyShopApplyNum;
    }

    public void setProxyShopApplyNum(String proxyShopApplyNum) {
        this.proxyShopApplyNum = proxyShopApplyNum;
    }

    /**
     * Declared after methods that already read and write them. Declaration order does not change
     * access or defaults.
     */
    private String proxyShopApplyNum;
    private String proxyHouseApplyNum;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(String repairNum) {
        this.repairNum = repairNum;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHelpNum() {
        return helpNum;
    }

    public void setHelpNum(String helpNum) {
        this.helpNum = helpNum;
    }

    public String getComplainNum() {
        return complainNum;
    }

    public void setComplainNum(String complainNum) {
        this.complainNum = complainNum;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public String getProxyHouseNum() {
        return proxyHouseNum;
    }

    public void setProxyHouseNum(String proxyHouseNum) {
        this.proxyHouseNum = proxyHouseNum;
    }

    public String getProxyCarNum() {
        return proxyCarNum;
    }

    public void setProxyCarNum(String proxyCarNum) {
        this.proxyCarNum = proxyCarNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getDecNum() {
        return decNum;
    }

    public void setDecNum(String decNum) {
        this.decNum = decNum;
    }

    public String getFeeNum() {
        return feeNum;
    }

    public void setFeeNum(String feeNum) {
        this.feeNum = feeNum;
    }
}
