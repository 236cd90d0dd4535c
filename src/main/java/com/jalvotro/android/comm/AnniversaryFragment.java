/*
 * Dialog that shows content from an AnniversaryVo passed in its arguments. The background image
 * loads first, and the title, content, close button and bottom label are filled only once that
 * load ends, whether it succeeds or fails. BaseBKDialogFragment supplies the layout inflation,
 * view binding and init order. The bottom button opens the VO's left URL in BrowerActivity for a
 * logged-in user, or sends a guest to login without dismissing.
 */
package com.jalvotro.android.comm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AnniversaryVo;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ActivityLauncher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class AnniversaryFragment extends BaseBKDialogFragment {
    private static final String ARG_VO = "param1";
    private static final String ARG_SOURCE = "param2";

    private AnniversaryVo anniversaryVo;
    private String source;
    @BindView(R.id.iv_ann_bg)
    ImageView ivAnnBg;
    @BindView(R.id.iv_close)
    View ivClose;
    @BindView(R.id.tv_reg_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    public static AnniversaryFragment newInstance(AnniversaryVo anniversaryVo, String source) {
        AnniversaryFragment fragment = new AnniversaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VO, anniversaryVo);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments are read here, before BaseBKDialogFragment's onCreateView calls initViews,
     * which uses anniversaryVo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            anniversaryVo = getArguments().getParcelable(ARG_VO);
            source = getArguments().getString(ARG_SOURCE);
        }
    }

    @Override
    protected void initViews() {
        // Source "4" hides the title and gives the content a different colour.
        if ("4".equals(source)) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_843240));
        }
        // The close button is made visible only in the completion callback, after the image load
        // ends.
        ImageLoader.getInstance().displayImage(anniversaryVo.getIcon(), ivAnnBg, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // Returns early when the callback arrives after unbind has cleared the views.
                if (tvContent == null || anniversaryVo == null) {
                    return;
                }
                tvContent.setText(CommonUtils.fromHtml(anniversaryVo.getContent(), getContext()));
                tvTitle.setText(CommonUtils.fromHtml(anniversaryVo.getTitle(), getContext()));
                ivClose.setVisibility(View.VISIBLE);
                tvExchange.setText(anniversaryVo.getBottomField());
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                // A failed load still fills in the text, with a null bitmap.
                onLoadingComplete(imageUri, view, null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anniversary;
    }

    @Override
    protected void initData() {

    }

    /**
     * A logged-in user is sent to the left URL when it is not empty, and the dialog is dismissed
     * either way. Anyone else goes to login with the dialog left open.
     */
    @OnClick(R.id.tv_exchange)
    public void exchange(View view) {
        if (CommonUtils.isLogin()) {
            if (anniversaryVo != null) {
                String leftUrl = anniversaryVo.getLefturl();
                if (!TextUtils.isEmpty(leftUrl)) {
                    Intent intent = new Intent(getActivity(), BrowerActivity.class);
                    intent.putExtra("url", leftUrl);
                    intent.putExtra("isNeesToken", true);
                    intent.putExtra("refresh_title", true);
                    startActivity(intent);
                    // The tracking label depends on source: "4" gets one label and every other
                    // value gets the other.
                    String labelSource = "4".equals(source) ? "首页_生日弹窗_领取" : "首页_注册日弹窗_领取";
                    CommonUtils.trackViewClickSafe(getContext(), view, labelSource);
                }
            }
            dismiss();
        } else {
            ActivityLauncher.startLogin(getContext());
        }
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        dismiss();
    }
}
