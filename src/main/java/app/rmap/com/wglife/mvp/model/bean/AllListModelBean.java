/*
 * Holds several lookup lists delivered together: car brands, car colours, animal types with their
 * animals, blood types and education levels, each as id and name pairs. The outer class and every
 * nested entity implement Serializable, so a whole instance can be written with Java
 * serialization, for example into an Android Bundle or Intent extra. The classes only store and
 * return values; no getter copies a list or checks for null.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object walks into each list, so every element type must stay Serializable; a
 * list holding a non-serializable element makes writeObject throw NotSerializableException.
 */
public class AllListModelBean implements Serializable{

    /**
     * Any list left unset stays null rather than empty, so callers must null-check before
     * iterating.
     */
    private List<CarBrandListEntity> carBrandList;
    private List<CarColorListEntity> carColorList;
    private List<AniamlTypeListEntity> aniamlTypeList;
    private List<BloodTypeListEntity> bloodTypeList;
    private List<EducationListEntity> educationList;

    public List<CarBrandListEntity> getCarBrandList() {
        return carBrandList;
    }

    public void setCarBrandList(List<CarBrandListEntity> carBrandList) {
        this.carBrandList = carBrandList;
    }

    public List<CarColorListEntity> getCarColorList() {
        return carColorList;
    }

    public void setCarColorList(List<CarColorListEntity> carColorList) {
        this.carColorList = carColorList;
    }

    public List<AniamlTypeListEntity> getAniamlTypeList() {
        return aniamlTypeList;
    }

    public void setAniamlTypeList(List<AniamlTypeListEntity> aniamlTypeList) {
        this.aniamlTypeList = aniamlTypeList;
    }

    public List<BloodTypeListEntity> getBloodTypeList() {
        return bloodTypeList;
    }

    public void setBloodTypeList(List<BloodTypeListEntity> bloodTypeList) {
        this.bloodTypeList = bloodTypeList;
    }

    public List<EducationListEntity> getEducationList() {
        return educationList;
    }

    public void setEducationList(List<EducationListEntity> educationList) {
        this.educationList = educationList;
    }

    /**
     * Identifies a brand by an int id and a display name; an id that was never set reads 0.
     */
    public static class CarBrandListEntity implements Serializable{

        private int hrmCarHrandId;
        private String hrmCarHrandName;

        public int getHrmCarHrandId() {
            return hrmCarHrandId;
        }

        public void setHrmCarHrandId(int hrmCarHrandId) {
            this.hrmCarHrandId = hrmCarHrandId;
        }

        public String getHrmCarHrandName() {
            return hrmCarHrandName;
        }

        public void setHrmCarHrandName(String hrmCarHrandName) {
            this.hrmCarHrandName = hrmCarHrandName;
        }
    }

    /**
     * Same id and name shape as the brand entity, for colours; an unset id again reads 0.
     */
    public static class CarColorListEntity implements Serializable{

        private int hrmCarColorId;
        private String hrmCarColorName;


        public int getHrmCarColorId() {
            return hrmCarColorId;
        }

        public void setHrmCarColorId(int hrmCarColorId) {
            this.hrmCarColorId = hrmCarColorId;
        }

        public String getHrmCarColorName() {
            return hrmCarColorName;
        }

        public void setHrmCarColorName(String hrmCarColorName) {
            this.hrmCarColorName = hrmCarColorName;
        }
    }

    /**
     * Groups animals under one type: aniamlList carries the members. Each member stores its type
     * as a String in hrmAnimalType, while this class's id is an int, so comparing the two needs a
     * conversion such as String.valueOf.
     */
    public static class AniamlTypeListEntity implements Serializable{

        private int hrmAnimalTypeId;
        private String hrmAnimalTypeName;
        /**
         * Nested one level deeper than the other lists; it is null when unset and is serialized
         * along with its parent.
         */
        private List<AniamlListEntity> aniamlList;

        public int getHrmAnimalTypeId() {
            return hrmAnimalTypeId;
        }

        public void setHrmAnimalTypeId(int hrmAnimalTypeId) {
            this.hrmAnimalTypeId = hrmAnimalTypeId;
        }

        public String getHrmAnimalTypeName() {
            return hrmAnimalTypeName;
        }

        public void setHrmAnimalTypeName(String hrmAnimalTypeName) {
            this.hrmAnimalTypeName = hrmAnimalTypeName;
        }

        public List<AniamlListEntity> getAniamlList() {
            return aniamlList;
        }

        public void setAniamlList(List<AniamlListEntity> aniamlList) {
            this.aniamlList = aniamlList;
        }

        /**
         * Declared inside AniamlTypeListEntity but static, so instances exist without a parent
         * object; it must stay Serializable for the outer list to serialize.
         */
        public static class AniamlListEntity implements Serializable {

            private int hrmAnimalId;
            private String hrmAnimalName;
            private String hrmAnimalType;

            public int getHrmAnimalId() {
                return hrmAnimalId;
            }

            public void setHrmAnimalId(int hrmAnimalId) {
                this.hrmAnimalId = hrmAnimalId;
            }

            public String getHrmAnimalName() {
                return hrmAnimalName;
            }

            public void setHrmAnimalName(String hrmAnimalName) {
                this.hrmAnimalName = hrmAnimalName;
            }

            public String getHrmAnimalType() {
                return hrmAnimalType;
            }

            public void setHrmAnimalType(String hrmAnimalType) {
                this.hrmAnimalType = hrmAnimalType;
            }
        }
    }

    /**
     * Ids here are Strings, unlike the int ids of the car and animal entities, so an absent id
     * reads null rather than 0 and must be compared with equals.
     */
    public static class BloodTypeListEntity implements Serializable{

        private String bloodTypeId;
        private String bloodTypeName;

        public String getBloodTypeId() {
            return bloodTypeId;
        }

        public void setBloodTypeId(String bloodTypeId) {
            this.bloodTypeId = bloodTypeId;
        }

        public String getBloodTypeName() {
            return bloodTypeName;
        }

        public void setBloodTypeName(String bloodTypeName) {
            this.bloodTypeName = bloodTypeName;
        }
    }

    /**
     * Same String id and name shape as the blood-type entity, with the same null default for unset
     * values.
     */
    public static class EducationListEntity implements Serializable{

        private String educationId;
        private String educationName;

        public String getEducationId() {
            return educationId;
        }

        public void setEducationId(String educationId) {
            this.educationId = educationId;
        }

        public String getEducationName() {
            return educationName;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }
    }
}
