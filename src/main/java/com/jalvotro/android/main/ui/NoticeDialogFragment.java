/*
 * Shows a notice in a dialog. newInstance() puts the NoticeVo into the argument bundle, onCreate()
 * reads it back and applies a titleless style, and onCreateView() inflates the layout, finds the
 * views, fills them and wires the confirm button. Pressing the button stores a non-zero notice id
 * in preferences, dismisses the dialog and posts a NoticeReadEvent on the default EventBus.
 */
package com.jalvotro.android.main.ui;

import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.NoticeVo;

import org.greenrobot.eventbus.EventBus;

import unnamed.NoticeReadEvent;
import unnamed.PreferenceStore;

public class NoticeDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance() stores the notice and onCreate() reads it back.
     */
    private static final String ARG_NOTICE = "param1";
    private static final String ARG_EXTRA = "param2";

    /**
     * Stays null when no arguments were set; fillViews() then leaves the layout's own text in
     * place.
     */
    private NoticeVo notice;

    private View noticeCard;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the notice
     * then returns through the saved arguments.
     */
    public NoticeDialogFragment() {}

    public static NoticeDialogFragment newInstance(NoticeVo notice) {
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_NOTICE, notice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notice = getArguments().getParcelable(ARG_NOTICE);
        }
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_dialog, container, false);
        // findViews() has to run before fillViews() and the listener line, because both use the
        // fields it sets.
        findViews(view);
        fillViews();
        confirmButton.setOnClickListener(this);
        return view;
    }

    private void fillViews() {
        if (notice != null) {
            // The button label is the notice's end text.
            confirmButton.setText(notice.getEnd());
            if (!TextUtils.isEmpty(notice.getContent())) {
                // "|" separates the lines of the notice text
                String content = notice.getContent().replace("|", "\n");
                // For example "Rates change|Check your plan" shows as two lines; empty content
                // leaves the content view unchanged.
                contentView.setText(content);
            }

            titleView.setText(notice.getHead());
        }
    }

    protected void findViews(View rootView) {
        noticeCard = rootView.findViewById(R.id.cv_notice);
        titleView = (TextView) rootView.findViewById(R.id.tv_notice_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_notice_content);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_i_know);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A zero id is not stored, so an earlier notice_id stays; commit() writes synchronously
        // before the dialog closes.
        if (notice.getNoticeId() != 0) {
            Editor editor = PreferenceStore.getPreferences().edit();
            editor.putInt("notice_id", notice.getNoticeId());
            editor.commit();
        }
        dismiss();

        // Posted after dismiss(), so subscribers learn that the notice was read and closed.
        EventBus.getDefault().post(new NoticeReadEvent());

        // Reports the click to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
