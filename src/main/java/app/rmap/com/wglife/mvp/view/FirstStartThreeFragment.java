/*
 * Third guide page: fills the shared guide layout with its own title and text only. It needs no
 * click handling, since only the fourth page shows and handles the enter button.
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
 * 新手向导第三页
 */
public class FirstStartThreeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firststart, container, false);
        ((TextView) rootView.findViewById(R.id.m_guide_title)).setText("便民生活 近在身边");
        ((TextView) rootView.findViewById(R.id.m_guide_text)).setText("家政、场地预约、二手交易，社区生活更轻松");
        return rootView;
    }
}
