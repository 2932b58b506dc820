/*
 * Read-only login result: a code and message, the account id and profile details, three token
 * strings, car and pet details, a house check status, and two lists. One list holds key entries
 * with validity times, the other holds houses with project and address parts. Gson's
 * SerializedName is used on the key entry id, so it is read under a different JSON key than its
 * field name. No code here writes a field, so unset Strings and lists read null and code reads 0.
 */
package app.rmap.com.wglife.mvp.model.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LoginModelBean {

    private int code;
    private String message;
    private String id;
    private String photo;
    private String employeeName;
    private String sex;
    private String phone;
    /**
     * The three tokens are independent Strings; each getter returns its own field unchanged.
     */
    private String rongToken;
    private String shopToken;
    private String ganchengToken;
    private String idiograph;
    private String birthday;
    private String bloodType;
    private String education;
    private String carColor;
    private String carBrand;
    private String carNumber;
    private String animalType;
    private String animalNumber;
    /**
     * Stored as a String, so callers compare it with equals rather than treat it as a boolean.
     */
    private String isHaveAnimalCrad;
    private String houseValidateStatus;
    /**
     * Both list getters return the stored list object itself, which can be null, so callers check
     * for null before iterating.
     */
    private List<GanchengKeysEntity> ganchengKeys;
    private List<HousesEntity> houses;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getRongToken() {
        return rongToken;
    }

    public String getShopToken() {
        return shopToken;
    }

    public String getGanchengToken() {
        return ganchengToken;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getEducation() {
        return education;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getAnimalType() {
        return animalType;
    }

    public String getAnimalNumber() {
        return animalNumber;
    }

    public String getIsHaveAnimalCrad() {
        return isHaveAnimalCrad;
    }

    public String getHouseValidateStatus() {
        return houseValidateStatus;
    }

    public List<GanchengKeysEntity> getGanchengKeys() {
        return ganchengKeys;
    }

    public List<HousesEntity> getHouses() {
        return houses;
    }

    public static class GanchengKeysEntity {

        /**
         * Gson maps the JSON key id to this field, so the Java name idX never appears in the JSON;
         * renaming the field is harmless, but changing the annotation changes which key is read.
         */
        @SerializedName("id")
        private String idX;
        private String sn;
        private String created;
        /**
         * effectivetime and expiretime are raw Strings; nothing here parses them or checks that a
         * key is still valid.
         */
        private String effectivetime;
        private String expiretime;
        private String keyData;

        public String getIdX() {
            return idX;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated() {
            return created;
        }

        public String getEffectivetime() {
            return effectivetime;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public String getKeyData() {
            return keyData;
        }
    }

    /**
     * Has the same fields as AddAddressModelBean.DataEntity plus city, but it is a separate type,
     * so entries cannot be passed between the two.
     */
    public static class HousesEntity {

        private String id;
        private String project_id;
        private String project_name;
        private String city;
        private String building;
        private String unit;
        private String number;

        public String getId() {
            return id;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getCity() {
            return city;
        }

        public String getBuilding() {
            return building;
        }

        public String getUnit() {
            return unit;
        }

        public String getNumber() {
            return number;
        }
    }
}
