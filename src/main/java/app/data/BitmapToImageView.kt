/*
 * Callable that shows a bitmap in the given ImageView, center-cropped to fill the view.
 */
package app.data

import android.graphics.Bitmap
import android.widget.ImageView

class BitmapToImageView(
    private val imageView: ImageView
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageBitmap(bitmap)
    }
}
