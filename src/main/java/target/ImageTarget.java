package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

/** A Glide target not bound to a view: subclasses get the loaded resource. */
public abstract class ImageTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition);

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, transition == null ? null : transition::transition);
    }
}
