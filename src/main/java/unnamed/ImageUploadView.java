/*
 * Extends the code view with showing image bytes and upload progress.
 */
package unnamed;

public interface ImageUploadView extends CountDownContract.ValidCodeView {

    void showImage(byte[] imageBytes);

    void showUploading();

    void hideUploading();
}
