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
import com.jalvotro.android.v42.util.CommonUtil;

import unnamed.ActivityLauncher;
import unnamed.rp;
import unnamed.sh;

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
        fragment.g(args);
        return fragment;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        if (n() != null) {
            anniversaryVo = n().getParcelable(ARG_VO);
            source = n().getString(ARG_SOURCE);
        }
    }

    @Override
    protected void initViews() {
        if ("4".equals(source)) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setTextColor(ContextCompat.c(r(), R.color.color_843240));
        }
        rp.a().a(anniversaryVo.getIcon(), ivAnnBg, new sh() {
            @Override
            public void a(String imageUri, View view, Bitmap loadedImage) {
                super.a(imageUri, view, loadedImage);
                if (tvContent == null || anniversaryVo == null) {
                    return;
                }
                tvContent.setText(CommonUtil.fromHtml(anniversaryVo.getContent(), r()));
                tvTitle.setText(CommonUtil.fromHtml(anniversaryVo.getTitle(), r()));
                ivClose.setVisibility(View.VISIBLE);
                tvExchange.setText(anniversaryVo.getBottomField());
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

    @OnClick(R.id.tv_exchange)
    public void exchange(View view) {
        if (CommonUtil.isLoggedIn()) {
            if (anniversaryVo != null) {
                String leftUrl = anniversaryVo.getLefturl();
                if (!TextUtils.isEmpty(leftUrl)) {
                    Intent intent = new Intent(t(), BrowerActivity.class);
                    intent.putExtra("url", leftUrl);
                    intent.putExtra("isNeesToken", true);
                    intent.putExtra("refresh_title", true);
                    startActivity(intent);
                    String labelSource = "4".equals(source) ? "首页_生日弹窗_领取" : "首页_注册日弹窗_领取";
                    CommonUtil.trackClick(r(), view, labelSource);
                }
            }
            b();
        } else {
            ActivityLauncher.startLogin(r());
        }
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        b();
    }
}
