/*
 * Holds one response: an int code, two message strings, a logininfo string and three lists, each
 * with its own nested record type. The record types differ only in their field sets. The first
 * uses adAnno fields plus a view count, the second pmAnno fields plus house, parking, rent and
 * sale text, and the third mallAnno fields plus contact details. Only the nested record types
 * implement Serializable, so single records, not the outer object, can go through Java
 * serialization. Every accessor only stores or returns a field, with no checks or copying.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable itself. Writing an instance with ObjectOutputStream would throw
 * NotSerializableException, even though its list elements are serializable.
 */
public class MainOneFragmentModelBean {

    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int code;
    /**
     * The capitalised field names Msg and Msg2 differ from their lowercase setter parameters. This
     * is why the setters can assign without writing "this".
     */
    private String Msg;
    private String Msg2;
    private String logininfo;
    /**
     * Any of the three lists can be null if never set, so callers should check before iterating.
     */
    private List<List1Entity> list1;
    private List<List2Entity> list2;
    private List<List3Entity> list3;
    public String getLogininfo() {
        return logininfo;
    }

    public void setLogininfo(String logininfo) {
        this.logininfo = logininfo;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * The assignment works because the parameter msg and the field Msg differ in case. A parameter
     * named Msg would shadow the field and turn this line into a self-assignment.
     */
    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getMsg2() {
        return Msg2;
    }

    /**
     * Relies on the same case difference as setMsg: msg2 versus Msg2.
     */
    public void setMsg2(String msg2) {
        Msg2 = msg2;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<List1Entity> getList1() {
        return list1;
    }

    /**
     * Stores the caller's list by reference, with no copy, so later changes to it show here.
     */
    public void setList1(List<List1Entity> list1) {
        this.list1 = list1;
    }

    public List<List2Entity> getList2() {
        return list2;
    }

    public void setList2(List<List2Entity> list2) {
        this.list2 = list2;
    }

    public List<List3Entity> getList3() {
        return list3;
    }

    public void setList3(List<List3Entity> list3) {
        this.list3 = list3;
    }

    /**
     * Records of the first list, made of adAnno fields, a view count and shared metadata.
     * Serializable, but Java serialization succeeds only if the runtime values of employee and of
     * the images elements are themselves serializable. Otherwise NotSerializableException is
     * thrown.
     */
    public static class List1Entity implements Serializable{

        private String recordId;
        private int companyId;
        private String companyName;
        /**
         * The only int counter among the three record types. It reads 0 until set.
         */
        private int views;
        private String adAnnoName;
        private int adAnnoType;
        private String adAnnoText;
        private String adAnnoTop;
        private String adAnnoTime;
        private String adAnnoAcce;
        private String adAnnoEmp;
        /**
         * An int status, read as 0 when unset.
         */
        private int adAnnoStatus;
        /**
         * A text flag rather than a boolean. Compare it with equals.
         */
        private String isHaveImage;
        private String recordDate;
        /**
         * Object typed, so it can hold any value. Check with instanceof before casting.
         */
        private Object employee;
        private String lastmodiId;
        private String lastmodiDate;
        /**
         * Kept as text, so a String sort puts "10" before "9". Parse it first if numeric order is
         * needed.
         */
        private String orderPriority;
        /**
         * An int key held beside the String recordId. Nothing relates the two.
         */
        private int primaryKey;
        /**
         * A wildcard list, unlike the List<String> in the other two records. Elements read back as
         * Object, and only null can be added through this type.
         */
        private List<?> images;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public void setAdAnnoName(String adAnnoName) {
            this.adAnnoName = adAnnoName;
        }

        public int getAdAnnoType() {
            return adAnnoType;
        }

        public void setAdAnnoType(int adAnnoType) {
            this.adAnnoType = adAnnoType;
        }

        public String getAdAnnoText() {
            return adAnnoText;
        }

        public void setAdAnnoText(String adAnnoText) {
            this.adAnnoText = adAnnoText;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }

        public void setAdAnnoTop(String adAnnoTop) {
            this.adAnnoTop = adAnnoTop;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public void setAdAnnoTime(String adAnnoTime) {
            this.adAnnoTime = adAnnoTime;
        }

        public String getAdAnnoAcce() {
            return adAnnoAcce;
        }

        public void setAdAnnoAcce(String adAnnoAcce) {
            this.adAnnoAcce = adAnnoAcce;
        }

        public String getAdAnnoEmp() {
            return adAnnoEmp;
        }

        public void setAdAnnoEmp(String adAnnoEmp) {
            this.adAnnoEmp = adAnnoEmp;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }

        public void setAdAnnoStatus(int adAnnoStatus) {
            this.adAnnoStatus = adAnnoStatus;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        /**
         * The element type is unknown, so each element must be checked and cast by the caller.
         */
        public List<?> getImages() {
            return images;
        }

        /**
         * Accepts a list of any element type, and the list is stored without copying.
         */
        public void setImages(List<?> images) {
            this.images = images;
        }
    }

    /**
     * Records of the second list, made of pmAnno fields plus contact, house, parking, rent and
     * sale details. All of the descriptive values are Strings. Serializable, but only when the
     * runtime employee value is serializable too.
     */
    public static class List2Entity implements Serializable {

        private String recordId;
        private int companyId;
        private String companyName;
        private String contactName;
        private String phone;
        private Object employee;
        /**
         * House and parking details are free text. Nothing limits them to a fixed set of values.
         */
        private String houseType;
        private String houseFacing;
        /**
         * Area and both prices are Strings. For arithmetic they must be parsed:
         * Double.parseDouble("85.5") gives 85.5, and null or non-numeric text throws.
         */
        private String houseArea;
        private String parkPlace;
        private String parkPlaceNumber;
        /**
         * rentSell and rentWay accept any text. No check ties rentPrice or sellPrice to the value
         * chosen here.
         */
        private String rentSell;
        private String rentWay;
        private String rentPrice;
        private String sellPrice;
        private String pmAnnoName;
        private int pmAnnoType;
        private String pmAnnoText;
        private String pmAnnoTop;
        private String pmAnnoTime;
        private String pmAnnoAcce;
        private String pmAnnoEmp;
        /**
         * An int status, read as 0 when unset.
         */
        private int pmAnnoStatus;
        private String isHaveImage;
        private String recordDate;
        private String lastmodiId;
        private String lastmodiDate;
        /**
         * Text ordering applies here too: "10" sorts before "9".
         */
        private String orderPriority;
        private int primaryKey;
        /**
         * Stored by reference, and null until setImages is called.
         */
        private List<String> images;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public void setHouseFacing(String houseFacing) {
            this.houseFacing = houseFacing;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getParkPlace() {
            return parkPlace;
        }

        public void setParkPlace(String parkPlace) {
            this.parkPlace = parkPlace;
        }

        public String getParkPlaceNumber() {
            return parkPlaceNumber;
        }

        public void setParkPlaceNumber(String parkPlaceNumber) {
            this.parkPlaceNumber = parkPlaceNumber;
        }

        public String getRentSell() {
            return rentSell;
        }

        public void setRentSell(String rentSell) {
            this.rentSell = rentSell;
        }

        public String getRentWay() {
            return rentWay;
        }

        public void setRentWay(String rentWay) {
            this.rentWay = rentWay;
        }

        /**
         * Returns the raw text, so callers must parse it before comparing prices.
         */
        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        /**
         * Like getRentPrice, this returns unparsed text or null.
         */
        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public void setPmAnnoName(String pmAnnoName) {
            this.pmAnnoName = pmAnnoName;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public void setPmAnnoType(int pmAnnoType) {
            this.pmAnnoType = pmAnnoType;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public void setPmAnnoText(String pmAnnoText) {
            this.pmAnnoText = pmAnnoText;
        }

        public String getPmAnnoTop() {
            return pmAnnoTop;
        }

        public void setPmAnnoTop(String pmAnnoTop) {
            this.pmAnnoTop = pmAnnoTop;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public void setPmAnnoTime(String pmAnnoTime) {
            this.pmAnnoTime = pmAnnoTime;
        }

        public String getPmAnnoAcce() {
            return pmAnnoAcce;
        }

        public void setPmAnnoAcce(String pmAnnoAcce) {
            this.pmAnnoAcce = pmAnnoAcce;
        }

        public String getPmAnnoEmp() {
            return pmAnnoEmp;
        }

        public void setPmAnnoEmp(String pmAnnoEmp) {
            this.pmAnnoEmp = pmAnnoEmp;
        }

        public int getPmAnnoStatus() {
            return pmAnnoStatus;
        }

        public void setPmAnnoStatus(int pmAnnoStatus) {
            this.pmAnnoStatus = pmAnnoStatus;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        /**
         * Returns the same list instance that was set, so edits through it change this record.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Records of the third list. The field names and types match
     * FactorSpreadInfoModelBean.ListEntity, but the two classes share no supertype, so moving data
     * between them means copying each field.
     */
    public static class List3Entity implements Serializable{

        private String recordId;
        private int companyId;
        private String companyName;
        private String contactName;
        private String phone;
        /**
         * Object typed. Serializing this record needs the runtime value here to be serializable.
         */
        private Object employee;
        private String isHaveImage;
        /**
         * Text, so "10" sorts before "9" under String.compareTo.
         */
        private String orderPriority;
        private String mallAnnoName;
        private int mallAnnoType;
        private String mallAnnoText;
        private String mallAnnoTop;
        private String mallAnnoTime;
        private String mallAnnoAcce;
        private String mallAnnoEmp;
        /**
         * Reads 0 when unset, as do mallAnnoType and companyId.
         */
        private int mallAnnoStatus;
        private String recordDate;
        private String lastmodiId;
        private String lastmodiDate;
        /**
         * The int key, kept apart from the String recordId.
         */
        private int primaryKey;
        /**
         * A String list stored by reference, and null until set.
         */
        private List<String> images;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public String getMallAnnoAcce() {
            return mallAnnoAcce;
        }

        public void setMallAnnoAcce(String mallAnnoAcce) {
            this.mallAnnoAcce = mallAnnoAcce;
        }

        public String getMallAnnoEmp() {
            return mallAnnoEmp;
        }

        public void setMallAnnoEmp(String mallAnnoEmp) {
            this.mallAnnoEmp = mallAnnoEmp;
        }

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        /**
         * Returns the stored list without copying.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Keeps the caller's list object, so later changes to it show through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
