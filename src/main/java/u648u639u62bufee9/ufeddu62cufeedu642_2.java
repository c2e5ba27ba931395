package u648u639u62bufee9;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name that its callers use. */
public class ufeddu62cufeedu642_2 extends RequestOptions {
}
