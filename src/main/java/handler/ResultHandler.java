package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handles an activity result (the Kotlin lambda an activity-result call takes). */
public interface ResultHandler extends Function1<Object, Unit> {
}
