/*
 * Holds a district_code string and a list of ProjectsEntity items, each with id, name and isActive
 * strings.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class ProjectListModelBean {

    private String district_code;
    private List<ProjectsEntity> projects;

    public String getDistrict_code() {
        return district_code;
    }

    public List<ProjectsEntity> getProjects() {
        return projects;
    }

    /**
     * Identical in shape to RegisterProjectModelBean.ProjectsEntity, but the two are unrelated
     * types.
     */
    public static class ProjectsEntity {

        private String id;
        private String name;
        /**
         * A String rather than a boolean, so it must be compared with equals.
         */
        private String isActive;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsActive() {
            return isActive;
        }
    }
}
