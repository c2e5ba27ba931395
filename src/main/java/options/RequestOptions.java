package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** Glide's request options, with the bitmap transformation set as required or optional. */
public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
    public com.bumptech.glide.request.RequestOptions transform(Transformation<Bitmap> transformation, boolean required) {
        return required ? transform(transformation) : optionalTransform(transformation);
    }
}
