package app.indicator;

/** The settings of a banner's page indicator. */
public class IndicatorParams {
}
