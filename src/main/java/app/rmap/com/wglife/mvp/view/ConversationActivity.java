/*
 * Shows the conversation layout under a toolbar titled with the aoyo_service_user string. Its only
 * handled click is the toolbar's back button, which closes the screen.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ConversationActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        // Binding must come before setSupportActionBar, because mToolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.aoyo_service_user));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }
}
