/*
 * Holds the logged-in user's session in one shared instance: identity, tokens, profile fields, key
 * records, the list of houses, and which house and project are current. A login response bean goes
 * to setLoginInfo. That method fills every field, converts key entries through
 * GanchengKeys.generateToVo and builds houseList from HousesEntity copies. It picks the current
 * house using the id kept in SharedPrefs under key "4", or else the first house, and saves the
 * chosen id back under that key. Other code reads the current house and project through getters
 * whose project values fall back to the constants, and looks up houses by project id. clear()
 * wipes the login data, and setUserInfo refreshes only profile fields after an edit.
 */
package app.rmap.com.wglife.constant;

import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SessionHelper {

    /**
     * Fallback values returned by getProjectCity, getProjectName and getProjectId while no house
     * has set the current project; the id is a string so it compares directly with the string
     * project ids used elsewhere in this class.
     */
    public static final String PROJECTCITY = "北京市";
    public static final String PROJECTNAME = "京师园";
    public static final String PROJECTID = "76";

    /**
     *是否登录
     */
    private boolean isLogin = false;

    /**
     * 是否有房号
     */
    private boolean isHaveHouse = false;

    /**
     * Set true only by setLoginInfo, and only when the response lists at least one house and its
     * validate status equals "208"; setHaveHouse can override it until the next login.
     */
    public boolean isHaveHouse() {
        return isHaveHouse;
    }

    /**
     * 是否验证房号成功
     */
    private boolean isVerifyHouse = false;

    /**
     * Set true only when the login validate status is exactly "207"; since isHaveHouse needs
     * "208", a single login never sets both flags.
     */
    public boolean isVerifyHouse() {
        return isVerifyHouse;
    }

    /**
     * Overrides the value computed by the last setLoginInfo; the next login recomputes it from the
     * response status.
     */
    public void setVerifyHouse(boolean pVerifyHouse) {
        isVerifyHouse = pVerifyHouse;
    }

    public void setHaveHouse(boolean pHaveHouse) {
        isHaveHouse = pHaveHouse;
    }

    /**
     * 单例
     */
    private static SessionHelper sessionHelper;

    /**
     * Returns the field as it stands, so the result is null before getInstance is first called or
     * after setSessionHelper(null), unlike getInstance which creates one.
     */
    public static SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call build a fresh
     * session with every field unset.
     */
    public static void setSessionHelper(SessionHelper sessionHelper) {
        SessionHelper.sessionHelper = sessionHelper;
    }

    /**
     * Private, so instances come only from getInstance or an object handed to setSessionHelper.
     */
    private SessionHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller reads and writes the same session state.
     */
    public static SessionHelper getInstance() {
        if (null == sessionHelper) {
            sessionHelper = new SessionHelper();
        }
        return sessionHelper;
    }

    /**
     * 判断一个项目是否有登录账号
     *
     * @param pProjected 项目id
     */
    public boolean isLoginOfRefreshProjct(String pProjected) {
        // Returns false when houseList is null: before login, after clear(), or when the login had
        // no houses with status "208". Otherwise it compares each stored house's project id with
        // the argument and stops at the first match. A null argument never matches, since
        // equals(null) is false.
        if (null != houseList) {
            Iterator<HousesEntity> iterator = houseList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getProject_id().equals(pProjected)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获得另一个项目的房产信息
     *
     * @param pProjected 项目ID
     */
    public HousesEntity getHouseOfRefreshProject(String pProjected) {
        // Same scan as isLoginOfRefreshProjct, but returns the first matching HousesEntity itself,
        // the same object held in houseList, so changes made to it show in the session. Returns
        // null when nothing matches or houseList is null.
        if (null != houseList) {
            Iterator<HousesEntity> iterator = houseList.iterator();
            while (iterator.hasNext()) {
                HousesEntity next = iterator.next();
                if (next.getProject_id().equals(pProjected)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * 登录信息
     */
    private String userId;
    /**
     * Tokens come straight from the login response; getShopToken substitutes a fixed string while
     * the shop token is null.
     */
    private String ganchengToken;
    private String shopToken;
    private String rongToken;
    private String empPhone;
    private String empIcon;
    private String empName;
    private String empSex;
    private String idiograph;
    private String birthday;
    private String bloodType;
    private String education;
    private String carColor;
    private String carBrand;
    private String carNumber;
    private String animalType;
    private String animalNumber;
    private String isHaveAnimalCrad;
    /**
     * Key records converted from the login response; replaced by a new list on every setLoginInfo
     * call.
     */
    private List<GanchengKeys> ganchengKeyList;

    /**
     * 存放房号信息
     */
    private List<HousesEntity> houseList;

    /**
     * 清空登录信息
     */
    public void clear() {
        // Resets the login flags and every user, token, house, key and service-user field.
        // projectId, projectName, projectCity and the three refresh flags are not touched. The
        // project getters therefore keep returning the last chosen project rather than the
        // constants.
        isLogin = false;
        isHaveHouse = false;
        isVerifyHouse = false;
        userId = null;
        empIcon = null;
        empName = null;
        empSex = null;
        empPhone = null;
        houseList = null;
        // Resetting houseId matters because setLoginInfo makes a house current on the first-entry
        // paths only while houseId is null.
        houseId = null;
        houseName = null;
        rongToken = null;
        shopToken = null;
        ganchengToken = null;
        serviceUsersList = null;
        ganchengKeyList = null;
        idiograph = null;
        birthday = null;
        bloodType = null;
        education = null;
        carColor = null;
        carBrand = null;
        carNumber = null;
        animalType = null;
        animalNumber = null;
        isHaveAnimalCrad = null;
    }

    /**
     * 更新session中的个人信息
     *
     * @param pBean 修改用户信息后修改session
     */
    public void setUserInfo(UpdateUserInfoModelBean pBean) {
        // Copies only the editable profile fields from the update response; identity, tokens,
        // houses and keys stay as the last login set them. A null from the bean overwrites the
        // stored value.
        idiograph = pBean.getIdiograph();
        birthday = pBean.getBirthday();
        bloodType = pBean.getBloodType();
        education = pBean.getEducation();
        carColor = pBean.getCarColor();
        carBrand = pBean.getCarBrand();
        carNumber = pBean.getCarNumber();
        animalType = pBean.getAnimalType();
        animalNumber = pBean.getAnimalNumber();
        isHaveAnimalCrad = pBean.getIsHaveAnimalCrad();
    }


    /**
     * 保存登录信息
     *
     * @param pBean login响应报文
     */
    public void setLoginInfo(LoginModelBean pBean) {
        // Marks the session logged in, then copies identity, tokens and profile fields straight
        // from the response, overwriting earlier values even with null.
        isLogin = true;
        userId = pBean.getId();
        empIcon = pBean.getPhoto();
        empName = pBean.getEmployeeName();
        empSex = pBean.getSex();
        empPhone = pBean.getPhone();
        rongToken = pBean.getRongToken();
        shopToken = pBean.getShopToken();
        ganchengToken = pBean.getGanchengToken();
        idiograph = pBean.getIdiograph();
        birthday = pBean.getBirthday();
        bloodType = pBean.getBloodType();
        education = pBean.getEducation();
        carColor = pBean.getCarColor();
        carBrand = pBean.getCarBrand();
        carNumber = pBean.getCarNumber();
        animalType = pBean.getAnimalType();
        animalNumber = pBean.getAnimalNumber();
        isHaveAnimalCrad = pBean.getIsHaveAnimalCrad();
        // The key list is replaced on every login, so keys from an earlier login are dropped; it
        // stays empty when the response has no keys or an empty list.
        ganchengKeyList = new ArrayList<>();
        if (null != pBean.getGanchengKeys() && pBean.getGanchengKeys().size() > 0) {
            ganchengKeyList = new ArrayList<>();
            List<LoginModelBean.GanchengKeysEntity> ganchengKeys = pBean.getGanchengKeys();
            for (LoginModelBean.GanchengKeysEntity ganchengKey : ganchengKeys) {
                GanchengKeys keys = new GanchengKeys();
                // generateToVo fills the new GanchengKeys from the response entry, taking its id
                // from getIdX.
                GanchengKeys.generateToVo(ganchengKey, keys);
                ganchengKeyList.add(keys);
            }
        }


        // Houses load only when the response lists at least one and the validate status equals
        // "208". Otherwise isHaveHouse becomes false and houseList keeps its previous value.
        // getHouseValidateStatus is dereferenced directly, here and below, so the response must
        // carry a status.
        if (null != pBean.getHouses() && pBean.getHouses().size() > 0 && pBean.getHouseValidateStatus().equals("208")) {
            isHaveHouse = true;
            // houseList is rebuilt from scratch on each qualifying login, so houses from an
            // earlier login are not kept.
            houseList = new ArrayList<>();
            // Reads the current-house id remembered under key "4"; isEmpty is called on the
            // result, so the read must return a string rather than null, and an empty result takes
            // the first-entry path below.
            String savedHouseId = SharedPrefs.getInstance().fromDefault().getString("4");
            if (savedHouseId.isEmpty()) {
                //第一次进入
                List<LoginModelBean.HousesEntity> houseEntitys = pBean.getHouses();
                for (LoginModelBean.HousesEntity houseEntity : houseEntitys) {
                    // The null check limits the current-house setup to the first entry, and only
                    // when houseId is still null from construction or clear().
                    if (null == houseId) {
                        projectId = houseEntity.getProject_id();
                        projectName = houseEntity.getProject_name();
                        projectCity = houseEntity.getCity();
                        houseId = houseEntity.getId();
                        // houseName joins building, unit and number with no separator; for example
                        // "3", "2" and "101" give "32101", and a null part appears as the text
                        // "null".
                        houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                        SharedPrefs.getInstance().fromDefault().putString2("4", houseEntity.getId());
                    }
                    // The session copy keeps id, project id and name, building, unit and number;
                    // the city is kept only for the current house, through projectCity.
                    HousesEntity houses = new HousesEntity();
                    houses.setId(houseEntity.getId());
                    houses.setProject_id(houseEntity.getProject_id());
                    houses.setProject_name(houseEntity.getProject_name());
                    houses.setBuilding(houseEntity.getBuilding());
                    houses.setUnit(houseEntity.getUnit());
                    houses.setNumber(houseEntity.getNumber());
                    houseList.add(houses);
                }
            } else {
                List<LoginModelBean.HousesEntity> houseEntitys = pBean.getHouses();

                // First pass: the entry whose id equals the remembered one becomes current and is
                // added first, so it heads houseList. Key "4" is not rewritten here because the id
                // already matches.
                for (LoginModelBean.HousesEntity houseEntity : houseEntitys) {
                    if (savedHouseId.equals(houseEntity.getId())) {
                        projectId = houseEntity.getProject_id();
                        projectName = houseEntity.getProject_name();
                        projectCity = houseEntity.getCity();
                        houseId = houseEntity.getId();
                        houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                        HousesEntity houses = new HousesEntity();
                        houses.setId(houseEntity.getId());
                        houses.setProject_id(houseEntity.getProject_id());
                        houses.setProject_name(houseEntity.getProject_name());
                        houses.setBuilding(houseEntity.getBuilding());
                        houses.setUnit(houseEntity.getUnit());
                        houses.setNumber(houseEntity.getNumber());
                        houseList.add(houses);
                    }
                }
                // With exactly one match, the other entries follow in response order. Example: a
                // response of A, B, C with remembered id "B" gives houseList [B, A, C] and makes B
                // current.
                if (houseList.size() == 1) {
                    for (LoginModelBean.HousesEntity houseEntity : houseEntitys) {
                        if (!savedHouseId.equals(houseEntity.getId())) {
                            HousesEntity houses = new HousesEntity();
                            houses.setId(houseEntity.getId());
                            houses.setProject_id(houseEntity.getProject_id());
                            houses.setProject_name(houseEntity.getProject_name());
                            houses.setBuilding(houseEntity.getBuilding());
                            houses.setUnit(houseEntity.getUnit());
                            houses.setNumber(houseEntity.getNumber());
                            houseList.add(houses);
                        }
                    }
                } else {
                    // Reached when the match count is not one. When the remembered id matched no
                    // entry, houseList is still empty here and the first-entry rule applies. The
                    // first entry becomes current if houseId is null, its id replaces the one
                    // under key "4", and all entries are appended in order.
                    List<LoginModelBean.HousesEntity> houseEntityList = pBean.getHouses();
                    for (LoginModelBean.HousesEntity houseEntity : houseEntityList) {
                        if (null == houseId) {
                            projectId = houseEntity.getProject_id();
                            projectName = houseEntity.getProject_name();
                            projectCity = houseEntity.getCity();
                            houseId = houseEntity.getId();
                            houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                            SharedPrefs.getInstance().fromDefault().putString2("4", houseEntity.getId());
                        }
                        HousesEntity houses = new HousesEntity();
                        houses.setId(houseEntity.getId());
                        houses.setProject_id(houseEntity.getProject_id());
                        houses.setProject_name(houseEntity.getProject_name());
                        houses.setBuilding(houseEntity.getBuilding());
                        houses.setUnit(houseEntity.getUnit());
                        houses.setNumber(houseEntity.getNumber());
                        houseList.add(houses);
                    }
                }
            }
        } else {
            // No houses or a status other than "208": only the flag is cleared, while houseList,
            // houseId, houseName and the project fields keep whatever they held before.
            isHaveHouse = false;
        }

        // Evaluated regardless of the house branch above; only the exact status "207" sets
        // isVerifyHouse.
        if (pBean.getHouseValidateStatus().equals("207")) {
            isVerifyHouse = true;
        } else {
            isVerifyHouse = false;
        }
    }

    /**
     * Same steps as the LoginModelBean overload, reading from an OpenPageLoginModelBean instead;
     * the two bodies mirror each other, so a change to field copying or house selection belongs in
     * both.
     */
    public void setLoginInfo(OpenPageLoginModelBean pBean) {
        isLogin = true;
        userId = pBean.getId();
        empIcon = pBean.getPhoto();
        empName = pBean.getEmployeeName();
        empSex = pBean.getSex();
        empPhone = pBean.getPhone();
        rongToken = pBean.getRongToken();
        shopToken = pBean.getShopToken();
        ganchengToken = pBean.getGanchengToken();
        idiograph = pBean.getIdiograph();
        birthday = pBean.getBirthday();
        bloodType = pBean.getBloodType();
        education = pBean.getEducation();
        carColor = pBean.getCarColor();
        carBrand = pBean.getCarBrand();
        carNumber = pBean.getCarNumber();
        animalType = pBean.getAnimalType();
        animalNumber = pBean.getAnimalNumber();
        isHaveAnimalCrad = pBean.getIsHaveAnimalCrad();
        // Replaced on every login as in the other overload; stays empty when the response carries
        // no keys.
        ganchengKeyList = new ArrayList<>();
        if (null != pBean.getGanchengKeys() && pBean.getGanchengKeys().size() > 0) {
            ganchengKeyList = new ArrayList<>();
            List<OpenPageLoginModelBean.GanchengKeysEntity> ganchengKeys = pBean.getGanchengKeys();
            for (OpenPageLoginModelBean.GanchengKeysEntity ganchengKey : ganchengKeys) {
                GanchengKeys keys = new GanchengKeys();
                GanchengKeys.generateToVo(ganchengKey, keys);
                ganchengKeyList.add(keys);
            }
        }


        // Same house rules as the other overload: status "208" and a non-empty list are required.
        // The id remembered under key "4" picks the current house and places it at the head of
        // houseList.
        if (null != pBean.getHouses() && pBean.getHouses().size() > 0 && pBean.getHouseValidateStatus().equals("208")) {
            isHaveHouse = true;
            houseList = new ArrayList<>();
            String savedHouseId = SharedPrefs.getInstance().fromDefault().getString("4");
            // An empty remembered id means no house has been chosen yet, so the first entry
            // becomes current and its id is saved under key "4".
            if (savedHouseId.isEmpty()) {
                //第一次进入
                List<OpenPageLoginModelBean.HousesEntity> houseEntitys = pBean.getHouses();
                for (OpenPageLoginModelBean.HousesEntity houseEntity : houseEntitys) {
                    if (null == houseId) {
                        projectId = houseEntity.getProject_id();
                        projectName = houseEntity.getProject_name();
                        projectCity = houseEntity.getCity();
                        houseId = houseEntity.getId();
                        houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                        SharedPrefs.getInstance().fromDefault().putString2("4", houseEntity.getId());
                    }
                    HousesEntity houses = new HousesEntity();
                    houses.setId(houseEntity.getId());
                    houses.setProject_id(houseEntity.getProject_id());
                    houses.setProject_name(houseEntity.getProject_name());
                    houses.setBuilding(houseEntity.getBuilding());
                    houses.setUnit(houseEntity.getUnit());
                    houses.setNumber(houseEntity.getNumber());
                    houseList.add(houses);
                }
            } else {
                List<OpenPageLoginModelBean.HousesEntity> houseEntitys = pBean.getHouses();

                for (OpenPageLoginModelBean.HousesEntity houseEntity : houseEntitys) {
                    if (savedHouseId.equals(houseEntity.getId())) {
                        projectId = houseEntity.getProject_id();
                        projectName = houseEntity.getProject_name();
                        projectCity = houseEntity.getCity();
                        houseId = houseEntity.getId();
                        houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                        HousesEntity houses = new HousesEntity();
                        houses.setId(houseEntity.getId());
                        houses.setProject_id(houseEntity.getProject_id());
                        houses.setProject_name(houseEntity.getProject_name());
                        houses.setBuilding(houseEntity.getBuilding());
                        houses.setUnit(houseEntity.getUnit());
                        houses.setNumber(houseEntity.getNumber());
                        houseList.add(houses);
                    }
                }
                // One match means the remembered house exists; the remaining entries are appended
                // after it in response order.
                if (houseList.size() == 1) {
                    for (OpenPageLoginModelBean.HousesEntity houseEntity : houseEntitys) {
                        if (!savedHouseId.equals(houseEntity.getId())) {
                            HousesEntity houses = new HousesEntity();
                            houses.setId(houseEntity.getId());
                            houses.setProject_id(houseEntity.getProject_id());
                            houses.setProject_name(houseEntity.getProject_name());
                            houses.setBuilding(houseEntity.getBuilding());
                            houses.setUnit(houseEntity.getUnit());
                            houses.setNumber(houseEntity.getNumber());
                            houseList.add(houses);
                        }
                    }
                } else {
                    // When the remembered id matched nothing, the first entry becomes current (if
                    // houseId is null) and its id overwrites key "4".
                    List<OpenPageLoginModelBean.HousesEntity> houseEntityList = pBean.getHouses();
                    for (OpenPageLoginModelBean.HousesEntity houseEntity : houseEntityList) {
                        if (null == houseId) {
                            projectId = houseEntity.getProject_id();
                            projectName = houseEntity.getProject_name();
                            projectCity = houseEntity.getCity();
                            houseId = houseEntity.getId();
                            houseName = String.format("%s%s%s", houseEntity.getBuilding(), houseEntity.getUnit(), houseEntity.getNumber());
                            SharedPrefs.getInstance().fromDefault().putString2("4", houseEntity.getId());
                        }
                        HousesEntity houses = new HousesEntity();
                        houses.setId(houseEntity.getId());
                        houses.setProject_id(houseEntity.getProject_id());
                        houses.setProject_name(houseEntity.getProject_name());
                        houses.setBuilding(houseEntity.getBuilding());
                        houses.setUnit(houseEntity.getUnit());
                        houses.setNumber(houseEntity.getNumber());
                        houseList.add(houses);
                    }
                }
            }
        } else {
            isHaveHouse = false;
        }

        // Only the exact status "207" sets isVerifyHouse; every other status clears it.
        if (pBean.getHouseValidateStatus().equals("207")) {
            isVerifyHouse = true;
        } else {
            isVerifyHouse = false;
        }
    }

    public String getGanchengToken() {
        return ganchengToken;
    }

    public void setGanchengToken(String pGanchengToken) {
        ganchengToken = pGanchengToken;
    }

    /**
     * Never returns null: a null list is replaced by a new empty list stored in the field, so
     * entries the caller adds to the returned list stay in the session.
     */
    public List<GanchengKeys> getGanchengKeyList() {
        if (null == ganchengKeyList) {
            ganchengKeyList = new ArrayList<>();
        }
        return ganchengKeyList;
    }

    /**
     * Accepts null; the next getGanchengKeyList call then replaces it with an empty list.
     */
    public void setGanchengKeyList(List<GanchengKeys> pGanchengKeyList) {
        ganchengKeyList = pGanchengKeyList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String pUserId) {
        userId = pUserId;
    }

    public String getEmpIcon() {
        return empIcon;
    }

    public void setEmpIcon(String pEmpIcon) {
        empIcon = pEmpIcon;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String pEmpName) {
        empName = pEmpName;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String pEmpSex) {
        empSex = pEmpSex;
    }

    /**
     * 融云token
     */
    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String pRongToken) {
        rongToken = pRongToken;
    }

    /**
     * Returns a fixed fallback string while no shop token is set, as before login or after
     * clear(), so callers never receive null here.
     */
    public String getShopToken() {
        return shopToken == null ? "YOUR_DEFAULT_SHOP_TOKEN" : shopToken;
    }

    public void setShopToken(String pShopToken) {
        shopToken = pShopToken;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    public void setEmpPhone(String pEmpPhone) {
        empPhone = pEmpPhone;
    }


    // 当前项目信息，为空时返回默认值
    private String projectId;
    private String projectName;
    private String projectCity;

    /**
     * Each project getter returns the value set by setLoginInfo or its setter, otherwise the
     * matching constant; for example getProjectId() gives "76" before any house has been made
     * current.
     */
    public String getProjectId() {
        return projectId == null ? PROJECTID : projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName == null ? PROJECTNAME : projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCity() {
        return projectCity == null ? PROJECTCITY : projectCity;
    }

    public void setProjectCity(String projectCity) {
        this.projectCity = projectCity;
    }

    //当前房号
    private String houseId;
    private String houseName;

    /**
     * Set by setLoginInfo and cleared by clear(); the two setters below can also change it
     * directly.
     */
    public boolean isLogin() {
        return isLogin;
    }

    /**
     * setIsLogin and setLogin both write the same flag.
     */
    public void setIsLogin(boolean pLogin) {
        isLogin = pLogin;
    }

    /**
     * Null until setLoginInfo makes a house current, and null again after clear(). setHouseId
     * changes only this field, not houseName, the project fields or the id under key "4".
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String pHouseId) {
        houseId = pHouseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String pHouseName) {
        houseName = pHouseName;
    }

    public void setLogin(boolean pLogin) {
        isLogin = pLogin;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public void setIdiograph(String pIdiograph) {
        idiograph = pIdiograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String pBirthday) {
        birthday = pBirthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String pBloodType) {
        bloodType = pBloodType;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String pEducation) {
        education = pEducation;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String pCarColor) {
        carColor = pCarColor;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String pCarBrand) {
        carBrand = pCarBrand;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String pCarNumber) {
        carNumber = pCarNumber;
    }

    public String getAnimalType() {
        return animalType;
    }

    public void setAnimalType(String pAnimalType) {
        animalType = pAnimalType;
    }

    public String getAnimalNumber() {
        return animalNumber;
    }

    public void setAnimalNumber(String pAnimalNumber) {
        animalNumber = pAnimalNumber;
    }

    public String getIsHaveAnimalCrad() {
        return isHaveAnimalCrad;
    }

    public void setIsHaveAnimalCrad(String pIsHaveAnimalCrad) {
        isHaveAnimalCrad = pIsHaveAnimalCrad;
    }

    /**
     * 刷新标记
     */
    private boolean isOneRefresh;

    /**
     * Refresh flags are plain switches read and written only through these accessors in this
     * class; clear() leaves them as they are.
     */
    public boolean isOneRefresh() {
        return isOneRefresh;
    }

    public void setIsOneRefresh(boolean pOneRefresh) {
        isOneRefresh = pOneRefresh;
    }

    private boolean isTwoRefresh;

    public boolean isTwoRefresh() {
        return isTwoRefresh;
    }

    public void setIsTwoRefresh(boolean pTwoRefresh) {
        isTwoRefresh = pTwoRefresh;
    }

    private boolean isThreeRefresh;

    public boolean isThreeRefresh() {
        return isThreeRefresh;
    }

    public void setIsThreeRefresh(boolean pThreeRefresh) {
        isThreeRefresh = pThreeRefresh;
    }

    /**
     * Returns the live list, not a copy, and null when no login with houses has happened since
     * construction or clear().
     */
    public List<HousesEntity> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HousesEntity> pHouseList) {
        houseList = pHouseList;
    }

    /**
     * Returns the same fixed string whoever is logged in.
     */
    public String getOwner() {
        return "YOUR_OWNER_ID";
    }

    /**
     * Appends to the live houseList, so the list must already exist; only setLoginInfo (status
     * "208" with houses) or setHouseList creates it.
     */
    public void addHouseInfo(HousesEntity pHouseEntity) {
        houseList.add(pHouseEntity);
    }

    private List<ServiceUsers> serviceUsersList;

    /**
     * Logs each read and whether the list is null; clear() sets it to null, and only
     * setServiceUsersList fills it.
     */
    public List<ServiceUsers> getServiceUsersList() {
        LogUtil.logDebug("SessionHelper", "get");
        LogUtil.logDebug("SessionHelper", serviceUsersList == null ? "null" : "notnull");
        return serviceUsersList;
    }

    public void setServiceUsersList(List<ServiceUsers> pServiceUsersList) {
        serviceUsersList = pServiceUsersList;
        LogUtil.logDebug("SessionHelper", "set");
        LogUtil.logDebug("SessionHelper", serviceUsersList == null ? "null" : "notnull");
    }

    /**
     * Session copy of one key record from a login response, filled through generateToVo, which
     * writes the private fields directly instead of using the setters.
     */
    public static class GanchengKeys {
        private String id;
        private String sn;
        private String created;
        private String effectivetime;
        private String expiretime;
        private String keyData;

        public String getId() {
            return id;
        }

        public void setId(String pId) {
            id = pId;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String pSn) {
            sn = pSn;
        }

        public String getKeyData() {
            return keyData;
        }

        public void setKeyData(String pKeyData) {
            keyData = pKeyData;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String pCreated) {
            created = pCreated;
        }

        public String getEffectivetime() {
            return effectivetime;
        }

        public void setEffectivetime(String pEffectivetime) {
            effectivetime = pEffectivetime;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public void setExpiretime(String pExpiretime) {
            expiretime = pExpiretime;
        }

        /**
         * Overwrites every field of the target with the response entry's values, taking the id
         * from getIdX; both arguments are dereferenced, so neither may be null.
         */
        public static void generateToVo(LoginModelBean.GanchengKeysEntity pGanchengKey, GanchengKeys pGanchengKeys) {
            pGanchengKeys.id = pGanchengKey.getIdX();
            pGanchengKeys.sn = pGanchengKey.getSn();
            pGanchengKeys.created = pGanchengKey.getCreated();
            pGanchengKeys.effectivetime = pGanchengKey.getEffectivetime();
            pGanchengKeys.expiretime = pGanchengKey.getExpiretime();
            pGanchengKeys.keyData = pGanchengKey.getKeyData();
        }

        /**
         * Same mapping as the LoginModelBean overload, for the OpenPageLoginModelBean key entry
         * type.
         */
        public static void generateToVo(OpenPageLoginModelBean.GanchengKeysEntity pGanchengKey, GanchengKeys pGanchengKeys) {
            pGanchengKeys.id = pGanchengKey.getIdX();
            pGanchengKeys.sn = pGanchengKey.getSn();
            pGanchengKeys.created = pGanchengKey.getCreated();
            pGanchengKeys.effectivetime = pGanchengKey.getEffectivetime();
            pGanchengKeys.expiretime = pGanchengKey.getExpiretime();
            pGanchengKeys.keyData = pGanchengKey.getKeyData();
        }

        /**
         * Lists all six fields, keyData included, in quoted form for logging and debugging.
         */
        @Override
        public String toString() {
            return "GanchengKeys{" +
                    "id='" + id + '\'' +
                    ", sn='" + sn + '\'' +
                    ", created='" + created + '\'' +
                    ", effectivetime='" + effectivetime + '\'' +
                    ", expiretime='" + expiretime + '\'' +
                    ", keyData='" + keyData + '\'' +
                    '}';
        }
    }

    /**
     * Trimmed house record kept in houseList; it has no city field, and project_id is the value
     * that isLoginOfRefreshProjct and getHouseOfRefreshProject match against.
     */
    public static class HousesEntity {
        private String id;
        private String project_name;
        private String project_id;
        private String building;
        private String unit;
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String pId) {
            id = pId;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String pProject_name) {
            project_name = pProject_name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String pProject_id) {
            project_id = pProject_id;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String pBuilding) {
            building = pBuilding;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String pUnit) {
            unit = pUnit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String pNumber) {
            number = pNumber;
        }

    }
}
