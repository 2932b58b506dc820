package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class ProxyApplyMineModelBean {

    private String orderNumber;
    private String status;
    private String recordName;
    private String recordIcon;
    private String recordDate;
    private InfoEntity info;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String orderNumber;
        private String title;
        private String recordDate;
        private String proxyType;
        private String type;
        private String rentType;
        private String yearForRent;
        private String rent_money;
        private String sell_money;
        private String location;
        private String carport_number;
        private String household;
        private String orientation;
        private String area;
        private String address;
        private String contacts_id;
        private String phone_number;
        private String projectUserName;
        private String projectUserPhone;
        private String describe;
        private String isHaveImg;
        private List<String> images;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getProxyType() {
            return proxyType;
        }

        public String getType() {
            return type;
        }

        public String getRentType() {
            return rentType;
        }

        public String getYearForRent() {
            return yearForRent;
        }

        public String getRent_money() {
            return rent_money;
        }

        public String getSell_money() {
            return sell_money;
        }

        public String getLocation() {
            return location;
        }

        public String getCarport_number() {
            return carport_number;
        }

        public String getHousehold() {
            return household;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts_id() {
            return contacts_id;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getProjectUserName() {
            return projectUserName;
        }

        public String getProjectUserPhone() {
            return projectUserPhone;
        }

        public String getDescribe() {
            return describe;
        }

        public String getIsHaveImg() {
            return isHaveImg;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
