/*
 * A mutable, Serializable record with six String fields and a list of MoneysEntity entries, each
 * field with its own setter and getter. The list elements are Serializable too, so standard Java
 * serialization can write the whole object, moneys included.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MainThreeHotShopFragmentModelBean implements Serializable {

    private String id;
    private String name;
    private String company;
    private String phone;
    private String image;
    private String content;
    /**
     * Null until setMoneys is called. The setter stores the list reference it is given, so later
     * changes to that list show through getMoneys.
     */
    private List<MoneysEntity> moneys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MoneysEntity> getMoneys() {
        return moneys;
    }

    public void setMoneys(List<MoneysEntity> moneys) {
        this.moneys = moneys;
    }

    /**
     * Must stay Serializable. Serializing the outer bean also writes each element of moneys, and
     * an element that is not serializable would make that fail with NotSerializableException.
     */
    public static class MoneysEntity implements Serializable {

        private String money;
        private String suttle;

        /**
         * Both values are Strings and there are no setters, so an entry is fixed once built; any
         * numeric handling of money is left to callers.
         */
        public MoneysEntity(String money, String suttle) {
            this.money = money;
            this.suttle = suttle;
        }

        public String getMoney() {
            return money;
        }

        public String getSuttle() {
            return suttle;
        }
    }
}
