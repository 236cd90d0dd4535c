/*
 * Uploads an image in one RxJava chain given to the subscriber: it reads the file at the given
 * path, Base64-encodes its bytes and posts the text to the API's uploadImage call. It also posts a
 * URL array through submitIdCard. The file is read only when the chain is subscribed, inside map,
 * so a read failure such as a missing file ends the chain with an error instead of throwing from
 * this method.
 */
package unnamed;

import android.util.Base64;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.UploadImgResp;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class UploadImageModelImpl implements UploadImageContract.UploadImageModel {

    @Override
    public void uploadImageRequest(final String file, final String fileName, final String positiveFile, ResponseSubscriber<UploadImgResp> subscriber) {
        subscriber.request(Observable.just(file)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String filePath) throws Exception {
                        InputStream inputStream = new FileInputStream(filePath);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // Reads 4 KB at a time until read returns -1 and keeps the whole file in
                        // memory, so memory use grows with the file size.
                        byte[] buffer = new byte[4096];
                        int count = -1;
                        try {
                            while ((count = inputStream.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                        } finally {
                            inputStream.close();
                        }

                        // Base64.DEFAULT inserts line breaks into the output, and the upload call
                        // receives that text as it is.
                        String encodimg = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                        if (out != null)
                            out.close();
                        if (inputStream != null)
                            inputStream.close();
                        return encodimg;
                    }
                })
                .flatMap(new Function<String, Observable<UploadImgResp>>() {
                    @Override
                    public Observable<UploadImgResp> apply(String encodimg) throws Exception {
                        LogHelper.logMessage(fileName);
                        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
                        // The order differs from this method's parameters: the encoded image
                        // first, then positiveFile, then fileName.
                        return  homeApi.uploadImage(encodimg, positiveFile, fileName);
                    }
                }));
    }

    @Override
    public void submitImageUrlsRequest(String[] urls, ResponseSubscriber<ApiResult> subscriber) {
        HomeApi homeApi = CommonUtils.createApiService(HomeApi.class);
        subscriber.request(homeApi.submitIdCard(urls));
    }
}
