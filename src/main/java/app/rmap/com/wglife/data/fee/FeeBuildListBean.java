/*
 * Holds one building entry with a building label and a total, both kept as strings, so any count
 * or sum must be parsed before arithmetic.
 */
package app.rmap.com.wglife.data.fee;

import app.rmap.com.wglife.data.BaseBean;

public class FeeBuildListBean extends BaseBean {

    private String building;
    private String total;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
