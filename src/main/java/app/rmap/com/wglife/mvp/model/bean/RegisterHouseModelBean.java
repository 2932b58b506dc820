/*
 * Nested three levels deep: a building string owns a list of UnitsEntity, each unit owns a list of
 * NumbersEntity, and each number has an id and a number string. Walking the structure means
 * null-checking the list at each level.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class RegisterHouseModelBean {

    private String building;
    private List<UnitsEntity> units;

    public String getBuilding() {
        return building;
    }

    public List<UnitsEntity> getUnits() {
        return units;
    }

    public static class UnitsEntity {

        private String unit;
        private List<NumbersEntity> numbers;

        public String getUnit() {
            return unit;
        }

        public List<NumbersEntity> getNumbers() {
            return numbers;
        }

        /**
         * Nested inside UnitsEntity, so code outside refers to it as
         * RegisterHouseModelBean.UnitsEntity.NumbersEntity.
         */
        public static class NumbersEntity {

            private String id;
            private String number;

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
