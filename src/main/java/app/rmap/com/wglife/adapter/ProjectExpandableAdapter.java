/*
 * Feeds an ExpandableListView from a list of ProjectListModelBean groups, each expanding into its
 * projects. addItems only appends, and the caller must notify the adapter. Group rows show
 * getDistrict_code and child rows show each project's name, both in the platform's built-in
 * one-line layouts.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择列表：一级为城市，二级为该城市的项目
 */
public class ProjectExpandableAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<ProjectListModelBean> groups = new ArrayList<>();

    public ProjectExpandableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addItems(List<ProjectListModelBean> list) {
        if (list != null) {
            groups.addAll(list);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getGroupCount() minus 1.
     */
    public ProjectListModelBean getGroupBean(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * A group whose projects list is null is treated as empty, so it reports zero children instead
     * of failing.
     */
    private List<ProjectListModelBean.ProjectsEntity> getProjects(int groupPosition) {
        List<ProjectListModelBean.ProjectsEntity> projects = groups.get(groupPosition).getProjects();
        return projects == null ? new ArrayList<ProjectListModelBean.ProjectsEntity>() : projects;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getProjects(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getProjects(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are just positions and hasStableIds is false, so the list does not rely on them to
        // track rows when data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when given one, and only inflates the first time, so text1 is always
        // rewritten here.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).getDistrict_code());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getProjects(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child click listeners fire for every project.
        return true;
    }
}
