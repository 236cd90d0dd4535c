/*
 * Shows a PDF named by the url and fileName intent extras. It adds a loading fragment, takes the
 * file from the download cache or downloads it there, and then opens it in a TbsReaderView inside
 * the container layout. When the reader view can't be built, showPages renders the pages with the
 * platform PdfRenderer in a RecyclerView instead. Download and rendering errors appear as a
 * message on the loading fragment, found again by AppConstants.tagLoading. Download callbacks
 * first check the bound container, because the bound views may already be null. onDestroy deletes
 * the file, so a later visit downloads it again.
 */
package com.jalvotro.android.comm;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liulishuo.okdownload.DownloadTask;
import com.tencent.smtt.sdk.TbsReaderView;
import com.jalvotro.android.comm.adapter.ViewPdfAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;

import java.io.File;
import java.io.IOException;

import com.liulishuo.okdownload.core.listener.DownloadListener3;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import unnamed.ToolbarHelper;

/**
 * API 21 is the first level with PdfRenderer, which showPages uses.
 */
@RequiresApi(api = 21)
public class ViewPdfActivity extends BaseBkCompatActivity implements TbsReaderView.ReaderCallback {
    /**
     * Filled by ViewPdfActivity_ViewBinding and set to null again by its unbind; the container
     * null checks below depend on that.
     */
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    LinearLayout container;
    private TbsReaderView readerView;
    /**
     * Path inside the download cache, set by downloadFile; onDestroy deletes this file.
     */
    private File pdfFile;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // The loading fragment goes in before the download starts, so showError has a fragment to
        // write into.
        showLoading();

        String url = getIntent().getStringExtra("url");
        String fileName = getIntent().getStringExtra("fileName");
        title.setText(fileName);
        downloadFile(url, fileName);
    }

    @Override
    public void onCallBackAction(Integer actionType, Object arg1, Object arg2) {

    }

    private void resetState() {

    }

    /**
     * Removes any earlier loading fragment first so only one sits under tagLoading; both
     * transactions are committed allowing state loss and run in order.
     */
    private void showLoading() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(AppConstants.tagLoading);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        manager.beginTransaction()
                .add(R.id.container, LoadingFragment.newInstance("", ""), AppConstants.tagLoading)
                .commitAllowingStateLoss();
    }

    private void downloadFile(String url, String fileName) {
        pdfFile = new File(DownloadHelper.getCacheDirPath(this), fileName);
        // A cached copy skips the download and is opened straight away.
        if (pdfFile.exists()) {
            removeLoading();
            createReader();
            openPdf(pdfFile);
            return;
        }
        // Exceptions thrown while starting the download are only printed, and the loading fragment
        // stays on screen.
        try {
            DownloadHelper.downloadToCache(this, url, fileName, new DownloadListener3() {
                @Override
                public void connected(@NonNull DownloadTask task, int blockIndex, long currentOffset, long totalLength) {

                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

                }

                @Override
                protected void completed(@NonNull DownloadTask task) {
                    // The callback can arrive after the views are gone; a null container means
                    // nothing is shown.
                    if (container != null) {
                        removeLoading();
                        createReader();
                        openPdf(pdfFile);
                    }
                }

                @Override
                protected void canceled(@NonNull DownloadTask task) {
                    if (container == null) {
                        return;
                    }
                    showError(getString(com.jalvotro.android.fund.R.string.download_canceled));
                }

                @Override
                protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                    if (container == null) {
                        return;
                    }
                    showError(getString(com.jalvotro.android.fund.R.string.download_error));
                }

                @Override
                protected void warn(@NonNull DownloadTask task) {

                }

                @Override
                protected void started(@NonNull DownloadTask task) {

                }

                @Override
                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause info) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showError(String message) {
        if (container == null) {
            return;
        }
        // Requires the loading fragment to be present under tagLoading; showPages makes sure of
        // this by adding it again and running pending transactions first.
        LoadingFragment fragment = (LoadingFragment) getSupportFragmentManager()
                .findFragmentByTag(AppConstants.tagLoading);
        fragment.showMessage(message);
    }

    private void createReader() {
        if (container == null) {
            return;
        }
        try {
            // On the fallback path readerView stays null, so openPdf then returns without doing
            // anything.
            readerView = new TbsReaderView(this, this);
        } catch (IllegalAccessError e) {
            // This tbs has no reader view: the platform's renderer shows the pages instead.
            showPages();
            return;
        }
        container.addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * The pages as the platform's PdfRenderer draws them, one image each. A file it can't open
     * brings the loading fragment back with the error.
     */
    private void showPages() {
        RecyclerView pages = new RecyclerView(this);
        pages.setLayoutManager(new LinearLayoutManager(this));
        try {
            // ParcelFileDescriptor.open throws FileNotFoundException, an IOException, for a
            // missing file, and PdfRenderer throws IOException or SecurityException for a file it
            // can't read.
            pages.setAdapter(new ViewPdfAdapter(new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY))));
        } catch (IOException | RuntimeException | NoSuchMethodError e) {
            // removeLoading already took the loading fragment away, so it is added again, and
            // executePendingTransactions makes it findable at once for showError.
            showLoading();
            getSupportFragmentManager().executePendingTransactions();
            showError(getString(com.jalvotro.android.fund.R.string.open_pdf_error));
            return;
        }
        container.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void removeLoading() {
        if (container == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(AppConstants.tagLoading);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    private void openPdf(File pdfFile) {
        if (readerView == null) {
            return;
        }
        String name = pdfFile.getName();
        // Tries the lower-case extension first, then upper-case; if the reader accepts neither,
        // the file is not opened and nothing else appears.
        if (readerView.preOpen("pdf", false) || readerView.preOpen("PDF", false)) {
            Bundle bundle = new Bundle();
            // filePath is the file itself and tempPath is its cache directory.
            bundle.putString("filePath", pdfFile.getPath());
            bundle.putString("tempPath", pdfFile.getParent());
            readerView.openFile(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader before the file it shows is deleted.
        if (readerView != null) {
            readerView.onStop();
        }
        // The downloaded file is only kept while it is shown
        if (pdfFile != null && pdfFile.exists()) {
            pdfFile.delete();
        }
    }

    /**
     * This activity returns null for both its view contract and its presenter.
     */
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_view_pdf;
    }
}
