package transition;

import com.bumptech.glide.request.transition.Transition;

/** Glide's transition of a loaded resource, as target.ImageTarget hands it on. */
public interface ImageTransition extends Transition<Object> {
}
