/*
 * Profile details of a user as strings: idiograph, birthday, blood type, education, car color,
 * brand and number, and animal type, number and card flag, all read through getters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class UpdateUserInfoModelBean {

    private String idiograph;
    /**
     * birthday is kept as text, so any date handling must parse it from whatever format it holds.
     */
    private String birthday;
    private String bloodType;
    private String education;
    private String carColor;
    private String carBrand;
    private String carNumber;
    private String animalType;
    private String animalNumber;
    private String isHaveAnimalCrad;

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
}
