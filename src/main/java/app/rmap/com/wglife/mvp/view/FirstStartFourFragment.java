/*
 * Last guide page. It sets its own title and text in the guide layout shared by all four pages,
 * and makes the enter button visible and clickable, which the other three pages do not touch. A
 * tap on enter starts MainActivity and finishes the hosting activity.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;

/**
 * 新手向导最后一页：进入主页
 */
public class FirstStartFourFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firststart, container, false);
        ((TextView) rootView.findViewById(R.id.m_guide_title)).setText("邻里社区 共享美好");
        ((TextView) rootView.findViewById(R.id.m_guide_text)).setText("论坛交流、商城购物，开启智慧社区生活");
        View enter = rootView.findViewById(R.id.m_guide_enter);
        enter.setVisibility(View.VISIBLE);
        enter.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_guide_enter) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MainActivity.class);
            startActivity(intent);
            // Finishing the host removes the guide from the back stack, so Back from the main
            // screen does not return to it.
            getActivity().finish();
        }
    }
}
