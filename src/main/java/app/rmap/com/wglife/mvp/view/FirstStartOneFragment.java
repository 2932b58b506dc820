/*
 * First guide page: inflates the layout shared by all four guide fragments and sets only its title
 * and text. It leaves the enter button as the layout defines it, unlike the last page.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;

/**
 * 新手向导第一页
 */
public class FirstStartOneFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firststart, container, false);
        ((TextView) rootView.findViewById(R.id.m_guide_title)).setText("社区服务 一手掌握");
        ((TextView) rootView.findViewById(R.id.m_guide_text)).setText("公告、报修、投诉、求助，足不出户办理物业事务");
        return rootView;
    }
}
