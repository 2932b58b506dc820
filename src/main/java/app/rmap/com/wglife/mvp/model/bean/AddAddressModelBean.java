/*
 * Read-only result holding a code, a message and one nested entry with an id, project id and name,
 * building, unit and number. No code here writes a field, so unset values read null.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class AddAddressModelBean {

    /**
     * code is a String here, unlike the int codes in most beans, so callers must compare it with
     * equals, not ==, and handle null.
     */
    private String code;
    private String message;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getData returns null when no entry was set, so a caller checks it before reading the nested
     * fields.
     */
    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String id;
        private String project_id;
        private String project_name;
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
