/*
 * Groups a PhsModelBean's list5 entries into one pager page per classify name, and each page is a
 * fragment listing the titles of that group. setData rebuilds the map, getCount and getPageTitle
 * read its keys, and getItem reads its value lists, so all of them share one ordering. The caller
 * must call notifyDataSetChanged after setData; getItemPosition then makes the pager rebuild every
 * page.
 */
package app.rmap.com.wglife.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 便民页顶部的分类资讯：按新闻分类分页，每页列出该分类的新闻标题
 */
public class PhsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * LinkedHashMap keeps pages in the order each classify name first appears, so the key order
     * and the value order line up position by position.
     */
    private final Map<String, ArrayList<String>> pages = new LinkedHashMap<>();

    public PhsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Clears the pages first, so a null model or a null list5 leaves zero pages rather than the
     * old ones.
     */
    public void setData(PhsModelBean model) {
        pages.clear();
        if (model == null || model.getList5() == null) {
            return;
        }
        // Titles of the same classify are merged whatever their order: entries classified A, B, A
        // give page A with titles 1 and 3, and page B with title 2.
        for (PhsModelBean.List5Entity entity : model.getList5()) {
            // An empty or null classify name is grouped under the fallback label, so all such
            // entries share one page.
            String classify = TextUtils.isEmpty(entity.getClassifyName()) ? "资讯" : entity.getClassifyName();
            if (!pages.containsKey(classify)) {
                pages.put(classify, new ArrayList<String>());
            }
            pages.get(classify).add(entity.getTitle());
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Copies the values into a list on each call to index them by position, using the same
        // order as getPageTitle.
        return TitleListFragment.newInstance(new ArrayList<>(pages.values()).get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return new ArrayList<>(pages.keySet()).get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to drop and recreate all fragments after
        // notifyDataSetChanged, so a new setData is shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Keeps its titles in the arguments Bundle, so a recreated fragment shows the same list.
     */
    public static class TitleListFragment extends Fragment {
        private static final String KEY_TITLES = "titles";

        static TitleListFragment newInstance(ArrayList<String> titles) {
            TitleListFragment fragment = new TitleListFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_TITLES, titles);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Arguments are only set by newInstance, so the fragment has to be created through it.
            List<String> titles = getArguments().getStringArrayList(KEY_TITLES);
            ListView listView = new ListView(getContext());
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
            return listView;
        }
    }
}
