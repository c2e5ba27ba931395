package ufe95u632ufeb5u647;

/** The owner a banner page click comes from; the click reads nothing of it. */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }
}
