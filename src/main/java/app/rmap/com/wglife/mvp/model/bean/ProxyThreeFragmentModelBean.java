/*
 * Holds one listing's display values as plain Strings, each read and written through a getter and
 * setter pair with no checks, no derived fields and no required call order.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyThreeFragmentModelBean {
    /**
     * A String id, so comparisons must use equals rather than ==, which would compare references.
     */
    private String id;
    private String isProxy;
    //类型
    private String type;
    //类型名称
    private String typeProxy;
    //标题
    private String title;
    //车位数
    private String carportNumber;
    //地址
    private String location;
    //面积
    private String area;
    //户型
    private String household;
    //租金
    private String rent_money;
    //售价
    private String sell_money;
    //图片名称
    private String image;
    //是否有照片 0没有1有
    private String isHaveImg;
    //出租方式
    private String rentType;
    //年租价
    private String yearForRent;
    //朝向
    private String orientation;
    //记录时间
    private String recordDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw string with no conversion to a boolean.
     */
    public String getIsProxy() {
        return isProxy;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setIsProxy(String isProxy) {
        this.isProxy = isProxy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeProxy() {
        return typeProxy;
    }

    public void setTypeProxy(String typeProxy) {
        this.typeProxy = typeProxy;
    }

    public String getCarportNumber() {
        return carportNumber;
    }

    public void setCarportNumber(String carportNumber) {
        this.carportNumber = carportNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHousehold() {
        return household;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    /**
     * Kept separate from yearForRent. Calling setRent_money("1000") leaves yearForRent unchanged,
     * because nothing here computes one from the other.
     */
    public String getRent_money() {
        return rent_money;
    }

    public void setRent_money(String rent_money) {
        this.rent_money = rent_money;
    }

    public String getSell_money() {
        return sell_money;
    }

    public void setSell_money(String sell_money) {
        this.sell_money = sell_money;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the raw string, so a test written as "1".equals(getIsHaveImg()) yields false for a
     * null value instead of throwing NullPointerException.
     */
    public String getIsHaveImg() {
        return isHaveImg;
    }

    public void setIsHaveImg(String isHaveImg) {
        this.isHaveImg = isHaveImg;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    /**
     * Stored as given. Any numeric use needs parsing, and a null or empty value will not parse.
     */
    public String getYearForRent() {
        return yearForRent;
    }

    public void setYearForRent(String yearForRent) {
        this.yearForRent = yearForRent;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
