/*
 * One order row for a shop list: id, name, image, amounts, status, content, order number and date,
 * each a String behind a getter.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ShopMineListModelBean {

    private String id;
    private String name;
    private String image;
    /**
     * money, suttle, number and total are text, so any price math must parse them and cope with
     * null or malformed values.
     */
    private String money;
    private String suttle;
    private String number;
    private String total;
    private String status;
    private String content;
    private String orderNumber;
    private String recordDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMoney() {
        return money;
    }

    public String getSuttle() {
        return suttle;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }
}
