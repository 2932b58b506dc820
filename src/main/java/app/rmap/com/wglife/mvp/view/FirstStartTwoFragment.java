/*
 * Second guide page: reuses the common guide layout and sets only the title and text views. The
 * enter button is left as the layout defines it; the fourth page is the one that reveals it.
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
 * 新手向导第二页
 */
public class FirstStartTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firststart, container, false);
        ((TextView) rootView.findViewById(R.id.m_guide_title)).setText("访客通行 扫码开门");
        ((TextView) rootView.findViewById(R.id.m_guide_text)).setText("访客二维码、手机开门，小区出入更便捷");
        return rootView;
    }
}
