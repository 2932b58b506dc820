/*
 * Shows a non-cancelable form of up to four labeled text fields plus one or two buttons, and hands
 * the typed values to the hosting activity. newInstance packs labels, request code, title, button
 * texts, input types and maximum lengths into the argument bundle. onCreateDialog inflates the
 * layout, looks up all four field and label pairs, and for each entry in the label list shows the
 * field and applies its input type and length limit. A button click collects the field texts
 * through getInputTexts, passes them with the request code to the activity if it implements the
 * matching listener, then dismisses. onStart sizes the window to three quarters of the screen
 * width over a transparent background.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import java.util.ArrayList;
import java.util.List;

public class EditDialogFragment extends DialogFragment {
    public static final String TAG = "editdialog";

    /**
     * Bundle keys; only their distinctness within this class matters.
     */
    private static final String KEY_IS_SINGLE = "1";
    private static final String KEY_TEXTS = "2";
    private static final String KEY_REQUEST_CODE = "3";
    private static final String KEY_TITLE = "5";
    private static final String KEY_BUTTON1_TEXT = "6";
    private static final String KEY_BUTTON2_TEXT = "7";
    private static final String KEY_INPUT_TYPES = "8";
    private static final String KEY_MAX_LENGTHS = "9";


    TextView titleText;

    /**
     * The four labels and four fields are kept in index order so the setup loop can address entry
     * i by position.
     */
    List<TextView> labelTexts;

    List<EditText> editTexts;

    /**
     * Size of the label list, taken in onCreateDialog; getInputTexts returns at most this many
     * values.
     */
    int fieldCount;

    EditText editText1;
    EditText editText2;
    EditText editText3;
    EditText editText4;

    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;


    LinearLayout doubleButtonLayout;
    TextView doubleButton1;
    TextView doubleButton2;

    TextView singleButton;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // ... Set window size
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 75% of the display width, truncated: 720 px gives a 540 px window, with the height
            // wrapping the content.
            dialog.getWindow().setLayout((int)(((double)metrics.widthPixels)*0.75),LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public EditDialogFragment() {

    }

    /**
     * The size of texts is the field count. inputTypes and maxLengths may be null as a whole, but
     * when given they are indexed with the same positions as texts, so they need at least as many
     * entries. A 0 in either keeps the layout's setting. A null title hides the title view, and a
     * null button text keeps the layout label.
     */
    public static EditDialogFragment newInstance(ArrayList<String> texts, int requestCode, String title, boolean isSingle, String button1Text, String button2Text,ArrayList<Integer> inputTypes, ArrayList<Integer> maxLengths){
        EditDialogFragment fragment = new EditDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_TEXTS, texts);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_IS_SINGLE, isSingle);
        args.putString(KEY_BUTTON1_TEXT, button1Text);
        args.putString(KEY_BUTTON2_TEXT, button2Text);
        args.putIntegerArrayList(KEY_INPUT_TYPES, inputTypes);
        args.putIntegerArrayList(KEY_MAX_LENGTHS, maxLengths);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.fragment_dialog_edit, null);

        titleText = (TextView) view.findViewById(R.id.m_dialog_title);
        // GONE rather than empty text, so the hidden title takes no space in the form.
        if (getArguments().getString(KEY_TITLE)==null){
            titleText.setVisibility(View.GONE);
        }else{
            titleText.setText(getArguments().getString(KEY_TITLE));
        }



        // All four views are looked up whatever the field count, so getInputTexts can rely on the
        // fields existing once the dialog is built.
        editTexts = new ArrayList<>();
        editText1 = (EditText)view.findViewById(R.id.m_dialog_edit1);
        editText2 = (EditText)view.findViewById(R.id.m_dialog_edit2);
        editText3 = (EditText)view.findViewById(R.id.m_dialog_edit3);
        editText4 = (EditText)view.findViewById(R.id.m_dialog_edit4);
        editTexts.add(editText1);
        editTexts.add(editText2);
        editTexts.add(editText3);
        editTexts.add(editText4);

        labelTexts = new ArrayList<>();
        label1 = (TextView)view.findViewById(R.id.m_dialog_edit_text1);
        label2 = (TextView)view.findViewById(R.id.m_dialog_edit_text2);
        label3 = (TextView)view.findViewById(R.id.m_dialog_edit_text3);
        label4 = (TextView)view.findViewById(R.id.m_dialog_edit_text4);
        labelTexts.add(label1);
        labelTexts.add(label2);
        labelTexts.add(label3);
        labelTexts.add(label4);

        List<String> texts = getArguments().getStringArrayList(KEY_TEXTS);
        List<Integer> inputTypes = getArguments().getIntegerArrayList(KEY_INPUT_TYPES);
        List<Integer> maxLengths = getArguments().getIntegerArrayList(KEY_MAX_LENGTHS);
        // texts must be non-null and have at most four entries; a fifth would make labelTexts.get
        // or editTexts.get throw IndexOutOfBoundsException.
        fieldCount = texts.size();
        for(int i=0;i<texts.size();i++){
            // A null label skips showing and setting that label, but its field is still made
            // visible below.
            if (texts.get(i)!=null){
                labelTexts.get(i).setVisibility(View.VISIBLE);
                labelTexts.get(i).setText(texts.get(i));
            }
            // 0 keeps the input type declared in the layout.
            if (inputTypes!=null&&inputTypes.get(i)!=0){
                editTexts.get(i).setInputType(inputTypes.get(i));
            }
            if (maxLengths!=null&&maxLengths.get(i)!=0){
                // Replaces any filters from the layout with one length filter; a value of 11 stops
                // input at 11 characters.
                editTexts.get(i).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengths.get(i))});
            }
            // Only the first fieldCount fields are made visible here; the rest keep their layout
            // visibility.
            editTexts.get(i).setVisibility(View.VISIBLE);
        }



        // Exactly one button setup runs, which also decides which listener interface receives the
        // result.
        if (getArguments().getBoolean(KEY_IS_SINGLE)){
            initSingleButton(view);
        }else{
            initDoubleButtons(view);
        }



        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view)
                .setCancelable(false);

        return builder.create();
    }


    private void  initDoubleButtons(View view){
        doubleButtonLayout = (LinearLayout)view.findViewById(R.id.m_dialog_edit_double_ll);
        doubleButton1  = (TextView) view.findViewById(R.id.m_dialog_edit_double_button1);
        doubleButton2  = (TextView) view.findViewById(R.id.m_dialog_edit_double_button2);
        doubleButtonLayout.setVisibility(View.VISIBLE);

        // A null text keeps the button's layout label.
        if (getArguments().getString(KEY_BUTTON1_TEXT)!=null){
            doubleButton1.setText(getArguments().getString(KEY_BUTTON1_TEXT));
        }
        doubleButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are read before dismiss, while the field views still hold the typed
                // text.
                if (getActivity() instanceof EditDialogListener){
                    ((EditDialogListener)getActivity()).onPositiveClick(getArguments().getInt(KEY_REQUEST_CODE),getInputTexts());
                }
                EditDialogFragment.this.dismiss();
            }
        });

        if (getArguments().getString(KEY_BUTTON2_TEXT)!=null){
            doubleButton2.setText(getArguments().getString(KEY_BUTTON2_TEXT));
        }
        doubleButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button also sends the current inputs, so the host sees what was
                // typed even when declining.
                if (getActivity() instanceof EditDialogListener){
                    ((EditDialogListener)getActivity()).onNegativeClick(getArguments().getInt(KEY_REQUEST_CODE),getInputTexts());
                }
                EditDialogFragment.this.dismiss();
            }
        });
    }
    private void  initSingleButton(View view){
        singleButton  = (TextView) view.findViewById(R.id.m_dialog_edit_single_button1);
        singleButton.setVisibility(View.VISIBLE);

        if (getArguments().getString(KEY_BUTTON1_TEXT)!=null){
            singleButton.setText(getArguments().getString(KEY_BUTTON1_TEXT));
        }
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single button reports through SingleEditDialogListener, not
                // EditDialogListener, so a host must implement the interface that fits the dialog
                // form.
                if (getActivity() instanceof SingleEditDialogListener){
                    ((SingleEditDialogListener)getActivity()).onSingleClick(getArguments().getInt(KEY_REQUEST_CODE),getInputTexts());
                }
                EditDialogFragment.this.dismiss();
            }

        });
    }

    /**
     * Returns the field texts in order, one per shown field; with fieldCount 2 it returns the text
     * of the first and second fields. Before onCreateDialog the fields are null and the list is
     * empty.
     */
    public ArrayList<String> getInputTexts(){
        ArrayList<String> resultTexts = new ArrayList<>();
        if (fieldCount> 0 && editText1 != null) {
            resultTexts.add(editText1.getText().toString());
        }
        if (fieldCount> 1 && editText2 != null) {
            resultTexts.add(editText2.getText().toString());
        }
        if (fieldCount> 2 && editText3 != null) {
            resultTexts.add(editText3.getText().toString());
        }
        if (fieldCount> 3 && editText3 != null) {
            resultTexts.add(editText4.getText().toString());
        }
        return resultTexts;
    }



    /**
     * Host callback for the two-button form; texts arrive in field order.
     */
    public interface EditDialogListener {
        public void onPositiveClick(int requrestCode, List<String> texts);
        public void onNegativeClick(int requrestCode,List<String> texts);
    }

    /**
     * Host callback for the one-button form.
     */
    public interface SingleEditDialogListener{
        public void onSingleClick(int requrestCode, List<String> texts);
    }
}
