package imagerequest;

import com.bumptech.glide.request.RequestOptions;

/** Glide's request options. */
public class ImageRequestOptions extends RequestOptions {
}
