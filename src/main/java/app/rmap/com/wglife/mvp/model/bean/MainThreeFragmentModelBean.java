/*
 * Holds a status code, two message strings, a login-info string and three lists whose entries are
 * the nested types List1Entity, List2Entity and List3Entity. Each member is a plain field with a
 * getter and setter, with no validation, copying or derived values, so what a caller stores is
 * exactly what later reads return. The three entry types repeat a shared core of fields: company,
 * employee, image flag, modification and record stamps, ordering value, primary key and images.
 * Each then adds its own group of fields sharing a name prefix (adAnno, pmAnno or mallAnno). Only
 * the nested entry types implement Serializable; the outer bean does not.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code at 0 and every reference
 * field, including the three lists, null until a setter runs. Readers of the lists must therefore
 * handle null as well as an empty list.
 */
public class MainThreeFragmentModelBean {

    public String getLogininfo() {
        return logininfo;
    }

    public void setLogininfo(String logininfo) {
        this.logininfo = logininfo;
    }

    /**
     * Free-form text with no format checked here; null until setLogininfo is called.
     */
    private String logininfo;
    /**
     * Primitive int, so a bean whose code was never set reads 0, which cannot be told apart from a
     * stored 0.
     */
    private int code;
    /**
     * The field name starts with a capital letter while its accessors are getMsg and setMsg.
     * Anything that maps by field name sees "Msg", while anything that maps by bean property sees
     * "msg", so renaming either side changes what such mapping finds.
     */
    private String Msg;
    /**
     * Kept separately from Msg: setting one never changes the other, and either may be null while
     * the other is set.
     */
    private String Msg2;
    /**
     * The list getters hand back the stored reference itself and the setters keep the caller's
     * list as passed. A caller that adds to or clears a list it read or passed in therefore
     * changes what this bean returns afterwards.
     */
    private List<List1Entity> list1;
    private List<List2Entity> list2;
    private List<List3Entity> list3;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getMsg2() {
        return Msg2;
    }

    public void setMsg2(String Msg2) {
        this.Msg2 = Msg2;
    }

    public List<List1Entity> getList1() {
        return list1;
    }

    /**
     * Accepts null as readily as an empty list; nothing here replaces null with an empty list for
     * later readers.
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
     * Implements Serializable without declaring a serialVersionUID, so the runtime derives one
     * from the class shape. Adding, removing or retyping a field changes that value, and bytes
     * written before such a change then fail to read back.
     */
    public static class List1Entity implements Serializable{

        private String adAnnoAcce;
        private String adAnnoEmp;
        private String adAnnoName;
        private int adAnnoStatus;
        private String adAnnoText;
        private String adAnnoTime;
        private String adAnnoTop;
        private int adAnnoType;
        private int companyId;
        private String companyName;
        /**
         * Typed as Object, so any value fits. Java serialization of the entry succeeds when this
         * is null or a Serializable object, and throws NotSerializableException otherwise.
         */
        private Object employee;
        /**
         * Stored as text rather than a boolean and set independently of images. Nothing here keeps
         * the two in step, so neither can be inferred from the other.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        /**
         * Held as a string, so any comparison of two values as strings is lexical: "10" sorts
         * before "9", and numeric ordering needs the caller to parse first.
         */
        private String orderPriority;
        /**
         * int with default 0, so an entry whose key was never set reads 0.
         */
        private int primaryKey;
        /**
         * Dates and times in this entry are plain strings; no parsing or format check happens
         * here, so malformed text is stored unchanged.
         */
        private String recordDate;
        private String recordId;
        /**
         * int, so it holds at most 2147483647; the setter stores any value, including negatives.
         */
        private int views;
        /**
         * Wildcard element type: reads yield Object elements, setImages accepts a list of any
         * element type, and through this type only null can be added. The other entry types use
         * List<String> instead.
         */
        private List<?> images;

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

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public void setAdAnnoName(String adAnnoName) {
            this.adAnnoName = adAnnoName;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }

        public void setAdAnnoStatus(int adAnnoStatus) {
            this.adAnnoStatus = adAnnoStatus;
        }

        public String getAdAnnoText() {
            return adAnnoText;
        }

        public void setAdAnnoText(String adAnnoText) {
            this.adAnnoText = adAnnoText;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public void setAdAnnoTime(String adAnnoTime) {
            this.adAnnoTime = adAnnoTime;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }

        public void setAdAnnoTop(String adAnnoTop) {
            this.adAnnoTop = adAnnoTop;
        }

        public int getAdAnnoType() {
            return adAnnoType;
        }

        public void setAdAnnoType(int adAnnoType) {
            this.adAnnoType = adAnnoType;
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

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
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

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public List<?> getImages() {
            return images;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }
    }

    /**
     * Shares the common core fields of List1Entity and adds contact, phone, house, parking, rent
     * and sale fields plus a pmAnno-prefixed group; it has no views count. Like List1Entity it
     * declares no serialVersionUID, so the same shape-change rule applies.
     */
    public static class List2Entity implements Serializable{

        private int companyId;
        private String companyName;
        private String contactName;
        private Object employee;
        /**
         * houseArea, rentPrice and sellPrice are strings. Arithmetic on them needs the caller to
         * parse first, and text that is not a number only fails at that point.
         */
        private String houseArea;
        private String houseFacing;
        private String houseType;
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String orderPriority;
        private String parkPlace;
        private String parkPlaceNumber;
        private String phone;
        private String pmAnnoAcce;
        private String pmAnnoEmp;
        private String pmAnnoName;
        /**
         * Status and type in this group are ints that default to 0, while the other pmAnno fields
         * are strings that default to null. An entry never filled in shows 0 here and null there.
         */
        private int pmAnnoStatus;
        private String pmAnnoText;
        private String pmAnnoTime;
        private String pmAnnoTop;
        private int pmAnnoType;
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * rentPrice and sellPrice are separate fields; nothing here ties which one is filled to
         * the value of rentSell or rentWay.
         */
        private String rentPrice;
        private String rentSell;
        private String rentWay;
        private String sellPrice;
        /**
         * Unlike List1Entity, the element type is fixed to String, so elements read back need no
         * cast.
         */
        private List<String> images;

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

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public void setHouseFacing(String houseFacing) {
            this.houseFacing = houseFacing;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public void setPmAnnoName(String pmAnnoName) {
            this.pmAnnoName = pmAnnoName;
        }

        public int getPmAnnoStatus() {
            return pmAnnoStatus;
        }

        public void setPmAnnoStatus(int pmAnnoStatus) {
            this.pmAnnoStatus = pmAnnoStatus;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public void setPmAnnoText(String pmAnnoText) {
            this.pmAnnoText = pmAnnoText;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public void setPmAnnoTime(String pmAnnoTime) {
            this.pmAnnoTime = pmAnnoTime;
        }

        public String getPmAnnoTop() {
            return pmAnnoTop;
        }

        public void setPmAnnoTop(String pmAnnoTop) {
            this.pmAnnoTop = pmAnnoTop;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public void setPmAnnoType(int pmAnnoType) {
            this.pmAnnoType = pmAnnoType;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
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

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Shares the common core fields with the other two entry types, adds contactName and phone,
     * and carries a mallAnno-prefixed group. It has neither the house and rent fields of
     * List2Entity nor the views count of List1Entity, and declares no serialVersionUID.
     */
    public static class List3Entity implements Serializable{

        private int companyId;
        private String companyName;
        private String contactName;
        /**
         * As in the other entry types, Java serialization of this entry only succeeds when this
         * Object is null or Serializable.
         */
        private Object employee;
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String mallAnnoAcce;
        private String mallAnnoEmp;
        private String mallAnnoName;
        /**
         * Defaults to 0 like mallAnnoType, while the string fields of this group default to null.
         */
        private int mallAnnoStatus;
        private String mallAnnoText;
        private String mallAnnoTime;
        private String mallAnnoTop;
        private int mallAnnoType;
        /**
         * Text value, so ordering by it as a string is lexical, for example "10" before "9".
         */
        private String orderPriority;
        private String phone;
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * List<String>; the stored reference is returned directly by getImages, so changes made
         * through it are visible in this entry.
         */
        private List<String> images;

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

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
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

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
